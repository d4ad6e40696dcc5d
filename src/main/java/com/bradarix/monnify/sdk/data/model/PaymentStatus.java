/*
 * Eight payment status constants, from PENDING through FAILED, without fields.
 */
package com.bradarix.monnify.sdk.data.model;

public enum PaymentStatus {
    PENDING,
	PAID,
    OVERPAID,
    PARTIALLY_PAID,
    CANCELLED,
	REVERSED,
    EXPIRED,
    FAILED
}
