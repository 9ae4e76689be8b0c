/*
 * Styles the text view as a badge in every constructor through initView: a filled rounded
 * background, white centred text and horizontal padding.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Unread count badge: white text centred on a red pill.
 */
class UnreadCountTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FFF74C31"))
            // A radius this large rounds the short ends into semicircles for any badge under 200
            // dp tall.
            cornerRadius = 100 * resources.displayMetrics.density
        }
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }
}
