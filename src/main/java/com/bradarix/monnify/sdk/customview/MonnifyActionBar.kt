/*
 * Provides a custom action bar whose layout is inflated into this view during construction, with a
 * back control made from a text view that is given a back icon through ToastHelper.
 */
package com.bradarix.monnify.sdk.customview

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.bradarix.monnify.sdk.DrawableResourceIds
import com.bradarix.monnify.sdk.LayoutIds
import com.bradarix.monnify.sdk.ViewIds
import com.bradarix.monnify.sdk.util.ToastHelper

class MonnifyActionBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var backButtonTextView: AppCompatTextView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {

        inflate(context, LayoutIds.monnify_action_bar, this)

        backButtonTextView = findViewById(ViewIds.backButtonTextView)
        ToastHelper.helper.setCompoundDrawable(backButtonTextView as AppCompatTextView, DrawableResourceIds.ic_back, context, 1)
    }

    /**
     * Attaches the listener to the back text view and ignores the clicked view. If that view was
     * not found at inflation, nothing happens, and a later call replaces the earlier listener.
     */
    fun setBackButtonCallback(listener: () -> Unit) {
        backButtonTextView?.let {
            it.setOnClickListener { v -> listener() }
        }
    }
}
