package com.xd.gxm.android.view.pinnedheader

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row (view type 0, the group title of RecyclerExpandBaseAdapter) of the group at
 * the top of the list drawn over it; the next header pushes it up. PinnedHeaderRecyclerView passes
 * taps on it to the header's view.
 */
class PinnedHeaderItemDecoration : RecyclerView.ItemDecoration() {

    private var headerHolder: RecyclerView.ViewHolder? = null

    /** The pinned header's view as drawn now, or null when none is shown. */
    var pinnedHeaderView: View? = null
        private set

    /** Bottom edge, in the list's coordinates, of the pinned header as drawn now. */
    var pinnedHeaderBottom = 0
        private set

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        pinnedHeaderView = null
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return
        if (parent.childCount == 0) return
        val firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (firstPosition == RecyclerView.NO_POSITION) return
        var headerPosition = firstPosition
        while (headerPosition >= 0 && adapter.getItemViewType(headerPosition) != HEADER_VIEW_TYPE) {
            headerPosition--
        }
        if (headerPosition < 0) return

        val holder = headerHolder ?: adapter.createViewHolder(parent, HEADER_VIEW_TYPE).also { headerHolder = it }
        adapter.bindViewHolder(holder, headerPosition)
        val header = holder.itemView
        val height = header.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        header.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            if (height > 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)

        // the next group's header pushes the pinned one up
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerPosition && position != RecyclerView.NO_POSITION &&
                adapter.getItemViewType(position) == HEADER_VIEW_TYPE
            ) {
                if (child.top < header.measuredHeight) offset = child.top - header.measuredHeight
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
        pinnedHeaderView = header
        pinnedHeaderBottom = header.measuredHeight + offset
    }

    companion object {
        const val HEADER_VIEW_TYPE = 0
    }
}
