/*
 * Shows a dismissable error message inside an inflated layout, and hides itself when its close
 * button is tapped or when a countdown started by show runs out. show and the close listener share
 * the single timer field. Each new show cancels any pending countdown first, so an older timer
 * cannot hide a newer message.
 */
package com.bradarix.monnify.sdk.customview

import android.content.Context
import android.os.CountDownTimer
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import com.bradarix.monnify.sdk.LayoutIds
import com.bradarix.monnify.sdk.ViewIds

class ErrorTextView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        View.inflate(context, LayoutIds.error_text_view, this)
        textView = findViewById(ViewIds.text_view)
        closeButton = findViewById(ViewIds.close)
        closeButton.setOnClickListener {
            timer?.cancel()
            visibility = View.GONE
        }
    }

    private lateinit var textView: AppCompatTextView
    private lateinit var closeButton: AppCompatImageButton

    private var timer: CountDownTimer? = null

    private val defaultDuration = 3
    private val maxDuration = 15

    fun getText(): CharSequence {
        return textView.text
    }

    fun hide() {
        visibility = View.GONE
    }
    /**
     * A null duration, or one above maxDuration, starts no timer, so the message stays until close
     * or hide is called. With the default of 3, the view hides 3000 ms after show.
     */
    fun show(s: String, duration: Int? = defaultDuration) {
        timer?.cancel()
        textView.text = s
        visibility = View.VISIBLE
        if (duration != null) {
            if (duration <= maxDuration) {
                timer = object : CountDownTimer(duration * 1_000L, 1_000L) {
                    override fun onFinish() {
                        visibility = View.GONE
                    }

                    override fun onTick(millisUntilFinished: Long) {

                    }
                }
                timer!!.start()
            }
        }
    }

}
