/*
 * Shows a bottom sheet grid of welfare icons where the user toggles one selection, and reports the
 * chosen index through callback. The shared position field starts at index; the adapter reads it
 * to highlight a cell, and its click listener changes it. The confirm button reports the same
 * field. Tapping the highlighted cell clears the selection to -1, and every tap calls callback
 * immediately as well as on confirm.
 */
package com.xd.gxm.android.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectIconBinding
import com.xd.gxm.api.response.WelfareItem

class SelectIconDialog(
    val data: ArrayList<WelfareItem>,
    val index: Int,
    val callback: ((Int) -> Unit)
) : BottomSheetDialog<DialogSelectIconBinding>() {
    /**
     * -1 means nothing is selected; any other value is an adapter position into data.
     */
    var position = index
    private val mAdapter=object :BaseQuickAdapter<WelfareItem,BaseViewHolder>(R.layout.dialog_select_icon_item,null){
        override fun convert(holder: BaseViewHolder, item: WelfareItem) {
            val mIcon=holder.getView<ImageView>(R.id.icon)
            Glide.with(mIcon)
                .load(item.icon)
                .into(mIcon)
            val mItem=holder.getView<RelativeLayout>(R.id.item)
            // The cell is compared against layoutPosition at bind time, so the highlight follows
            // position after each full refresh.
            if(position==holder.layoutPosition){
                mItem.setBackgroundColor(Color.parseColor("#EFF4FF"))
            }else{
                mItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            mItem.setOnClickListener {
                if (holder.layoutPosition == position) {
                    position = -1
                    callback(-1)
                } else {
                    position = holder.layoutPosition
                    callback(position)
                }
                // Rebinds every cell so the old highlight is cleared and the new one is drawn.
                notifyDataSetChanged()
            }
        }

    }
    override fun onStart() {
        super.onStart()
        setBottomSheetCallback(view?.parent as View)
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectIconBinding {
        return DialogSelectIconBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
        }
        // Places five icons per row, with vertical scrolling turned off so the grid itself does
        // not scroll inside the sheet.
        val gridLayoutManager = object : GridLayoutManager(requireContext(), 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.layoutManager = gridLayoutManager

    }
    override fun initData() {
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            if (position == -1) {
                callback(position)
            } else {
                callback(position)
            }
            dismiss()
        }
        binding.recyclerView.adapter=mAdapter
        // The adapter is created empty and receives data here, after it is attached to the
        // RecyclerView.
        mAdapter.setList(data)
    }
}
