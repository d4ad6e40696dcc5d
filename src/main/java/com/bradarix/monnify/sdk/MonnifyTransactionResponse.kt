/*
 * Holds the outcome of a payment transaction as a Parcelable value that can be passed between
 * Android components. The Parcel constructor reads fields in the same order that writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor. mapTransactionResponse
 * fills a new or existing instance from a TransactionStatusResponse. Where the server sent null,
 * it uses empty strings, zero amounts and a pending status.
 */
package com.bradarix.monnify.sdk

import android.os.Parcel
import android.os.Parcelable
import com.bradarix.monnify.sdk.data.model.PaymentChannel
import com.bradarix.monnify.sdk.data.model.PaymentMethod
import com.bradarix.monnify.sdk.data.model.PaymentStatus
import com.bradarix.monnify.sdk.response.TransactionStatusResponse
import java.math.BigDecimal

data class MonnifyTransactionResponse(
    var paymentReference: String = "",
    var transactionReference: String = "",
    var paymentDescription: String = "",
    var customerName: String = "",
    var customerEmail: String = "",
    var status: Status = Status.CANCELLED,
    var currencyCode: String = "",
    var amountPayable: BigDecimal = BigDecimal.ZERO,
    var amountPaid: BigDecimal = BigDecimal.ZERO,
    var paymentMethod: PaymentMethod? = null,
    var paidOn: String? = null,
    var message: String?= null
) : Parcelable {
    /**
     * Reads must match writeToParcel in order and type, or values land in the wrong fields. The
     * String casts rely on the non-null properties always being written as non-null strings.
     */
    constructor(source: Parcel) : this(
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readString() as String,
        source.readValue(Status::class.java.classLoader) as Status,
        source.readString() as String,
        source.readSerializable() as BigDecimal,
        source.readSerializable() as BigDecimal,
        source.readValue(PaymentMethod::class.java.classLoader) as PaymentMethod?,
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentReference)
        writeString(transactionReference)
        writeString(paymentDescription)
        writeString(customerName)
        writeString(customerEmail)
        // Enum values such as status and paymentMethod go through writeValue, which stores them as
        // Serializable. paymentMethod may be written as null.
        writeValue(status)
        writeString(currencyCode)
        writeSerializable(amountPayable)
        writeSerializable(amountPaid)
        writeValue(paymentMethod)
        writeString(paidOn)
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonnifyTransactionResponse> =
                object : Parcelable.Creator<MonnifyTransactionResponse> {
                    override fun createFromParcel(source: Parcel): MonnifyTransactionResponse
                            = MonnifyTransactionResponse(source)

                    override fun newArray(size: Int): Array<MonnifyTransactionResponse?>
                            = arrayOfNulls(size)
                }

        fun mapTransactionResponse(
            response: MonnifyTransactionResponse?,
            transactionResponse: TransactionStatusResponse
        ): MonnifyTransactionResponse {
            // A passed-in response is mutated in place and returned, so the caller's own object
            // changes too. Fields this method does not reassign keep their old values.
            val monnifyTransactionResponse = response ?: MonnifyTransactionResponse()
            with(monnifyTransactionResponse) {
                paymentReference = transactionResponse.paymentReference.orEmpty()

                transactionReference = transactionResponse.transactionReference.orEmpty()

                paymentDescription = transactionResponse.paymentDescription.orEmpty()

                customerName = transactionResponse.customerName.orEmpty()

                customerEmail = transactionResponse.customerEmail.orEmpty()

                // A null paymentStatus is treated as PENDING. A name that matches no PaymentStatus
                // constant makes valueOf throw IllegalArgumentException.
                status = Status.fromPaymentStatus(
                    PaymentStatus.valueOf(
                        transactionResponse.paymentStatus
                            ?: PaymentStatus.PENDING.name
                    )
                )

                currencyCode = transactionResponse.currencyCode.orEmpty()

                // The server's amount becomes amountPaid, and payableAmount becomes amountPayable.
                // A missing value gives zero rather than keeping the previous amount.
                amountPaid = transactionResponse.amount ?: BigDecimal.ZERO

                amountPayable = transactionResponse.payableAmount ?: BigDecimal.ZERO

                // Throws if paymentMethod names no PaymentChannel constant; a missing one (no
                // channel chosen yet) and other channels leave paymentMethod unchanged, so a reused
                // response keeps its previous value.
                val channel =
                    transactionResponse.paymentMethod?.let { PaymentChannel.valueOf(it) }

                if (channel == PaymentChannel.ACCOUNT_TRANSFER) {
                    paymentMethod = PaymentMethod.BANK_TRANSFER
                } else if (channel == PaymentChannel.CARD) {
                    paymentMethod = PaymentMethod.CARD
                }

                // A missing completedOn gives an empty string rather than null, so paidOn is never
                // null after mapping, even though its type allows null.
                paidOn = transactionResponse.completedOn.orEmpty()
            }

            return monnifyTransactionResponse
        }
    }

}
