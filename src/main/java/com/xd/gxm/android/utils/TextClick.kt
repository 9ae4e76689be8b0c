/*
 * A ClickableSpan that runs the given callback when tapped and draws its text in a fixed blue,
 * without an underline.
 */
package com.xd.gxm.android.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TextClick: ClickableSpan {
    val callback: () -> Unit

    constructor(callback: () -> Unit) {
        this.callback = callback
    }
    override fun onClick(widget: View) {
        callback()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The parent style is applied first, so the colour and underline set after it override the
        // defaults.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#3277FF")
        ds.isUnderlineText = false
    }
}
