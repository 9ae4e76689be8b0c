/*
 * Shows a one-wheel bottom-sheet picker for a required work-experience range and hands the chosen
 * WorkYear to the callback. It reuses the birth-date layout, hides the month wheel and puts the
 * six entries of workAgeList on the year wheel. Confirm looks up the entry at the wheel's current
 * index, and this matches what is shown because the adapter reads from the same list.
 */
package com.xd.gxm.android.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectBirthBinding
import com.xd.gxm.android.view.wheelview.adapter.AbstractWheelTextAdapter1

class WorkExperienceDialog(private var callback: (content: WorkYear) -> Unit) :
    BottomSheetDialog<DialogSelectBirthBinding>() {

    /**
     * Each entry pairs a code, which travels with the selection, with the label shown on the
     * wheel. The wheel index equals the list position, so reordering changes which entry an index
     * returns.
     */
    private val workAgeList = arrayListOf(
        WorkYear("0", "不限"),
        WorkYear("1", "1年以下"),
        WorkYear("2", "1-3年"),
        WorkYear("3", "3-5年"),
        WorkYear("4", "5-10年"),
        WorkYear("6", "10年以上")
    )

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectBirthBinding {
        return DialogSelectBirthBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM) //可设置dialog的位置
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation) //添加动画
    }

    override fun initData() {
        binding.dialogTitle.text = "经验要求"

        binding.wheelViewYear.visibleItems = 5
        binding.wheelViewYear.viewAdapter = WorkAgeAdapter(context, workAgeList,
            3, 18, 15)
        // Index 3 preselects "3-5年", and the same index is also passed to the adapter as its
        // currentItem.
        binding.wheelViewYear.currentItem = 3
        binding.wheelViewMonth.visibility = View.GONE

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            val yearItem = workAgeList[binding.wheelViewYear.currentItem]
            callback(yearItem)
            dismiss()
        }
    }

    /**
     * The default values are the same as those of the first list entry, "不限".
     */
    data class WorkYear(var code: String = "0", var name: String = "不限")

    private class WorkAgeAdapter(
        context: Context?, var list: ArrayList<WorkYear>,
        currentItem: Int, maxsize: Int, minsize: Int
    ) : AbstractWheelTextAdapter1(
        context, R.layout.item_birth_month, 0, currentItem, maxsize, minsize
    ) {

        init {
            setItemTextResource(R.id.tempValue)
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            val view = super.getItem(index, cachedView, parent)
            return view
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        /**
         * Only the name is displayed, while the code reaches the caller through the confirm
         * handler.
         */
        override fun getItemText(index: Int): CharSequence? {
            return "" + list[index].name
        }
    }
}
