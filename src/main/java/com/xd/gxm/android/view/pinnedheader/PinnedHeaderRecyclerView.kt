/*
 * On each ACTION_DOWN, dispatchTouchEvent checks whether the touch lies above the bottom of the
 * pinned header that the PinnedHeaderItemDecoration last drew. If so it keeps the gesture from the
 * list: a release clicks the header view, while a move past the touch slop is replayed as a new
 * down and the rest of the gesture passes through as usual.
 */
package com.xd.gxm.android.view.pinnedheader

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView whose PinnedHeaderItemDecoration header takes taps: a tap on it clicks the header's
 * view; a drag that starts on it scrolls the list as usual.
 */
class PinnedHeaderRecyclerView : RecyclerView {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var headerDown = false
    private var downY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns the first PinnedHeaderItemDecoration among the added decorations, or null when there
     * is none.
     */
    private fun pinnedDecoration(): PinnedHeaderItemDecoration? {
        for (i in 0 until itemDecorationCount) {
            (getItemDecorationAt(i) as? PinnedHeaderItemDecoration)?.let { return it }
        }
        return null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val decoration = pinnedDecoration()
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Only y is checked because the header is measured to the list's full width; when the
            // next header pushes it up, pinnedHeaderBottom shrinks with it.
            headerDown = decoration?.pinnedHeaderView != null && ev.y < decoration.pinnedHeaderBottom
            downY = ev.y
            if (headerDown) return true
        }
        if (!headerDown) return super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (abs(ev.y - downY) > touchSlop) {
                // hand the gesture to the list from here on, as a drag that starts now
                headerDown = false
                val down = MotionEvent.obtain(ev)
                // The list never saw the real down, so a copy of this move turned into ACTION_DOWN
                // starts its gesture at the current point.
                down.action = MotionEvent.ACTION_DOWN
                super.dispatchTouchEvent(down)
                // The copy from obtain is recycled once it has been dispatched.
                down.recycle()
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_UP -> {
                headerDown = false
                decoration?.pinnedHeaderView?.performClick()
            }
            MotionEvent.ACTION_CANCEL -> headerDown = false
        }
        return true
    }
}
