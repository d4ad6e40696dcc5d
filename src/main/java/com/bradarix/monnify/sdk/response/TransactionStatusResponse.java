/*
 * Holds the status of one transaction as read from JSON: payment method, creation and completion
 * times, amount, fee and currency, customer name and email, description, status text, two
 * references, the payable and paid amounts and a completion flag. The class declares no
 * constructor, so every field starts null until a deserializer sets it by the key in its
 * annotation. Eleven fields have getters, but equals, hashCode and toString use all fifteen in
 * declaration order.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionStatusResponse {

    @SerializedName("paymentMethod")
    @Expose
    @Nullable
    private String paymentMethod;
    /**
     * Times are kept as the raw strings from the input. Nothing here parses them, so any format
     * handling falls to callers.
     */
    @SerializedName("createdOn")
    @Expose
    @Nullable
    private String createdOn;
    /**
     * BigDecimal keeps the exact decimal, and equals also compares scale, so 100 and 100.00 make
     * two statuses unequal.
     */
    @SerializedName("amount")
    @Expose
    @Nullable
    private BigDecimal amount;
    @SerializedName("fee")
    @Expose
    @Nullable
    private BigDecimal fee;
    @SerializedName("currencyCode")
    @Expose
    @Nullable
    private String currencyCode;
    @SerializedName("completedOn")
    @Expose
    @Nullable
    private String completedOn;
    @SerializedName("customerName")
    @Expose
    @Nullable
    private String customerName;
    @SerializedName("customerEmail")
    @Expose
    @Nullable
    private String customerEmail;
    @SerializedName("paymentDescription")
    @Expose
    @Nullable
    private String paymentDescription;
    @SerializedName("paymentStatus")
    @Expose
    @Nullable
    private String paymentStatus;
    @SerializedName("transactionReference")
    @Expose
    @Nullable
    private String transactionReference;
    @SerializedName("paymentReference")
    @Expose
    @Nullable
    private String paymentReference;
    /**
     * Stored as read. Nothing here relates payableAmount to amount, fee or amountPaid.
     */
    @SerializedName("payableAmount")
    @Expose
    @Nullable
    private BigDecimal payableAmount;
    @SerializedName("amountPaid")
    @Expose
    @Nullable
    private BigDecimal amountPaid;
    /**
     * Boxed Boolean, so it has three states: true, false and null.
     */
    @SerializedName("completed")
    @Expose
    @Nullable
    private Boolean completed;

    @Nullable
    public final BigDecimal getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getCompletedOn() {
        return this.completedOn;
    }

    @Nullable
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @Nullable
    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    @Nullable
    public final String getCustomerName() {
        return this.customerName;
    }

    @Nullable
    public final BigDecimal getPayableAmount() {
        return this.payableAmount;
    }

    @Nullable
    public final String getPaymentDescription() {
        return this.paymentDescription;
    }

    @Nullable
    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    @Nullable
    public final String getPaymentReference() {
        return this.paymentReference;
    }

    @Nullable
    public final String getPaymentStatus() {
        return this.paymentStatus;
    }

    @Nullable
    public final String getTransactionReference() {
        return this.transactionReference;
    }



    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionStatusResponse) {
                TransactionStatusResponse response = (TransactionStatusResponse)other;
                // Joins fifteen null-safe field comparisons with &&, stopping at the first
                // difference. The same reference skips them all through the outer check.
                if (Intrinsics.areEqual(paymentMethod, response.paymentMethod) && Intrinsics.areEqual(createdOn, response.createdOn) && Intrinsics.areEqual(amount, response.amount) && Intrinsics.areEqual(fee, response.fee) && Intrinsics.areEqual(currencyCode, response.currencyCode) && Intrinsics.areEqual(completedOn, response.completedOn) && Intrinsics.areEqual(customerName, response.customerName) && Intrinsics.areEqual(customerEmail, response.customerEmail) && Intrinsics.areEqual(paymentDescription, response.paymentDescription) && Intrinsics.areEqual(paymentStatus, response.paymentStatus) && Intrinsics.areEqual(transactionReference, response.transactionReference) && Intrinsics.areEqual(paymentReference, response.paymentReference) && Intrinsics.areEqual(payableAmount, response.payableAmount) && Intrinsics.areEqual(amountPaid, response.amountPaid) && Intrinsics.areEqual(completed, response.completed)) {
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
        String value = paymentMethod;
        // Each step computes (result + h(field)) * 31, with 0 for null, and the completed flag is
        // added last without a multiply. Boolean contributes 1231 for true or 1237 for false, so a
        // status whose only set field is completed = true hashes to 1231.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = createdOn;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        BigDecimal decimal = amount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = fee;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        value = currencyCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = completedOn;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = customerName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = customerEmail;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = paymentDescription;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = paymentStatus;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = transactionReference;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = paymentReference;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        decimal = payableAmount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = amountPaid;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        Boolean done = completed;
        return result + (done != null ? done.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // Prints all fifteen fields, with nulls as the text null, and the output includes the
        // customer name and email.
        return "TransactionStatusResponse(paymentMethod=" + this.paymentMethod + ", createdOn=" + this.createdOn + ", amount=" + this.amount + ", fee=" + this.fee + ", currencyCode=" + this.currencyCode + ", completedOn=" + this.completedOn + ", customerName=" + this.customerName + ", customerEmail=" + this.customerEmail + ", paymentDescription=" + this.paymentDescription + ", paymentStatus=" + this.paymentStatus + ", transactionReference=" + this.transactionReference + ", paymentReference=" + this.paymentReference + ", payableAmount=" + this.payableAmount + ", amountPaid=" + this.amountPaid + ", completed=" + this.completed + ")";
    }
}
