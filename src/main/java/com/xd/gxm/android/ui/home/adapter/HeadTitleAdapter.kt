/*
 * Shows a horizontal row of title tabs as CheckBoxes. The tab whose layout position equals the
 * stored position is styled as selected. Tapping another tab stores its position, rebinds every
 * tab and reports the new position to the callback. setListAndPosition sets the selection before
 * it replaces the data.
 */
package com.xd.gxm.android.ui.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R

/**
 * onClickListener receives only the newly selected layout position, and only when the selection
 * actually changes.
 */
class HeadTitleAdapter(private val onClickListener: (Int) -> Unit) :
    BaseQuickAdapter<HeadTitleAdapter.HeadTitle, BaseViewHolder>(R.layout.item_home_title_text, null) {
    /**
     * This is the selected tab's layout position, compared against each holder while binding. It
     * starts at 0, so the first tab is selected by default.
     */
    private var position = 0
    data class HeadTitle(
        val name: String = "",
        val id: Long = 0,
        val type:String = "",
        var statue: Int = 0,
    )
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: HeadTitle) {
        val textView = holder.getView<CheckBox>(R.id.title)
        /**
         * A 1px stroke with FILL_AND_STROKE draws the title's text slightly bolder.
         */
        textView.paint.also {
            it.strokeWidth = 1F
            it.style = Paint.Style.FILL_AND_STROKE
        }
        textView.text = item.name
        if (holder.layoutPosition == position) {
            textView.isChecked = true
            textView.textSize = 18f
            textView.setTextColor(Color.parseColor("#313139"))
        } else {
            textView.isChecked = false
            textView.textSize = 14f
            textView.setTextColor(Color.parseColor("#ABABB4"))
        }
        /**
         * A CheckBox toggles itself on click. Tapping the selected tab would uncheck it, so the
         * else branch checks it again. A change rebinds all rows before the callback runs.
         */
        textView.setOnClickListener {
            if (position != holder.layoutPosition) {
                position = holder.layoutPosition
                notifyDataSetChanged()
                onClickListener(position)
            }else {
                textView.isChecked = true
            }
        }
    }

    /**
     * The position is stored before setList, so the rebind triggered by the new list already
     * styles the right tab.
     */
    fun setListAndPosition(list: Collection<HeadTitle>, position: Int) {
        this.position = position
        super.setList(list)
    }
}
