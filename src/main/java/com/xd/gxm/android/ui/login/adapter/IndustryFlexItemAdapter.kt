/*
 * Shows a list of industry categories, each row showing the item's name and opening nothing
 * itself; a tap passes the item to the callback. A row turns the theme color when selectList holds
 * an item with the same industryId, so the caller's edits to that list show only after the adapter
 * rebinds.
 */
package com.xd.gxm.android.ui.login.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.api.response.SystemIndustryCateTreeItem

class IndustryFlexItemAdapter(
    list: List<SystemIndustryCateTreeItem>,
    private val selectList: MutableList<SystemIndustryCateTreeItem>,
    private var callback: (industry : SystemIndustryCateTreeItem) -> Unit) : BaseQuickAdapter<SystemIndustryCateTreeItem, BaseViewHolder>(R.layout.item_industry_flex_box) {

    init {
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: SystemIndustryCateTreeItem) {

        val industryView = holder.getView<TextView>(R.id.industry)
        // On first bind the view's original ColorStateList is stored in its tag, so recycled
        // unselected rows are reset to it instead of keeping the theme color.
        if (industryView.tag == null) industryView.tag = industryView.textColors
        // Highlight the industry if it is among the selected ones
        selectList.find {
            it.industryId == item.industryId
        }?.apply {
            holder.getView<TextView>(R.id.industry).setTextColor(ContextCompat.getColor(context, R.color.theme))
        } ?: industryView.setTextColor(industryView.tag as ColorStateList)
        holder.getView<TextView>(R.id.industry).text = item.name

        holder.getView<TextView>(R.id.industry).setOnClickListener{
            callback.invoke(item)
        }
    }
}
