/*
 * Carries the outcome of a card payment step as read from JSON: status and message text, a card
 * token, optional OTP and 3-D Secure payloads, two references, a description and the authorized
 * amount. The class declares no constructor, so every field starts null until a deserializer sets
 * it by the key in its annotation. Getters expose seven of the nine fields, leaving out the card
 * token and the response description. equals, hashCode and toString all use the nine fields in
 * declaration order.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardPaymentResponse {

    @SerializedName("status")
    @Expose
    @Nullable
    private String status;
    @SerializedName("message")
    @Expose
    @Nullable
    private String message;
    @SerializedName("cardToken")
    @Expose
    @Nullable
    private String cardToken;
    /**
     * A nested object, so comparing and hashing the whole response defers to OtpData's own equals
     * and hashCode for this field.
     */
    @SerializedName("otpData")
    @Expose
    @Nullable
    private OtpData otpData;
    @SerializedName("secure3dData")
    @Expose
    @Nullable
    private Secure3dData secure3dData;
    @SerializedName("paymentReference")
    @Expose
    @Nullable
    private String paymentReference;
    @SerializedName("responseDescription")
    @Expose
    @Nullable
    private String responseDescription;
    /**
     * BigDecimal keeps its scale, so an authorized amount of 100.0 and one of 100.00 make two
     * responses unequal and usually give different hashes.
     */
    @SerializedName("authorizedAmount")
    @Expose
    @Nullable
    private BigDecimal authorizedAmount;
    @SerializedName("transactionReference")
    @Expose
    @Nullable
    private String transactionReference;


    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }


    @Nullable
    public final OtpData getOtpData() {
        return this.otpData;
    }

    @Nullable
    public final Secure3dData getSecure3dData() {
        return this.secure3dData;
    }


    @Nullable
    public final String getPaymentReference() {
        return this.paymentReference;
    }


    @Nullable
    public final BigDecimal getAuthorizedAmount() {
        return this.authorizedAmount;
    }


    @Nullable
    public final String getTransactionReference() {
        return this.transactionReference;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardPaymentResponse) {
                CardPaymentResponse response = (CardPaymentResponse)other;
                // Compares the fields in declaration order with null-safe Intrinsics.areEqual, and
                // the && chain stops at the first mismatch. Strings compare by content, and the
                // nested payloads compare by their own equals.
                if (Intrinsics.areEqual(status, response.status) && Intrinsics.areEqual(message, response.message) && Intrinsics.areEqual(cardToken, response.cardToken) && Intrinsics.areEqual(otpData, response.otpData) && Intrinsics.areEqual(secure3dData, response.secure3dData) && Intrinsics.areEqual(paymentReference, response.paymentReference) && Intrinsics.areEqual(responseDescription, response.responseDescription) && Intrinsics.areEqual(authorizedAmount, response.authorizedAmount) && Intrinsics.areEqual(transactionReference, response.transactionReference)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        String value = status;
        // Accumulates result = (result + h(field)) * 31 across the nine fields, with 0 for null.
        // The last field is added without the trailing multiply, so a response with every field
        // null hashes to 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = message;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = cardToken;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        OtpData otp = otpData;
        result = (result + (otp != null ? otp.hashCode() : 0)) * 31;
        Secure3dData secure3d = secure3dData;
        result = (result + (secure3d != null ? secure3d.hashCode() : 0)) * 31;
        value = paymentReference;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = responseDescription;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        BigDecimal amount = authorizedAmount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        value = transactionReference;
        return result + (value != null ? value.hashCode() : 0);
    }


    @NotNull
    public String toString() {
        // Concatenation prints null fields as the text null and calls toString on the nested OTP
        // and 3-D Secure objects.
        return "CardPaymentResponse(status=" + this.status + ", message=" + this.message + ", cardToken=" + this.cardToken + ", tokenData=" + this.otpData + ", secure3dData=" + this.secure3dData + ", paymentReference=" + this.paymentReference + ", responseDescription=" + this.responseDescription + ", authorizedAmount=" + this.authorizedAmount + ", transactionReference=" + this.transactionReference + ")";
    }
}
