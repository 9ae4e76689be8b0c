/*
 * Bottom-sheet picker for a salary range, using two wheels. The left wheel lists minimums from
 * 1000 to 66000 in steps of 1000. The right wheel lists six maximums, 1000 to 6000 above the
 * chosen minimum. defaultValue preselects both wheels, scrolling the left wheel rebuilds the right
 * list, and confirm passes the two selected values to the callback.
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

class SalaryRangeDialog(private val defaultValue: ArrayList<Int>, private val callback: (Int, Int) -> Unit) :
    BottomSheetDialog<DialogSelectBirthBinding>() {

    /**
     * Both lists are shared by initData, the change listener and the confirm handler, and the
     * confirm handler reads them by wheel index.
     */
    private var minList = ArrayList<Int>()
    private var maxList = ArrayList<Int>()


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

    override fun onStart() {
        super.onStart()
        // Passes the parent of the content view to the base class after super.onStart has run.
        this.setBottomSheetCallback(view?.parent as View)
    }

    override fun initData() {
        minList.clear()
        // Stays 0 when defaultValue is empty or its first value is not a multiple of 1000 between
        // 1000 and 66000. For example, defaultValue [5000, 8000] gives index 4.
        var defaultMinIndex = 0
        for (i in 1..66) {
            val item = i * 1000
            if (defaultValue.size > 0 && item == defaultValue[0]) {
                defaultMinIndex = i - 1
            }
            minList.add(item)
        }

        // 最高薪资可选：最低薪资之上 1k 到 6k
        maxList.clear()
        var defaultMaxIndex = 0
        // The minimum at index m is (m+1)*1000, so i from m+2 to m+7 yields six maximums 1k to 6k
        // higher. For m=4 that is 6000..11000, and 8000 gives index 8-2-4=2.
        for (i in (defaultMinIndex + 2)..(defaultMinIndex + 7)) {
            val item = i * 1000
            if (defaultValue.size > 1 && item == defaultValue[1]) {
                defaultMaxIndex = i - 2 - defaultMinIndex
            }
            maxList.add(item)
        }

        binding.dialogTitle.text = "薪资范围"
        binding.wheelViewYear.visibleItems = 5
        binding.wheelViewYear.viewAdapter =
            SalaryRangAdapter(context, minList, defaultMinIndex, 18, 15)

        binding.wheelViewYear.currentItem = defaultMinIndex
        binding.wheelViewMonth.visibleItems = 5
        binding.wheelViewMonth.viewAdapter =
            SalaryRangAdapter(context, maxList, defaultMaxIndex, 18, 15)
        binding.wheelViewMonth.currentItem = defaultMaxIndex
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            val minItemCount = minList[binding.wheelViewYear.currentItem]
            val maxItemCount = maxList[binding.wheelViewMonth.currentItem]
            callback(minItemCount, maxItemCount)
            dismiss()
        }

        // Any scroll of the minimum wheel rebuilds maxList from the new index and resets the
        // maximum wheel to its first entry, which drops the preset maximum.
        binding.wheelViewYear.addChangingListener { view, _, _ ->
            if (view != null && baseBinding != null) {
                maxList.clear()
                for (i in (view.currentItem + 2)..(view.currentItem + 7)) {
                    val item = i * 1000
                    maxList.add(item)
                }
                binding.wheelViewMonth.visibleItems = 5
                binding.wheelViewMonth.viewAdapter = SalaryRangAdapter(context, maxList, 0, 18, 15)
                binding.wheelViewMonth.currentItem = 0
            }
        }

    }

    private class SalaryRangAdapter(
        context: Context?,
        var list: ArrayList<Int>,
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

        override fun getItemText(index: Int): CharSequence {
            // Shows the raw integer, so 5000 becomes "5000".
            return "" + list[index]
        }
    }
}
