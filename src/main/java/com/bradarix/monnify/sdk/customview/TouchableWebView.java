/*
 * A WebView that, on touches, stops ancestor views from intercepting the gesture and reports a
 * click before normal WebView handling.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchableWebView extends WebView {
    public TouchableWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "event");
        // findPointerIndex(0) is -1 when the pointer with id 0 is absent from the event; such
        // events skip the intercept request and the click.
        if (motionEvent.findPointerIndex(0) == -1) {
            return super.onTouchEvent(motionEvent);
        }

        requestDisallowInterceptTouchEvent(true);
        performClick();

        return super.onTouchEvent(motionEvent);
    }
}
