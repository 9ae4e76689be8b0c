/*
 * Shows two wheels over one shared list of 48 half-hour times ("00:00" to "23:30") and hands the
 * caller a start and end time joined as "HH:MM-HH:MM". initData builds that list and, in the same
 * pass, finds the wheel positions named by defaultValue. The confirm button reads both wheels'
 * current positions back from the list.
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
import java.text.DecimalFormat

@SuppressLint("SetTextI18n")
class SelectTimeDialog constructor(
    val title: String,
    private val defaultValue: String,
    val callback: (String) -> Unit
) : BottomSheetDialog<DialogSelectBirthBinding>() {
    /**
     * Filled only by initData. Both wheels index into it, so a wheel position is always a position
     * in this list.
     */
    private val hourList = ArrayList<String>()
    private val minuteList = arrayListOf("00", "30")
    private val df: DecimalFormat = DecimalFormat("00")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectBirthBinding {
        return DialogSelectBirthBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        setBottomSheetCallback(view?.parent as View)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        // A value such as "08:30-18:00" splits into ["08:30", "18:00"]. A value with no "-" gives
        // one element, which the size check below skips, so the preset positions stay.
        val d = defaultValue.split("-")
        // 09:00 and 17:00 unless the default value names other times
        var hourIndex = 18
        var minIndex = 34
        for (hour in 0..23) {
            for (minute in minuteList) {
                val temp = df.format(hour) + ":" + minute
                hourList.add(temp)
                // Guards the d[1] read. A part that matches no slot leaves its preset index
                // unchanged.
                if (d.size > 1) {
                    if (d[0] == temp) {
                        // The new slot was just appended, so its index is size - 1. For "08:30"
                        // that is 8 * 2 + 1 = 17.
                        hourIndex = hourList.size - 1
                    }
                    if (d[1] == temp) {
                        minIndex = hourList.size - 1
                    }
                }
            }
        }
        binding.dialogTitle.text = title
        binding.wheelViewYear.visibleItems = 5
        // The adapter is given the start index, and 18 and 15 go to the base adapter as its
        // maxsize and minsize.
        binding.wheelViewYear.viewAdapter = AddressTextAdapter(context, hourList, hourIndex, 18, 15)
        binding.wheelViewYear.currentItem = hourIndex

        binding.wheelViewMonth.visibleItems = 5
        binding.wheelViewMonth.viewAdapter = AddressTextAdapter(context, hourList, minIndex, 18, 15)
        binding.wheelViewMonth.currentItem = minIndex

        binding.wheelViewYear.addChangingListener { wheel, oldValue, newValue ->
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // wheelViewYear holds the start time and wheelViewMonth the end time. Both read from
            // the same list.
            val time1 = hourList[binding.wheelViewYear.currentItem]
            val time2 = hourList[binding.wheelViewMonth.currentItem]
            callback.invoke(time1 + "-" + time2)
            dismiss()
        }

    }

    /**
     * Serves the list's strings as wheel items, placing each one in R.id.tempValue of
     * item_birth_month.
     */
    private class AddressTextAdapter(
        context: Context?,
        var list: ArrayList<String>,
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
            return (list[index] + "")
        }
    }
}
