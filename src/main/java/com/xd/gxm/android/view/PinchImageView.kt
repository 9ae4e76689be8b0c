/*
 * Zooms and pans by changing the view's own scaleX/scaleY and translationX/translationY
 * properties, not the image matrix. onTouchEvent gives each event to the scale detector first and
 * to the gesture detector only while no pinch is in progress, so a pinch does not also pan or tap.
 * Both scale axes are always set together, so scaleX stands for both.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that two fingers zoom (1x to 4x) and one finger drags while zoomed; a double tap resets it
 * and a single tap clicks.
 */
class PinchImageView : AppCompatImageView {

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The pinch factor is multiplied onto the current scale and then clamped; e.g. 3.5 ×
            // 1.5 = 5.25 becomes 4.
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            scaleX = scale
            scaleY = scale
            // At 1x no pan is allowed, so any leftover translation is cleared.
            if (scale == 1f) resetTranslation()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            scaleX = 1f
            scaleY = 1f
            resetTranslation()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaleX <= 1f) return false
            // keep the zoomed image covering the view
            val maxX = width * (scaleX - 1) / 2
            val maxY = height * (scaleY - 1) / 2
            // distanceX is the previous finger position minus the current one, so it is
            // subtracted; multiplying by the scale moves the image faster than the finger.
            translationX = (translationX - distanceX * scaleX).coerceIn(-maxX, maxX)
            translationY = (translationY - distanceY * scaleY).coerceIn(-maxY, maxY)
            return true
        }
    })

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun resetTranslation() {
        translationX = 0f
        translationY = 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        // Always true, so the view keeps receiving the rest of every gesture that starts on it.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        const val MAX_SCALE = 4f
    }
}
