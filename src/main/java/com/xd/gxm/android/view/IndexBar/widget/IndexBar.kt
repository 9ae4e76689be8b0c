package com.xd.gxm.android.view.IndexBar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import net.sourceforge.pinyin4j.PinyinHelper

/**
 * Vertical bar of index letters beside a contact list. setSourceDatas sorts the list in place by
 * index letter and pinyin; touching a letter scrolls the list to the first row with that letter
 * and shows it in the pressed-show TextView, if one is set.
 */
class IndexBar : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pressedShowTextView: TextView? = null
    private var needRealIndex = false
    private var layoutManager: LinearLayoutManager? = null
    private var sourceDatas: List<ContactItemBean> = emptyList()
    private var indexes: List<String> = ALL_INDEXES

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        paint.color = Color.GRAY
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setPressedShowTextView(textView: TextView?): IndexBar {
        pressedShowTextView = textView
        return this
    }

    /** true: show only the letters the data has; false: always A-Z and #. */
    fun setNeedRealIndex(needRealIndex: Boolean): IndexBar {
        this.needRealIndex = needRealIndex
        updateIndexes()
        return this
    }

    fun setLayoutManager(layoutManager: LinearLayoutManager): IndexBar {
        this.layoutManager = layoutManager
        return this
    }

    fun setSourceDatas(datas: MutableList<ContactItemBean>): IndexBar {
        datas.sortWith(compareBy({ it.suspensionTag == "#" }, { it.suspensionTag }, { pinyin(it.shownName) }))
        sourceDatas = datas
        updateIndexes()
        return this
    }

    private fun updateIndexes() {
        indexes = if (needRealIndex) sourceDatas.map { it.suspensionTag }.distinct() else ALL_INDEXES
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (indexes.isEmpty()) return
        val rowHeight = (height - paddingTop - paddingBottom) / indexes.size.toFloat()
        val x = (width + paddingLeft - paddingRight) / 2f
        indexes.forEachIndexed { i, index ->
            val y = paddingTop + rowHeight * i + (rowHeight - paint.descent() - paint.ascent()) / 2
            canvas.drawText(index, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexes.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val rowHeight = (height - paddingTop - paddingBottom) / indexes.size.toFloat()
                val i = ((event.y - paddingTop) / rowHeight).toInt().coerceIn(0, indexes.size - 1)
                val index = indexes[i]
                pressedShowTextView?.apply {
                    visibility = VISIBLE
                    text = index
                }
                val position = sourceDatas.indexOfFirst { it.suspensionTag == index }
                if (position >= 0) layoutManager?.scrollToPositionWithOffset(position, 0)
            }
            else -> pressedShowTextView?.visibility = GONE
        }
        return true
    }

    companion object {
        private val ALL_INDEXES = ('A'..'Z').map { it.toString() } + "#"

        /** Upper-case pinyin of name: each Chinese character by its first reading, other characters as they are. */
        fun pinyin(name: String): String = name.map { c ->
            PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()?.filter { it.isLetter() } ?: c.toString()
        }.joinToString("").uppercase()

        /** The index letter of name: the first letter of its pinyin, or # when that is not A-Z. */
        fun indexTag(name: String): String {
            val first = pinyin(name).firstOrNull()
            return if (first != null && first in 'A'..'Z') first.toString() else "#"
        }
    }
}
