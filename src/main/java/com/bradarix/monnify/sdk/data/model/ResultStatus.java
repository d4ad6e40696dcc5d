package com.bradarix.monnify.sdk.data.model;

/**
 * Outcome shown on the result screen.
 */
public enum ResultStatus {
	/**
	 * Only two outcomes here; unlike Status, there is no pending state.
	 */
	SUCCESS,
	FAILED
}
