/*
 * Shows a bottom sheet with three fixed job categories. initView puts their names on the three
 * item views, and initData wires each item to pass its category to the callback and then dismiss.
 * The cancel button only dismisses.
 */
package com.xd.gxm.android.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectJobCategoryBinding

class JobCategoryDialog(private var callback: (JobCategory) -> Unit) :
    BottomSheetDialog<DialogSelectJobCategoryBinding>() {

    /**
     * @param name ui展示文案
     * @param code 网络传输值
     */
    data class JobCategory(val name: String, val code: String)

    /**
     * Order matters: indexes 0, 1 and 2 map to the first, second and third item views in both
     * initView and initData, so the list must hold at least three entries.
     */
    private val jobListCategoryList = arrayListOf(
        JobCategory("全职","10"),
        JobCategory("兼职","20"),
        JobCategory("实习","30")
    )



    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectJobCategoryBinding {
        return DialogSelectJobCategoryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Places the window at the bottom of the screen and applies the bottom-dialog animation
        // style.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        binding.dialogOneItem.text = jobListCategoryList[0].name
        binding.dialogTwoItem.text = jobListCategoryList[1].name
        binding.dialogThreeItem.text = jobListCategoryList[2].name
    }

    override fun initData() {
        binding.dialogCancelBtn.setOnClickListener { dismiss() }

        binding.dialogOneItem.setOnClickListener {
                callback(jobListCategoryList[0])
            dismiss()
        }
        binding.dialogTwoItem.setOnClickListener {
                callback(jobListCategoryList[1])
            dismiss()
        }
        binding.dialogThreeItem.setOnClickListener {
                callback(jobListCategoryList[2])
            dismiss()
        }

        binding.dialogCancelBtn.setOnClickListener { dismiss() }
    }
}
