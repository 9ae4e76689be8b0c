/*
 * Shows a bottom-sheet picker with a year wheel and a month wheel, and passes the choice as text
 * to the constructor's callback. initData fills three string lists, binds both wheels and wires
 * the buttons. Each change on the year wheel rebinds the month wheel: the year equal to curYear
 * gets only months up to now, and any other year gets all twelve. Confirm sends "year-month", or
 * only the year when selectYear is set, and then dismisses the dialog.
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
import java.util.Calendar

class DateSelectDialog(private var callback: (content: String) -> Unit) :
    BottomSheetDialog<DialogSelectBirthBinding>() {

    /**
     * The default title also acts as a switch in initData: only this exact text moves the newest
     * selectable year back twelve years.
     */
    private var title: String = "出生年月"

    //是否只显示选择年
    private var selectYear: Boolean = false

    constructor(title: String, callback: (content: String) -> Unit) : this(callback) {
        this.title = title
    }

    constructor(title: String, selectYear: Boolean, callback: (content: String) -> Unit) : this(
        callback
    ) {
        this.title = title
        this.selectYear = selectYear
    }

    private val years: ArrayList<String> = ArrayList()

    private val months: ArrayList<String> = ArrayList()
    /**
     * curMonths is always a prefix of months, from 01 up to the current month, so a month-wheel
     * index names the same string in either list.
     */
    private val curMonths: ArrayList<String> = ArrayList()

    /**
     * Mutable because initData may shift it; after that it marks the newest year in the list,
     * whose months stop at curMonth.
     */
    private var curYear = Calendar.getInstance().get(Calendar.YEAR)
    private val curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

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
        //出生年月从12年前开始选择
        if (title == "出生年月") {
            curYear = Calendar.getInstance().get(Calendar.YEAR) - 12
        }
        // Builds 81 years, newest first; with the birth title and current year N, the list runs
        // from N-12 down to N-92.
        for (i in curYear downTo curYear - 80) {
            years.add(i.toString())
        }
        // Months are zero-padded, so a current month of 3 gives 01, 02 and 03.
        for (i in 1..curMonth) {
            if (i < 10) {
                curMonths.add("0$i")
            } else {
                curMonths.add(i.toString())
            }
        }
        for (i in 1..12) {
            if (i < 10) {
                months.add("0$i")
            } else {
                months.add(i.toString())
            }
        }
        binding.dialogTitle.text = title

        binding.wheelViewYear.visibleItems = 5
        binding.wheelViewYear.viewAdapter = AddressTextAdapter(context, years,
            0, 18, 15)
        binding.wheelViewYear.currentItem = 0
        if (selectYear) {
            binding.wheelViewMonth.visibility = View.GONE
        }

        binding.wheelViewMonth.visibleItems = 5
        // Starts with the short month list because the year wheel starts at index 0, which holds
        // curYear.
        binding.wheelViewMonth.viewAdapter = AddressTextAdapter(context, curMonths, 0, 18, 15)
        binding.wheelViewMonth.currentItem = 0

        // Rebinding the adapter sets the month wheel back to its first item on every year change,
        // so a month picked earlier is not kept.
        binding.wheelViewYear.addChangingListener { wheel, oldValue, newValue ->
            if (wheel != null) {
                if (baseBinding != null) {
                    val yearItem = years[wheel.currentItem]
                    if (yearItem == curYear.toString()) {
                        binding.wheelViewMonth.visibleItems = 5
                        binding.wheelViewMonth.viewAdapter =
                            AddressTextAdapter(context, curMonths, 0, 18, 15)
                        binding.wheelViewMonth.currentItem = 0
                    } else {
                        binding.wheelViewMonth.visibleItems = 5
                        binding.wheelViewMonth.viewAdapter =
                            AddressTextAdapter(context, months, 0, 18, 15)
                        binding.wheelViewMonth.currentItem = 0
                    }
                }
            }
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            val yearItem = years[binding.wheelViewYear.currentItem]
            // This reads from the full months list even when the wheel shows curMonths, and the
            // shared prefix gives the same value. In year-only mode the month is read but not
            // used.
            val monthItem = months[binding.wheelViewMonth.currentItem]
            if (selectYear) {
                callback(yearItem)
            } else {
                callback("$yearItem-$monthItem")
            }
            dismiss()
        }
    }

    /**
     * Shows each string in the tempValue view of item_birth_month and passes the last three
     * arguments unchanged to AbstractWheelTextAdapter1.
     */
    private class AddressTextAdapter(
        context: Context?, list: ArrayList<String>,
        currentItem: Int, maxsize: Int, minsize: Int
    ) : AbstractWheelTextAdapter1(
        context, R.layout.item_birth_month,
        0, currentItem, maxsize, minsize
    ) {
        var list: ArrayList<String>

        init {
            this.list = list
            setItemTextResource(R.id.tempValue)
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            val view = super.getItem(index, cachedView, parent)
            return view
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        override fun getItemText(index: Int): CharSequence {
            return "" + list[index]
        }
    }

}
