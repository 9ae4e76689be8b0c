/*
 * Makes text look heavier by drawing each glyph filled and stroked with a configurable stroke
 * width. The width comes from the is_set_strokeWidth attribute or from setStrokeWidth, and onDraw
 * applies it to the paint before every draw.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.xd.gxm.android.R

class MediumTextView : AppCompatTextView {

    private var strokeWidth = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MediumTextView, 0, 0)
        // The default is 0 here, but 0.1 in the three-argument constructor, so an item with no
        // attribute gets a different width depending on which constructor builds it.
        strokeWidth = a.getFloat(R.styleable.MediumTextView_is_set_strokeWidth, 0.0f)
        a.recycle()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // recycle returns the TypedArray to the framework's pool, so the value must be read before
        // it.
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.MediumTextView, 0, 0
        )
        strokeWidth = a.getFloat(R.styleable.MediumTextView_is_set_strokeWidth, 0.1f)
        a.recycle()

    }

    override fun onDraw(canvas: Canvas) {
        // The style is applied just before super.onDraw, so TextView draws its text with this
        // stroke.
        val textPaint = paint
        textPaint.strokeWidth = strokeWidth
        textPaint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        // invalidate triggers a redraw, and onDraw then picks up the new width.
        invalidate()
    }
}
