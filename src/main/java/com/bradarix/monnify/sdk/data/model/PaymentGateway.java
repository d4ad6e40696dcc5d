/*
 * Three gateway constants, the last named UNKNOWN; no fields or methods.
 */
package com.bradarix.monnify.sdk.data.model;

public enum PaymentGateway {
    IPG,
    PAYU,
    UNKNOWN
}
