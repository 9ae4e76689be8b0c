/*
 * Renders each top-level industry as a row whose title tap toggles it open or closed, with the
 * row's child industries shown in a wrapping flexbox list underneath. Which row is open lives in
 * the activity's openIndex, so at most one row is expanded at a time. Tapping a child hands it to
 * the activity's addTag, which updates the shared selection list passed into every child adapter.
 */
package com.xd.gxm.android.ui.login

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.login.adapter.IndustryFlexItemAdapter
import com.xd.gxm.api.response.SystemIndustryCateTreeItem

class IndustryAdapter(private val activity: SelectIndustryActivity) : BaseQuickAdapter<SystemIndustryCateTreeItem, BaseViewHolder>(R.layout.item_industry, null) {
    override fun convert(holder: BaseViewHolder, item: SystemIndustryCateTreeItem) {
        val name = holder.getView<TextView>(R.id.industry_name)
        name.text = item.name

        // toggle expansion of the clicked industry
        name.setOnClickListener { v: View? ->
            activity.openIndex = if (activity.openIndex == holder.layoutPosition) -1 else holder.layoutPosition
            // A full refresh is needed so the row that was open before rebinds in its collapsed
            // state, not only the tapped row.
            notifyDataSetChanged()
        }
        holder.getView<RecyclerView>(R.id.recycler_view).layoutManager = activity.getFlexboxLayoutManager()
        // Open rows get an up arrow and the real children wired to addTag; collapsed rows get an
        // empty list and a callback that ignores taps.
        if (activity.openIndex == holder.layoutPosition) {
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.orientation_up), null)
            holder.getView<RecyclerView>(R.id.recycler_view).adapter = IndustryFlexItemAdapter(item.children, activity.selectTagList) { label: SystemIndustryCateTreeItem -> activity.addTag(label) }
        } else {
            name.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.orientation_down), null)
            holder.getView<RecyclerView>(R.id.recycler_view).adapter = IndustryFlexItemAdapter(ArrayList(), activity.selectTagList) { label: SystemIndustryCateTreeItem -> }
        }
    }

}
