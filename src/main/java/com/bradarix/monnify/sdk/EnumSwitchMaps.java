/*
 * Two int arrays, indexed by enum ordinal, map each listed ResultStatus and PaymentStatus constant
 * to a case number counted from 1. The static block fills both once when the class initializes.
 * Any constant that is not listed keeps Java's default of 0.
 */
package com.bradarix.monnify.sdk;

import com.bradarix.monnify.sdk.data.model.PaymentStatus;
import com.bradarix.monnify.sdk.data.model.ResultStatus;

// Ordinal-to-case lookup tables for switches over ResultStatus and PaymentStatus.
public final class EnumSwitchMaps
{

    public static final int[] $SwitchMap$com$bradarix$monnify$sdk$data$model$ResultStatus = new int[ResultStatus.values().length];
    /**
     * This field is declared without a value so the static block can size it and fill it. Java
     * requires a blank static final to be assigned exactly once there.
     */
    public static final int[] $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus;

    static
    {
        $SwitchMap$com$bradarix$monnify$sdk$data$model$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$ResultStatus[ResultStatus.FAILED.ordinal()] = 2;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus = new int[PaymentStatus.values().length];
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.PAID.ordinal()] = 1;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.PARTIALLY_PAID.ordinal()] = 2;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.OVERPAID.ordinal()] = 3;
        // The index comes from ordinal() at run time, so reordering the enum keeps each mapping
        // right. For example, the slot at EXPIRED.ordinal() always reads 4.
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.EXPIRED.ordinal()] = 4;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.CANCELLED.ordinal()] = 5;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.REVERSED.ordinal()] = 6;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.FAILED.ordinal()] = 7;
        $SwitchMap$com$bradarix$monnify$sdk$data$model$PaymentStatus[PaymentStatus.PENDING.ordinal()] = 8;
    }
}
