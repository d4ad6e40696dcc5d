/*
 * Converts a payment's PaymentStatus into the Status handed to the host app; SdkTest checks that
 * every PaymentStatus lands on the Status with the same name.
 */
package com.bradarix.monnify.sdk;

import com.bradarix.monnify.sdk.data.model.PaymentStatus;

/**
 * Status of the payment handed back to the host app, one constant for each PaymentStatus.
 */
public enum Status {
    PAID,
    PARTIALLY_PAID,
    OVERPAID,
    EXPIRED,
    CANCELLED,
    REVERSED,
    FAILED,
    PENDING;

    public static Status fromPaymentStatus(PaymentStatus paymentStatus) {
        // Looks up a case number by the argument's ordinal; cases 1 to 7 give PAID through FAILED,
        // any other number gives PENDING, and a null argument throws on ordinal().
        switch (EnumSwitchMaps.$SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[paymentStatus.ordinal()]) {
            case 1:
                return PAID;
            case 2:
                return PARTIALLY_PAID;
            case 3:
                return OVERPAID;
            case 4:
                return EXPIRED;
            case 5:
                return CANCELLED;
            case 6:
                return REVERSED;
            case 7:
                return FAILED;
            default:
                return PENDING;
        }
    }
}
