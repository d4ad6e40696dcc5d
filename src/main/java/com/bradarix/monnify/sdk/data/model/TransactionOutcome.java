/*
 * Seven transaction outcome constants, including two authorization-required states and a
 * PIN-required one.
 */
package com.bradarix.monnify.sdk.data.model;

public enum TransactionOutcome {
	PENDING,
	SUCCESS,
	OTP_AUTHORIZATION_REQUIRED,
	BANK_AUTHORIZATION_REQUIRED,
	AUTHENTICATION_FAILED,
	PIN_REQUIRED,
	FAILED
}
