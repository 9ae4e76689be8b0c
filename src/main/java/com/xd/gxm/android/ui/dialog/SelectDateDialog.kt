/*
 * Shows a bottom-sheet picker with a year wheel and a month wheel, and passes the choice to the
 * callback as "year-month" or, when selectYear is set, as the year alone. initData builds the
 * string lists once. It picks the starting indexes by matching defaultValue, split on "-", against
 * those lists, then attaches AddressTextAdapter instances to both wheels. A changing listener on
 * the year wheel swaps the month adapter: only months up to the present one when the current
 * calendar year is selected, all twelve otherwise. Confirm reads both wheels' indexes back into
 * the lists.
 */
package com.xd.gxm.android.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectBirthBinding
import com.xd.gxm.android.view.wheelview.adapter.AbstractWheelTextAdapter1
import java.util.ArrayList
import java.util.Calendar

class SelectDateDialog : BottomSheetDialog<DialogSelectBirthBinding> {
    private val years: ArrayList<String> = ArrayList()
    private val months: ArrayList<String> = ArrayList()
    /**
     * Months from 01 up to curMonth only; used when the present calendar year is selected, so the
     * month wheel stops at the current month.
     */
    private val curMonths: ArrayList<String> = ArrayList()
    /**
     * Newest year in the wheel; initData moves it back 12 years when the default title is in use.
     */
    private var curYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    private val curMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1//通过Calendar算出的月数要+1
    private var callback: (String) -> Unit
    private var title = "出生年月"
    private var selectYear = false
    private var defaultValue = ""

    /**
     * An empty title keeps the default; keeping the default title also triggers the 12-year shift
     * in initData.
     */
    constructor(title: String, defaultValue: String, callback: (String) -> Unit) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title
        }
        this.callback = callback
        this.defaultValue = defaultValue
    }

    constructor(
        selectYear: Boolean,
        title: String,
        defaultValue: String,
        callback: (String) -> Unit
    ) : this(title, defaultValue, callback) {
        this.selectYear = selectYear
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectBirthBinding {
        return DialogSelectBirthBinding.inflate(inflater, container, false);
    }

    override fun onStart() {
        super.onStart()
        setBottomSheetCallback(view?.parent as View)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)            //显示在底部
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        if (title == "出生年月") {
            curYear = Calendar.getInstance().get(Calendar.YEAR) - 12
        }
        // Expected form is year-month, such as "2000-03"; parts that match no list entry leave
        // both starting indexes at 0.
        val dates = defaultValue.split("-");
        var currentYearIndex = 0
        var selectMonth = 0
        // 年份从当前年份倒序排列，共 81 年
        for (i in curYear downTo curYear - 80) {
            if (dates.size > 0 && dates[0] == i.toString()) {
                currentYearIndex = curYear - i
            }
            years.add(i.toString())
        }
        // Entries are zero-padded so they compare with values such as "03"; selectMonth stores the
        // zero-based position, so "03" gives 2.
        for (i in 1..curMonth) {
            if (i < 10) {
                curMonths.add("0" + i)
                if(dates.size > 1 && dates[1] == "0" + i){
                    selectMonth = i-1
                }
            } else {
                curMonths.add(i.toString())
                if(dates.size > 1 && dates[1] == i.toString()){
                    selectMonth = i-1
                }
            }
        }
        // Full twelve-month list; this loop also matches default months later than curMonth, which
        // the loop above never reaches.
        for (i in 1..12) {
            if (i < 10) {
                months.add("0" + i)
                if(dates.size > 1 && dates[1] == "0" + i){
                    selectMonth = i-1
                }
            } else {
                months.add(i.toString())
                if(dates.size > 1 && dates[1] == i.toString()){
                    selectMonth = i-1
                }
            }
        }
        binding.dialogTitle.text = title
        binding.wheelViewYear.visibleItems = 5//设置最多显示条数
        binding.wheelViewYear.viewAdapter =
            AddressTextAdapter(context, years, currentYearIndex, 18, 15)//显示值传递
        binding.wheelViewYear.currentItem = currentYearIndex//设置当前页开始的年份索引
        if (selectYear) {
            binding.wheelViewMonth.visibility = View.GONE
        }
        binding.wheelViewMonth.visibleItems = 5
        // Compares against the real calendar year, not curYear, so only a default in the present
        // year limits the month wheel.
        if (dates.isNotEmpty() && dates[0] == Calendar.getInstance().get(Calendar.YEAR).toString()) {
            binding.wheelViewMonth.viewAdapter = AddressTextAdapter(
                context,
                curMonths,
                selectMonth,
                18,
                15
            )
        } else {
            binding.wheelViewMonth.viewAdapter = AddressTextAdapter(
                context,
                months,
                selectMonth,
                18,
                15
            )
        }
        binding.wheelViewMonth.currentItem = selectMonth
        //通过监听器实现日期的联动切换
        binding.wheelViewYear.addChangingListener { wheel, oldValue, newValue ->
            wheel ?: return@addChangingListener
            // Nothing is updated while baseBinding is null.
            baseBinding ?: return@addChangingListener
            if (years[wheel.currentItem] == Calendar.getInstance().get(Calendar.YEAR).toString()) {
                binding.wheelViewMonth.visibleItems = 5
                binding.wheelViewMonth.viewAdapter = AddressTextAdapter(
                    context,
                    curMonths,
                    0,
                    18,
                    15
                )
                binding.wheelViewMonth.currentItem = 0
            } else {
                binding.wheelViewMonth.visibleItems = 5
                binding.wheelViewMonth.viewAdapter = AddressTextAdapter(
                    context,
                    months,
                    0,
                    18,
                    15
                )
                binding.wheelViewMonth.currentItem = 0
            }
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            val year = years[binding.wheelViewYear.currentItem]
            // Indexing months also covers the curMonths adapter, because curMonths holds the same
            // strings as the first entries of months.
            val month = months[binding.wheelViewMonth.currentItem]
            // In year-only mode the month wheel is hidden and its index is ignored.
            if (selectYear) {
                callback.invoke(year)
            } else {
                callback.invoke("${year}-$month")
            }
            dismiss()
        }
    }

    /**
     * 年份/月份wheelview 适配器
     */
    private class AddressTextAdapter(
        context: Context?, var list: ArrayList<String>,
        currentItem: Int, maxsize: Int, minsize: Int
    ) : AbstractWheelTextAdapter1(
        context,
        R.layout.item_birth_month, 0, currentItem, maxsize, minsize
    ) {

        /**
         * Tells the base adapter which TextView inside item_birth_month receives each entry's
         * text.
         */
        init {
            setItemTextResource(R.id.tempValue)
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            val view = super.getItem(index, cachedView, parent)
            return view
        }

        /**
         * The count follows the list given at construction, so changing month lists means
         * installing a new adapter.
         */
        override fun getItemsCount(): Int {
            return list.size
        }

        /**
         * The "" + prefix turns the entry into a CharSequence result; the index must lie within
         * list.
         */
        override fun getItemText(index: Int): CharSequence? {
            return "" + list[index]
        }
    }

}
