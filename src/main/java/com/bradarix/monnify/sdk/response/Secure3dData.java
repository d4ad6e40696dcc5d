package com.bradarix.monnify.sdk.response;

// The accessors have no backing data here; each call throws.
public final class Secure3dData {

    public final String getMd() {
        // Throws NullPointerException, since throwing null does so.
        throw null;
    }

    public final String getPaReq() {
        throw null;
    }

    public final String getAcsUrl() {
        throw null;
    }

    public final String getPaRes() {
        throw null;
    }

    public final String getTermUrl() {
        throw null;
    }

}
