package com.bradarix.monnify.sdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * View helpers shared by the SDK's views.
 */
public final class ToastHelper {

    /**
     * Shared instance; the class keeps no state between calls.
     */
    public static final ToastHelper helper = new ToastHelper();

    /**
     * Puts the drawable beside the text: position 1 is start, 2 top, 3 end, 4 bottom.
     */
    public final void setCompoundDrawable(TextView textView, int drawableRes, Context context, int position) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // These are relative sides, so start and end swap in right-to-left layouts. Any position
        // other than 1 to 4 clears all four drawables.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(position == 1 ? drawable : null, position == 2 ? drawable : null,
                position == 3 ? drawable : null, position == 4 ? drawable : null);
    }
}
