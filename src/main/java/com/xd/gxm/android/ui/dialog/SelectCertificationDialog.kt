/*
 * Shows a bottom sheet of certification entries from certList as wrapping chips and lets the user
 * toggle each one on or off. An entry counts as selected while its number is above zero. Each tap
 * flips that number between 0 and 1 in certList, reports the new state to callback at once, and
 * redraws that chip. Both buttons only close the sheet, so the selection is never gathered on
 * confirm; the caller has to track it through callback.
 */
package com.xd.gxm.android.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectCertifitionBinding
import com.xd.gxm.api.response.SystemCertCateTreeItem

/**
 * index is never read here; it is handed back unchanged as parentIndex on every tap.
 */
class SelectCertificationDialog(
    val certList: ArrayList<SystemCertCateTreeItem>,
    val index: Int,
    val callback: (b: Boolean, parentIndex: Int, index: Int, item: SystemCertCateTreeItem) -> Unit
) : BottomSheetDialog<DialogSelectCertifitionBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogSelectCertifitionBinding {
        return DialogSelectCertifitionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)

        binding.recyclerView.layoutManager = getFlexboxLayoutManager()
    }

    override fun initData() {
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonConfirm.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(certList)
    }

    /**
     * The adapter is built when the dialog object is created and attached in initData, with
     * certList as its data.
     */
    private val mAdapter = object : BaseQuickAdapter<SystemCertCateTreeItem, BaseViewHolder>(
        layoutResId = R.layout.dialog_select_certifition_item
    ) {

        override fun convert(holder: BaseViewHolder, item: SystemCertCateTreeItem) {

            val view = holder.getView<TextView>(R.id.certification)

            // Any positive number counts as selected, so a value of 3 shows the same as 1.
            if (item.number > 0) {
                view.setTextColor(Color.parseColor("#FF2E73FF"))
                view.setBackgroundResource(R.drawable.box_text_theme_stroke_1)
            } else {
                view.setTextColor(Color.parseColor("#FF313139"))
                view.setBackgroundResource(R.drawable.box_text_gray_r2)
            }

            view.text = item.name
            view.setOnClickListener {

                // callback runs before the list entry is written, and its flag is the state after
                // the tap, so deselecting sends false.
                if (item.number > 0) {
                    callback.invoke(false, index, holder.layoutPosition, item)
                    // The write goes through certList at the layout position, which only matches
                    // the tapped item because setList(certList) adds no header rows.
                    certList.get(holder.layoutPosition).number = 0
                } else {
                    callback.invoke(true, index, holder.layoutPosition, item)
                    certList.get(holder.layoutPosition).number = 1
                }

                // Rebinding the row makes convert pick the colors again from the new number.
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }

    private fun getFlexboxLayoutManager(): FlexboxLayoutManager {
        val mFlexboxLayoutManager = FlexboxLayoutManager(requireContext())
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW //主轴方向，横向还是纵向，有四个方向
        // With WRAP, chips that don't fit the width move onto a new row.
        mFlexboxLayoutManager.flexWrap = FlexWrap.WRAP
        mFlexboxLayoutManager.alignItems = AlignItems.CENTER
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //排列方式
        return mFlexboxLayoutManager
    }
}
