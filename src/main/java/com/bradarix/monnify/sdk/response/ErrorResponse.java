/*
 * Holds an error reply read from JSON: a success flag, a message and a code. The class declares no
 * constructor, so all three start null until set by the keys in their annotations. Only the
 * message has a getter. equals, hashCode and toString use all three fields in the same order.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorResponse {

    /**
     * Boxed Boolean, so three states exist: true, false and null. equals treats null and false as
     * different.
     */
    @SerializedName("requestSuccessful")
    @Expose
    @Nullable
    private Boolean requestSuccessful;
    @SerializedName("responseMessage")
    @Expose
    @Nullable
    private String responseMessage;
    @SerializedName("responseCode")
    @Expose
    @Nullable
    private String responseCode;


    @Nullable
    public final String getResponseMessage() {
        return this.responseMessage;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResponse) {
                ErrorResponse response = (ErrorResponse)other;
                if (Intrinsics.areEqual(requestSuccessful, response.requestSuccessful) && Intrinsics.areEqual(responseMessage, response.responseMessage) && Intrinsics.areEqual(responseCode, response.responseCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        Boolean successful = requestSuccessful;
        // Boolean.hashCode gives 1231 for true and 1237 for false. With message and code null, a
        // true flag yields 1231 * 31 * 31 = 1182991.
        int result = (successful != null ? successful.hashCode() : 0) * 31;
        String value = responseMessage;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = responseCode;
        return result + (value != null ? value.hashCode() : 0);
    }


    @NotNull
    public String toString() {
        return "ErrorResponse(requestSuccessful=" + this.requestSuccessful + ", responseMessage=" + this.responseMessage + ", responseCode=" + this.responseCode + ")";
    }
}
