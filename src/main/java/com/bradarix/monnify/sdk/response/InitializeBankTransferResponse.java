/*
 * Describes a bank transfer set up for payment, as read from JSON: the account number, name and
 * bank, a duration in seconds, USSD text, request time, two references, and the amount, fee and
 * total payable. Values enter through the full constructor or by the keys in the annotations. The
 * masked constructor replaces selected arguments with defaults before delegating. The no-argument
 * constructor sets every bit, so the three amounts start at BigDecimal.ZERO rather than null.
 * equals and hashCode agree field by field over all eleven fields.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InitializeBankTransferResponse {

    @SerializedName("accountNumber")
    @Expose
    @Nullable
    private String accountNumber;
    @SerializedName("accountName")
    @Expose
    @Nullable
    private String accountName;
    @SerializedName("bankName")
    @Expose
    @Nullable
    private String bankName;
    /**
     * Boxed Integer, so a duration that was never set is null rather than zero.
     */
    @SerializedName("accountDurationSeconds")
    @Expose
    @Nullable
    private Integer accountDurationSeconds;
    @SerializedName("ussdPayment")
    @Expose
    @Nullable
    private String ussdPayment;
    @SerializedName("requestTime")
    @Expose
    @Nullable
    private String requestTime;
    @SerializedName("transactionReference")
    @Expose
    @Nullable
    private String transactionReference;
    @SerializedName("paymentReference")
    @Expose
    @Nullable
    private String paymentReference;
    /**
     * Declared not-null, and the no-argument path sets it to BigDecimal.ZERO. The full constructor
     * stores whatever argument it receives.
     */
    @SerializedName("amount")
    @Expose
    @NotNull
    private BigDecimal amount;
    @SerializedName("fee")
    @Expose
    @NotNull
    private BigDecimal fee;
    @SerializedName("totalPayable")
    @Expose
    @NotNull
    private BigDecimal totalPayable;

    @Nullable
    public final Integer getAccountDurationSeconds() {
        return this.accountDurationSeconds;
    }

    @Nullable
    public final String getAccountName() {
        return this.accountName;
    }

    @Nullable
    public final String getAccountNumber() {
        return this.accountNumber;
    }

    @Nullable
    public final String getBankName() {
        return this.bankName;
    }

    /**
     * Returns the stored total exactly as it was read or passed; it is not recomputed from amount
     * and fee here.
     */
    @NotNull
    public final BigDecimal getTotalPayable() {
        return this.totalPayable;
    }

    /**
     * Stores each argument unchanged. The parameter order matches the field order that the masked
     * constructor's bits, equals, hashCode and toString all follow.
     */
    public InitializeBankTransferResponse(@Nullable String accountNumber, @Nullable String accountName, @Nullable String bankName,@Nullable Integer accountDurationSeconds, @Nullable String ussdPayment, @Nullable String requestTime, @Nullable String transactionReference, @Nullable String paymentReference,@NotNull BigDecimal amount, @NotNull BigDecimal fee, @NotNull BigDecimal totalPayable) {
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.bankName = bankName;
        this.accountDurationSeconds = accountDurationSeconds;
        this.ussdPayment = ussdPayment;
        this.requestTime = requestTime;
        this.transactionReference = transactionReference;
        this.paymentReference = paymentReference;
        this.amount = amount;
        this.fee = fee;
        this.totalPayable = totalPayable;
    }

    // Each set bit in mask replaces the matching argument with its default (null, or zero for amounts).
    public InitializeBankTransferResponse(String accountNumber, String accountName, String bankName, Integer accountDurationSeconds, String ussdPayment, String requestTime, String transactionReference, String paymentReference, BigDecimal amount, BigDecimal fee, BigDecimal totalPayable, int mask, DefaultConstructorMarker marker) {
        // Bit value 2^(i-1) selects argument i: bits 1 to 128 cover the eight nullable values, and
        // 256, 512 and 1024 cover amount, fee and totalPayable. For mask 768 (256 + 512), amount
        // and fee become zero while totalPayable passes through unchanged.
        this((mask & 1) != 0 ? null : accountNumber,
                (mask & 2) != 0 ? null : accountName,
                (mask & 4) != 0 ? null : bankName,
                (mask & 8) != 0 ? null : accountDurationSeconds,
                (mask & 16) != 0 ? null : ussdPayment,
                (mask & 32) != 0 ? null : requestTime,
                (mask & 64) != 0 ? null : transactionReference,
                (mask & 128) != 0 ? null : paymentReference,
                (mask & 256) != 0 ? BigDecimal.ZERO : amount,
                (mask & 512) != 0 ? BigDecimal.ZERO : fee,
                (mask & 1024) != 0 ? BigDecimal.ZERO : totalPayable);
    }

    public InitializeBankTransferResponse() {
        // 2047 is 2^11 - 1, so all eleven bits are set and every null passed here is ignored. The
        // text fields and the duration end up null, and the three amounts end up as
        // BigDecimal.ZERO.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }




    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InitializeBankTransferResponse) {
                InitializeBankTransferResponse response = (InitializeBankTransferResponse)other;
                // Compares all eleven fields null-safely in declaration order. The amounts use
                // BigDecimal.equals, so 0 and 0.00 count as different values.
                if (Intrinsics.areEqual(accountNumber, response.accountNumber) && Intrinsics.areEqual(accountName, response.accountName) && Intrinsics.areEqual(bankName, response.bankName) && Intrinsics.areEqual(accountDurationSeconds, response.accountDurationSeconds) && Intrinsics.areEqual(ussdPayment, response.ussdPayment) && Intrinsics.areEqual(requestTime, response.requestTime) && Intrinsics.areEqual(transactionReference, response.transactionReference) && Intrinsics.areEqual(paymentReference, response.paymentReference) && Intrinsics.areEqual(amount, response.amount) && Intrinsics.areEqual(fee, response.fee) && Intrinsics.areEqual(totalPayable, response.totalPayable)) {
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
        String value = accountNumber;
        // Uses the same fold as the other responses: (result + h(field)) * 31 for each field, with
        // 0 for null, and no multiply after the last one. In a default instance every field
        // contributes 0, so the result is 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = accountName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = bankName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Integer duration = accountDurationSeconds;
        result = (result + (duration != null ? duration.hashCode() : 0)) * 31;
        value = ussdPayment;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = requestTime;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = transactionReference;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = paymentReference;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        BigDecimal decimal = amount;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = fee;
        result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
        decimal = totalPayable;
        return result + (decimal != null ? decimal.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // Nulls print as the text null, and amounts print through BigDecimal.toString, which can
        // use exponent notation for some scales.
        return "InitializeBankTransferResponse(accountNumber=" + this.accountNumber + ", accountName=" + this.accountName + ", bankName=" + this.bankName + ", accountDurationSeconds=" + this.accountDurationSeconds + ", ussdPayment=" + this.ussdPayment + ", requestTime=" + this.requestTime + ", transactionReference=" + this.transactionReference + ", paymentReference=" + this.paymentReference + ", amount=" + this.amount + ", fee=" + this.fee + ", totalPayable=" + this.totalPayable + ")";
    }
}
