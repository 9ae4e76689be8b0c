/*
 * Reserves a gap above each row that starts a new suspensionTag group and paints a title strip in
 * it, then repaints the first visible row's tag over the list as a pinned strip. getItemOffsets,
 * onDraw and onDrawOver all go through startsGroup on the same datas list, so that list has to
 * match the adapter's rows. setDatas only swaps the reference; offsets follow at the next layout
 * pass.
 */
package com.xd.gxm.android.view.suspension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean

/**
 * Draws each contact group's index letter (suspensionTag) as a title strip above the group's first
 * row, and keeps the current group's strip at the top of the list; the next group's strip pushes
 * it up. Row positions are indexes into datas.
 */
class SuspensionDecoration(context: Context, private var datas: List<ContactItemBean>) :
    RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * 30 dp in pixels, truncated toward zero; for example, density 2.75 gives 82.5, stored as 82.
     */
    private val titleHeight = (30 * density).toInt()
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#FFF2F2F2") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF6A6A76")
        // Uses scaledDensity rather than density, so the label follows the user's font-size
        // setting as well as screen density.
        textSize = 14 * context.resources.displayMetrics.scaledDensity
    }

    /**
     * Returns this so the call can be chained; nothing here asks the list to lay out or redraw
     * again.
     */
    fun setDatas(datas: List<ContactItemBean>): SuspensionDecoration {
        this.datas = datas
        return this
    }

    /**
     * False for any position outside datas, including -1 for a row without a position, so such
     * rows get no gap or strip; position 0 always starts a group.
     */
    private fun startsGroup(position: Int) =
        position in datas.indices && (position == 0 || datas[position].suspensionTag != datas[position - 1].suspensionTag)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // viewLayoutPosition is the row's place in the current layout, the same index onDraw and
        // onDrawOver use.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        outRect.set(0, if (startsGroup(position)) titleHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (startsGroup(position)) {
                // The strip fills the titleHeight gap that getItemOffsets left, ending where the
                // child's top margin begins.
                drawTitle(c, parent, child.top - params.topMargin - titleHeight, datas[position].suspensionTag)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no children there is no row to take a tag from.
        if (parent.childCount == 0) return
        val first = parent.getChildAt(0)
        val position = (first.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        // A first row whose position datas does not cover gets no pinned strip.
        if (position !in datas.indices) return
        var top = 0
        // the last row of a group lets the next group's title push this one up
        if (startsGroup(position + 1) && first.bottom < titleHeight) top = first.bottom - titleHeight
        // Drawn after the children, so it covers whatever row lies beneath it.
        drawTitle(c, parent, parent.paddingTop + top, datas[position].suspensionTag)
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Int, tag: String) {
        c.drawRect(
            parent.paddingLeft.toFloat(), top.toFloat(),
            (parent.width - parent.paddingRight).toFloat(), (top + titleHeight).toFloat(), backgroundPaint
        )
        // ascent is negative, so this centres the text's ascent-to-descent box in the strip; for
        // example, height 90, ascent -39 and descent 10 give (90 - 10 + 39) / 2 = 59.5 below top.
        val baseline = top + (titleHeight - textPaint.descent() - textPaint.ascent()) / 2
        // The text starts 16 dp inside the list's left padding.
        c.drawText(tag, parent.paddingLeft + 16 * density, baseline, textPaint)
    }
}
