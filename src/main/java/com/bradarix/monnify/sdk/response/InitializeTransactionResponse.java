/*
 * Holds the reply to starting a transaction, read from JSON: the transaction reference, the
 * merchant name, an optional logo address and the names of the enabled payment methods. The full
 * constructor stores its arguments. The masked constructor replaces selected arguments with
 * defaults first. The no-argument constructor sets all four bits, so a fresh instance has an empty
 * reference and merchant name and null for the other two. equals and hashCode use all four fields,
 * and the list compares by its own equals.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitializeTransactionResponse {

    /**
     * Declared not-null, but the full constructor stores whatever it receives without a check.
     */
    @SerializedName("transactionReference")
    @Expose
    @NotNull
    private String transactionReference;
    @SerializedName("merchantName")
    @Expose
    @NotNull
    private String merchantName;
    @SerializedName("merchantLogoUrl")
    @Expose
    @Nullable
    private String merchantLogoUrl;
    /**
     * Compared and hashed element by element through List.equals and List.hashCode, so order
     * matters: ["A","B"] and ["B","A"] make two responses unequal.
     */
    @SerializedName("enabledPaymentMethod")
    @Expose
    @Nullable
    private List<String> enabledPaymentMethod;

    @Nullable
    public final List<String> getEnabledPaymentMethod() {
        // Returns the stored list itself, not a copy, so changes made through it show up in this
        // object and in its hash.
        return this.enabledPaymentMethod;
    }

    @Nullable
    public final String getMerchantLogoUrl() {
        return this.merchantLogoUrl;
    }

    @NotNull
    public final String getMerchantName() {
        return this.merchantName;
    }

    @NotNull
    public final String getTransactionReference() {
        return this.transactionReference;
    }

    public InitializeTransactionResponse(@NotNull String transactionReference, @NotNull String merchantName, @Nullable String merchantLogoUrl, @Nullable List<String> enabledPaymentMethod) {
        this.transactionReference = transactionReference;
        this.merchantName = merchantName;
        this.merchantLogoUrl = merchantLogoUrl;
        this.enabledPaymentMethod = enabledPaymentMethod;
    }

    // Each set bit in mask replaces the matching argument with its default ("" for the reference and merchant name, else null).
    public InitializeTransactionResponse(String transactionReference, String merchantName, String merchantLogoUrl, List<String> enabledPaymentMethod, int mask, DefaultConstructorMarker marker) {
        // For mask 6 (2 + 4), the merchant name becomes "" and the logo becomes null, while the
        // reference and the list pass through unchanged.
        this((mask & 1) != 0 ? "" : transactionReference,
                (mask & 2) != 0 ? "" : merchantName,
                (mask & 4) != 0 ? null : merchantLogoUrl,
                (mask & 8) != 0 ? null : enabledPaymentMethod);
    }

    public InitializeTransactionResponse() {
        // 15 is binary 1111, so all four bits are set and none of the nulls passed here is stored.
        this(null, null, null, null, 15, null);
    }



    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InitializeTransactionResponse) {
                InitializeTransactionResponse response = (InitializeTransactionResponse)other;
                // Compares the four fields null-safely. Two default instances are equal because
                // their strings match by content and their nulls match each other.
                if (Intrinsics.areEqual(transactionReference, response.transactionReference) && Intrinsics.areEqual(merchantName, response.merchantName) && Intrinsics.areEqual(merchantLogoUrl, response.merchantLogoUrl) && Intrinsics.areEqual(enabledPaymentMethod, response.enabledPaymentMethod)) {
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
        String value = transactionReference;

        // Multiplies by 31 after each of the first three fields, with 0 for null. The list hash is
        // added last, with no multiply after it.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = merchantName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = merchantLogoUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List<String> methods = enabledPaymentMethod;
        return result + (methods != null ? methods.hashCode() : 0);
    }


    public String toString() {
        return "InitializeTransactionResponse(transactionReference=" + this.transactionReference + ", merchantName=" + this.merchantName + ", merchantLogoUrl=" + this.merchantLogoUrl + ", enabledPaymentMethod=" + this.enabledPaymentMethod + ")";
    }
}
