/*
 * setAdapter rebuilds the children from a NineImageAdapter, offering it the ImageView that held
 * the same position before, and records them in imageViews. onMeasure sizes either one image by
 * its given size, or all images as equal square cells a third of the content width wide; onLayout
 * then places children row by row using columns(). Image clicks reach the listener with the
 * adapter position.
 */
package com.xd.gxm.android.view.friendcircle

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Up to nine images in a grid of three columns (two for four images). A single image takes the
 * size given by setSingleImageSize, scaled down to fit two thirds of the width.
 */
class NineGridView : ViewGroup {

    private val gap = (4 * resources.displayMetrics.density).toInt()
    private var adapter: NineImageAdapter? = null
    private var singleWidth = 0
    private var singleHeight = 0
    private var onImageClickListener: ((Int, View) -> Unit)? = null

    /** The ImageViews shown, by adapter position. */
    val imageViews = SparseArray<ImageView>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setSingleImageSize(width: Int, height: Int) {
        singleWidth = width
        singleHeight = height
        requestLayout()
    }

    fun setOnImageClickListener(listener: (position: Int, view: View) -> Unit) {
        onImageClickListener = listener
    }

    fun setAdapter(adapter: NineImageAdapter) {
        this.adapter = adapter
        // The old views are cloned before clearing so they can be offered back to the adapter for
        // reuse at the same index.
        val old = imageViews.clone()
        imageViews.clear()
        removeAllViews()
        for (i in 0 until adapter.getCount()) {
            val imageView = adapter.getView(i, old.get(i))
            // The listener is read at click time, so one set after setAdapter still takes effect.
            imageView.setOnClickListener { onImageClickListener?.invoke(i, it) }
            imageViews.put(i, imageView)
            addView(imageView)
        }
        requestLayout()
    }

    private fun columns() = when (childCount) {
        // Four images form a 2×2 square instead of a row of three and a row of one.
        4 -> 2
        else -> minOf(childCount, 3)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var contentHeight = 0
        if (childCount == 1 && singleWidth > 0 && singleHeight > 0) {
            // Example: content width 300 and a 400×300 image give scale = min(1, 200 / 400) = 0.5,
            // so it is drawn 200×150; a 100×100 image keeps its size because the scale never
            // exceeds 1.
            val scale = minOf(1f, width * 2f / 3 / singleWidth)
            val w = (singleWidth * scale).toInt()
            val h = (singleHeight * scale).toInt()
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            contentHeight = h
        } else if (childCount > 0) {
            // Cells are a third of the width even with two columns, so a 2×2 grid leaves the right
            // third empty. A single image with no size set also takes this path.
            val cell = (width - 2 * gap) / 3
            val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
            for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
            // Ceiling division: 5 images in 3 columns need (5 + 2) / 3 = 2 rows.
            val rows = (childCount + columns() - 1) / columns()
            contentHeight = rows * cell + (rows - 1) * gap
        }
        // The width is the spec's size whatever its mode; with no children the height is just the
        // padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), contentHeight + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val columns = columns()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Column is i % columns and row is i / columns; each step uses the child's measured
            // size, which is the same for every grid cell.
            val left = paddingLeft + i % columns * (child.measuredWidth + gap)
            val top = paddingTop + i / columns * (child.measuredHeight + gap)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
