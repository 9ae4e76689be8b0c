/*
 * Shows each PostCate's cateName in a row and hands the tapped PostCate to the callback; the list
 * is loaded once through setList at construction and no selection state is kept.
 */
package com.xd.gxm.android.ui.login.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.bean.PostCate

class ProfessionFlexItemAdapter(
    list: ArrayList<PostCate>,
    private var callback: (professionName : PostCate) -> Unit) : BaseQuickAdapter<PostCate, BaseViewHolder>(R.layout.item_profession_flex_box) {

    init {
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: PostCate) {

        holder.getView<TextView>(R.id.profession).text = item.cateName

        holder.getView<TextView>(R.id.profession).setOnClickListener{
            callback.invoke(item)
        }
    }
}
