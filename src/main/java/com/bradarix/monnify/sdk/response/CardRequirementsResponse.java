/*
 * Wraps the single requirePin flag read from JSON and compares instances by that flag alone. The
 * masked constructor can force the flag to false, and the no-argument constructor uses it, so a
 * fresh instance reports false.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CardRequirementsResponse {

    @SerializedName("requirePin")
    @Expose
    private boolean requirePin;

    public final boolean getRequirePin() {
        return this.requirePin;
    }


    public CardRequirementsResponse(boolean requirePin) {
        this.requirePin = requirePin;
    }

    // A set first bit in mask makes requirePin default to false.
    public CardRequirementsResponse(boolean requirePin, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : requirePin);
    }

    public CardRequirementsResponse() {
        // Mask 1 sets the only bit, so the passed false is replaced by the default false; either
        // way requirePin starts false.
        this(false, 1, null);
    }



    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CardRequirementsResponse) {
                CardRequirementsResponse response = (CardRequirementsResponse)other;
                if (this.requirePin == response.requirePin) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        // Maps true to 1 and false to 0. This agrees with equals, which compares nothing but this
        // flag.
        int pinFlag = this.requirePin ? 1 : 0;
        return pinFlag != 0 ? 1 : pinFlag;
    }


    @Override
    public String toString() {
        return "CardRequirementsResponse(requirePin=" + this.requirePin + ")";
    }
}
