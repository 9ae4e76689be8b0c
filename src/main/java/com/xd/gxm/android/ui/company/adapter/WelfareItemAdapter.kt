/*
 * Binds welfare items to list rows that show a checkbox label and an icon loaded by Glide. The
 * checkbox starts checked only when the item's select field is exactly the string "true". Each tap
 * sends the item, the checkbox state and the row position to the optional listener, and nothing is
 * sent when the listener is null.
 */
package com.xd.gxm.android.ui.company.adapter

import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.api.response.WelfareItem

class WelfareItemAdapter(
    data: ArrayList<WelfareItem>,
    val listener: WelfareItemOnClickListener?
) :
    BaseQuickAdapter<WelfareItem, BaseViewHolder>(R.layout.item_company_welfare, null) {

    init {
        setList(data)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WelfareItem) {
        holder.setText(R.id.welfare_check_box, item.name)
        val imageView = holder.getView<ImageView>(R.id.welfare_image_view)
        val checkboxView = holder.getView<CheckBox>(R.id.welfare_check_box)
        val data = "true" == item.select
        checkboxView.isChecked = data
        checkboxView.setOnClickListener {
            // The checkbox toggles itself before this click runs, so isChecked is already the new
            // state; item.select is not changed here.
            listener?.onWelfareItemClick(item, checkboxView.isChecked, holder.layoutPosition)
        }

        Glide.with(imageView).load(item.icon).into(imageView)


    }

    interface WelfareItemOnClickListener {
        fun onWelfareItemClick(welfareItem: WelfareItem, check: Boolean, index: Int)
    }
}
