/*
 * Shows a loading state in this ConstraintLayout: a Lottie animation with a text title, both
 * inflated from a layout. showMessage sets the title text and starts the animation, and
 * stopAnimation cancels it, so the two are used as a start and stop pair.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.bradarix.monnify.sdk.LayoutIds;
import com.bradarix.monnify.sdk.ViewIds;

public final class MonnifyLoadingIndicatorView extends ConstraintLayout {
    private LottieAnimationView animationView;
    private AppCompatTextView progressTitleTextView;

    public MonnifyLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Inflation attaches the layout's children to this view, so it must run before the
        // findViewById lookups below, which would return null otherwise.
        inflate(context, LayoutIds.monnify_loading_indicator, this);
        animationView = findViewById(ViewIds.animationView);
        progressTitleTextView = findViewById(ViewIds.progressTitleTextView);
    }

    public final void stopAnimation(){
        animationView.cancelAnimation();
    }

    public final void showMessage(String message){
        progressTitleTextView.setText(message);
        animationView.playAnimation();
    }
}
