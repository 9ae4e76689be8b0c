/*
 * Draws a fixed row of STEP_COUNT numbered circles, each centred in an equal horizontal slot, with
 * a line into each circle after the first from the one before it. Setting position repaints the
 * view at once. onMeasure takes its width from the parent and asks for a fixed height of 32 dp
 * plus vertical padding.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.xd.gxm.android.R

/**
 * Numbered steps in a row joined by lines; the steps up to position (0-based) are drawn in the
 * theme colour, the rest in grey.
 */
class HorizontalStepView : View {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val doneColor = ContextCompat.getColor(context, R.color.theme)
    private val todoColor = Color.parseColor("#FFDDDDDD")

    /**
     * Any Int is accepted: a negative value leaves every step grey, and a value of STEP_COUNT - 1
     * or more colours all of them.
     */
    var position = 0
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 32 dp leaves room for the 24 dp circle drawn in onDraw (radius 12 dp); resolveSize lets
        // an EXACTLY or AT_MOST spec override it.
        val wanted = (32 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (STEP_COUNT <= 0) return
        val radius = 12 * density
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // Example: 300 px of content width gives slot = 100, so the centres fall 50, 150 and 250
        // px right of the left padding.
        val slot = (width - paddingLeft - paddingRight) / STEP_COUNT.toFloat()
        paint.strokeWidth = 2 * density
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 12 * resources.displayMetrics.scaledDensity
        for (i in 0 until STEP_COUNT) {
            val cx = paddingLeft + slot * (i + 0.5f)
            // A connecting line takes the colour of the step it leads into, so with position 1 the
            // line into step 2 is theme-coloured and the line into step 3 is grey.
            val color = if (i <= position) doneColor else todoColor
            if (i > 0) {
                paint.color = color
                // The line runs from the right edge of the previous circle to the left edge of
                // this one, so it does not overlap either circle.
                canvas.drawLine(cx - slot + radius, cy, cx - radius, cy, paint)
            }
            paint.color = color
            canvas.drawCircle(cx, cy, radius, paint)
            paint.color = Color.WHITE
            // Subtracting half of descent + ascent (ascent is negative) centres the digit
            // vertically on cy instead of using cy as its baseline.
            canvas.drawText((i + 1).toString(), cx, cy - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    companion object {
        /** The steps of creating a circle. */
        const val STEP_COUNT = 3
    }
}
