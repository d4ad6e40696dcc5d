package com.bradarix.monnify.sdk.response;

// The accessors have no backing data here; each call throws.
public final class OtpData {

    public final String getOtpReference() {
        // Throws NullPointerException on every call.
        throw null;
    }

    public final String getOtpMessage() {
        throw null;
    }

}
