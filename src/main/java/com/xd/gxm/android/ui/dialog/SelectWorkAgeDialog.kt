/*
 * Lets the user pick a work-experience range from six fixed WorkYear entries on a single wheel,
 * under the fixed title "经验要求". Instead of a string, the callback receives the whole WorkYear,
 * code and name together. The starting position comes from matching defaultValue against each
 * entry's name, not its code.
 */
package com.xd.gxm.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectBirthBinding
import com.xd.gxm.android.view.wheelview.adapter.AbstractWheelTextAdapter1

@SuppressLint("SetTextI18n")
class SelectWorkAgeDialog constructor(
    val defaultValue: String,
    val callback: (WorkYear) -> Unit
) : BottomSheetDialog<DialogSelectBirthBinding>() {
    /**
     * The wheel shows these in list order. Each code travels to the caller unchanged, so the codes
     * here are what the caller receives.
     */
    private val workAgeList = arrayListOf(
        WorkYear("0", "不限"),
        WorkYear("1", "1年以下"),
        WorkYear("2", "1-3年"),
        WorkYear("3", "3-5年"),
        WorkYear("4", "5-10年"),
        WorkYear("6", "10年以上")
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectBirthBinding {
        return DialogSelectBirthBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun onStart() {
        super.onStart()
        setBottomSheetCallback(view?.parent as View)
    }

    override fun initData() {
        // Defaults to 0, the "不限" entry, when defaultValue matches no name. A code passed as
        // defaultValue, such as "2", matches nothing and also lands here.
        var year: Int = 0
        workAgeList.forEachIndexed { index, s ->
            if (defaultValue == s.name) {
                year = index
            }
        }
        binding.dialogTitle.text = "经验要求"
        binding.wheelViewYear.visibleItems = 5
        binding.wheelViewYear.viewAdapter = WorkAgeAdapter(context, workAgeList, year, 18, 15)
        binding.wheelViewYear.currentItem = year

        // Only the first wheel of the shared layout is used, so the second is hidden.
        binding.wheelViewMonth.visibility = View.GONE

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // This local shadows the year index from above and holds the selected WorkYear object.
            // The callback gets the same instance stored in workAgeList.
            val year = workAgeList[binding.wheelViewYear.currentItem]
            callback.invoke(year)
            dismiss()
        }

    }

    /**
     * Feeds the wheel with each WorkYear's name and leaves its code out of the display.
     */
    private class WorkAgeAdapter(
        context: Context?,
        var list: ArrayList<SelectWorkAgeDialog.WorkYear>,
        currentItem: Int,
        maxsize: Int,
        minsize: Int
    ) : AbstractWheelTextAdapter1(context, R.layout.item_birth_month, 0, currentItem, maxsize, minsize) {

        init {
            setItemTextResource(R.id.tempValue)
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            return super.getItem(index, cachedView, parent)
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        override fun getItemText(index: Int): CharSequence? {
            return (list[index].name + "")
        }
    }

    /**
     * The defaults equal the first list entry, so a WorkYear built with no arguments describes the
     * "不限" choice.
     */
    data class WorkYear(var code: String = "0", var name: String = "不限")
}
