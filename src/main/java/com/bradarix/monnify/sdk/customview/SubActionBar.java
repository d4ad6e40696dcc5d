/*
 * A header bar that inflates its own layout into itself on construction, keeps references to a
 * merchant name label, an email label and a logo image, and offers setters that write to them.
 * Only the two-argument XML constructor exists, and attrs must be non-null.
 */
package com.bradarix.monnify.sdk.customview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.bradarix.monnify.sdk.LayoutIds;
import com.bradarix.monnify.sdk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SubActionBar extends ConstraintLayout {
	private AppCompatTextView merchantNameTextView;
	private AppCompatTextView emailTextView;
	private AppCompatImageView merchantLogoView;
		
	public SubActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(attrs, "attrs");
		initViews(context);
	}

	/**
	 * Inflating with this view as root attaches the layout's children here, so the findViewById
	 * calls that follow can find them.
	 */
	private final void initViews(Context context) {
		View.inflate(context, LayoutIds.sub_action_bar, this);
		merchantNameTextView = findViewById(ViewIds.merchantNameTextView);
		emailTextView = findViewById(ViewIds.emailTextView);
		merchantLogoView = findViewById(ViewIds.merchantLogoView);
	}
	
	public final void setEmail(String email) {
		Intrinsics.checkParameterIsNotNull(email, "email");
		if (emailTextView != null) {
			emailTextView.setText(email);
		}
	}

	public final void setMerchantLogoUrl(String url) {
		// Picasso's fit() waits for the logo view's measured size and scales the image to it, so
		// the load completes only after layout.
		Picasso.get().load(url).fit().into(this.merchantLogoView);
	}

	public final void setMerchantName(String name) {
		if (merchantNameTextView != null) {
			merchantNameTextView.setText(name);
		}
	}
}
