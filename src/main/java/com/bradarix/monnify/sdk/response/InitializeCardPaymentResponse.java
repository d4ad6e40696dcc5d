/*
 * Holds the start of a card payment as read from JSON: the total payable, the base amount and the
 * transaction reference. The class declares no constructor, so all three stay null until filled by
 * key. Only the total has a getter. equals, hashCode and toString cover the three fields in the
 * same order.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitializeCardPaymentResponse {

    @SerializedName("totalAmountPayable")
    @Expose
    @Nullable
    private BigDecimal totalAmountPayable;
    @SerializedName("amount")
    @Expose
    @Nullable
    private BigDecimal amount;
    @SerializedName("transactionReference")
    @Expose
    @Nullable
    private String transactionReference;


    @Nullable
    public final BigDecimal getTotalAmountPayable() {
        return this.totalAmountPayable;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InitializeCardPaymentResponse) {
                InitializeCardPaymentResponse response = (InitializeCardPaymentResponse)other;
                // Compares the fields null-safely. The two BigDecimal fields must match in scale
                // as well as value, so 50.0 against 50.00 makes the responses unequal.
                if (Intrinsics.areEqual(totalAmountPayable, response.totalAmountPayable) && Intrinsics.areEqual(amount, response.amount) && Intrinsics.areEqual(transactionReference, response.transactionReference)) {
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
        BigDecimal decimal = totalAmountPayable;
        // Folds the total, amount and reference with 31 as the multiplier and 0 for null. With
        // only the reference set to "A" (hash 65), the result is 65.
        int result = (decimal != null ? decimal.hashCode() : 0) * 31;
        decimal = amount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        String reference = transactionReference;
        return result + (reference != null ? reference.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "InitializeCardPaymentResponse(totalAmountPayable=" + this.totalAmountPayable + ", amount=" + this.amount + ", transactionReference=" + this.transactionReference + ")";
    }
}
