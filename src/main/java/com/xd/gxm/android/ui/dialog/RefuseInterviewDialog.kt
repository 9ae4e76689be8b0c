package com.xd.gxm.android.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogInterviewRefuseBinding

/**
 * Bottom sheet for picking one refusal reason. `callback` gets the reason text.
 */
class RefuseInterviewDialog(val callback: (String) -> Unit) :
    BottomSheetDialog<DialogInterviewRefuseBinding>() {

    /**
     * The reasons are shown in a two-column grid, and the chosen text is passed on unchanged.
     */
    private val reasonList = arrayListOf(
        "行业不匹配",
        "福利太少",
        "薪资要求不符合",
        "对项目不感兴趣",
        "面试时间有冲突",
        "路程太远",
        "已经找到工作了",
        "其他原因"
    )

    /**
     * Index into `reasonList` of the selected reason, or -1 when none is selected.
     */
    var position = -1

    private val mAdapter =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_interview_reason) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.reason, item)
                // Both branches set colors because recycled holders keep the previous item's
                // styling.
                if (position == holder.layoutPosition) {
                    holder.getView<TextView>(R.id.reason)
                        .setTextColor(ContextCompat.getColor(context, R.color.theme))
                    holder.getView<TextView>(R.id.reason)
                        .setBackgroundResource(R.drawable.button_theme_storke_1_r22)
                } else {
                    holder.getView<TextView>(R.id.reason)
                        .setTextColor(ContextCompat.getColor(context, R.color.text_black))
                    holder.getView<TextView>(R.id.reason)
                        .setBackgroundResource(R.drawable.button_theme_gray_storke_1_r22)
                }
                holder.getView<TextView>(R.id.reason).setOnClickListener {
                    // The layout position equals the `reasonList` index because the list is set
                    // unchanged. A full refresh redraws both the old and new selection.
                    position = holder.layoutPosition
                    notifyDataSetChanged()
                }
            }
        }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogInterviewRefuseBinding {
        return DialogInterviewRefuseBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs in `onStart`, when the view is attached to its parent container.
        setBottomSheetCallback(view?.parent as View)
    }

    override fun initView() {
        isCancelable = false
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(reasonList)
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
        binding.complete.setOnClickListener {
            // With nothing selected, the callback receives an empty string.
            val reason = if (position != -1) reasonList[position] else ""
            callback.invoke(reason)
            dismiss()
        }
    }

    override fun initData() {

    }
}
