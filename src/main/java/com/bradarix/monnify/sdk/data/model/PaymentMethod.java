/*
 * Two payment method constants, CARD and BANK_TRANSFER, with no attached data.
 */
package com.bradarix.monnify.sdk.data.model;

public enum PaymentMethod {
	CARD,
	BANK_TRANSFER
}
