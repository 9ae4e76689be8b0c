/*
 * Bottom sheet that lets the user pick a settlement period (daily, weekly or monthly) on a wheel
 * and passes the chosen entry to the callback. It reuses the birth-date picker layout: the year
 * wheel shows the options and the month wheel is hidden. initView pins the window to the bottom
 * with a slide animation. initData fills the wheel and wires cancel (dismiss only) and confirm
 * (callback, then dismiss).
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

class ClearingFormDialog(private var callback: (Clear) -> Unit) :
    BottomSheetDialog<DialogSelectBirthBinding>() {

    /**
     * The defaults equal the first entry of workAgeList, code "10".
     */
    data class Clear(var code: String = "10", var name: String = "按天结算")

    private val workAgeList: ArrayList<Clear> =
        arrayListOf(Clear("10", "按天结算"), Clear("20", "按周结算"), Clear("30", "按月结算"))

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectBirthBinding {
        return DialogSelectBirthBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        binding.dialogTitle.text = "结算方式"
        binding.wheelViewYear.visibleItems = 5
        binding.wheelViewYear.viewAdapter =
            WorkAgeAdapter(context, workAgeList, 3, 18, 15)
        binding.wheelViewYear.currentItem = 3
        binding.wheelViewMonth.visibility = View.GONE
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            // The wheel's index maps straight into workAgeList because the adapter shows the same
            // list in the same order.
            val clear = workAgeList[binding.wheelViewYear.currentItem]
            callback(clear)
            dismiss()
        }
    }

    /**
     * Shows each option's name in the tempValue view of item_birth_month.
     */
    private class WorkAgeAdapter
        (
        context: Context?,
        var list: ArrayList<Clear>,
        currentItem: Int,
        maxsize: Int,
        minsize: Int
    ) : AbstractWheelTextAdapter1(context, R.layout.item_birth_month, 0, currentItem, maxsize, minsize) {
        init {
            setItemTextResource(R.id.tempValue)
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            val item = super.getItem(index, cachedView, parent)
            return item
        }

        // One wheel row per list entry, so three rows here.
        override fun getItemsCount(): Int {
            return list.size
        }

        override fun getItemText(index: Int): CharSequence {
            // Concatenating with "" turns the name into a String for the wheel.
            return "" + list[index].name
        }
    }
}
