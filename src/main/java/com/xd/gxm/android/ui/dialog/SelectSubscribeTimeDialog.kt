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
import java.text.DecimalFormat
import java.util.Calendar

/**
 * 预约时间选择，默认选中明天
 */
class SelectSubscribeTimeDialog(
    val defaultValue: String,
    val callback:(String, String, String, String) -> Unit
) : BottomSheetDialog<DialogSelectBirthBinding>() {
    private val curMonths = ArrayList<String>()
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)//当前年月日
    private val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    private val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    private var title: String = ""
    private val minuteList = arrayListOf("00", "30")
    private val df = DecimalFormat("00")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectBirthBinding = DialogSelectBirthBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the view is attached, so its parent is the sheet container to
        // hook.
        setBottomSheetCallback(view?.parent as View)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        //月份数据
        val cityList = ArrayList<Month>()
        //构造每个月的日期列表
        for (i in 1 until 13) {
            val dayList = ArrayList<String>()
            when (i) {
                2 -> {
                    for (j in 1 until 29) {
                        dayList.add("${j}日")
                    }
                    if (currentYear % 4 == 0) {
                        dayList.add("29日")
                    }
                }

                1, 3, 5, 10, 12, 7, 8 -> for (j in 1 until 32) {
                    dayList.add("${j}日")
                }

                else -> for (j in 1 until 31) {
                    dayList.add("${j}日")
                }
            }
            cityList.add(Month(df.format(i) + "月", dayList))
        }
        val dayList = ArrayList<String>()
        val endDayOfTheMonth: Int
        var dayNum: Int
        dayNum = currentDay
        // currentMonth comes from Calendar and is zero-based, so it indexes cityList directly (0
        // is January), while getShowString adds 1 for display.
        endDayOfTheMonth = cityList[currentMonth].dayList.size
        if (dayNum <= endDayOfTheMonth)
            // Adds today through the last day of this month; getShowString labels the first three
            // entries today, tomorrow and the day after by list position.
            do {
                dayList.add(getShowString(dayList.size,currentMonth , dayNum))
                ++dayNum
            } while (dayNum != endDayOfTheMonth + 1)

        // In December the next month is January (index 0). Incrementing currentYear makes it the
        // following year for the rest of the dialog, including the value passed to callback.
        if (currentMonth + 1 == 12) {

            if (1 <= currentDay) {
                var i = 1
                while (true) {
                    dayList.add(getShowString(dayList.size,0 , i))
                    if (i == currentDay) break
                    i++
                }
            }
            currentYear++
        } else {
            // Caps the range at the next month's length. For example, on January 31 the list runs
            // to February 28, or 29 when currentYear is divisible by 4.
            val dayNum2 =
                if (currentDay >= cityList[currentMonth + 1].dayList.size) cityList[currentMonth + 1].dayList.size else currentDay
            // The list ends on the same day number in the next month. For example, June 29 gives
            // June 29 (today), June 30 (tomorrow), July 1 (day after), and so on to July 29.
            if (1 <= dayNum2) {
                var i = 1
                while (true) {
                    dayList.add(getShowString(dayList.size,currentMonth + 1,i))
                    if (i == dayNum2) break
                    i++
                }
            }
        }

        val timeList = ArrayList<String>()
        // Two slots per hour, giving 48 entries from "00:00" to "23:30".
        for (i in 0 until 24) {

            minuteList.forEach {
                timeList.add(df.format(i)+":"+it)
            }

        }

        binding.dialogTitle.text = title
        binding.wheelViewYear.visibleItems = 5
        val addressProvince =
            AddressTextAdapter(context, dayList, 1, 17, 15)
        binding.wheelViewYear.viewAdapter = addressProvince
        // Index 1 is always the tomorrow entry: today adds at least one entry and the next month
        // adds at least day 1.
        binding.wheelViewYear.currentItem = 1


        binding.wheelViewMonth.visibleItems = 5
        val addressCity =
            AddressTextAdapter(context, timeList, 19, 17, 15)

        binding.wheelViewMonth.viewAdapter = addressCity
        // Index 19 is hour 9 with minute index 1, so the wheel starts at "09:30".
        binding.wheelViewMonth.currentItem = 19


        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // Strips the relative-day suffix from the label and reports it separately in dd, which
            // stays empty for later days.
            var year = dayList[binding.wheelViewYear.currentItem]
            val timeValue = timeList[binding.wheelViewMonth.currentItem]

            var dd = ""
            when {
                year.endsWith("(今天)") -> {
                    year = year.replace("(今天)","")
                    dd= "今天"
                }

                year.endsWith("(明天)") -> {
                    year = year.replace("(明天)","")
                    dd = "明天"
                }

                year.endsWith("(后天)") -> {
                    year = year.replace("(后天)","")
                    dd = "后天"
                }
            }

            // Passes the year, the "M月D日" day text, "HH:mm", and the relative-day word.
            callback(currentYear.toString(), year, timeValue,dd)
            dismiss()
        }

    }


    /**
     * size is the entry's position in the day list, not a count. The parameters shadow the
     * properties of the same names.
     */
    private fun getShowString(size:Int,currentMonth:Int,currentDay:Int):String=when(size){
        0-> "${currentMonth+1}月${currentDay}日(今天)"
        1-> "${currentMonth+1}月${currentDay}日(明天)"
        2-> "${currentMonth+1}月${currentDay}日(后天)"
        else->"${currentMonth+1}月${currentDay}日"
    }

    data class Month(val month: String, val dayList: ArrayList<String>)

    /**
     * 滚轮文本适配器
     *
     */
    private class AddressTextAdapter(
        context: Context?,
        var list: ArrayList<String>,
        currentItem: Int,
        maxsize: Int,
        minsize: Int
    ) :
        AbstractWheelTextAdapter1(
            context,
            R.layout.item_birth_month,
            0,
            currentItem,
            maxsize,
            minsize
        ) {


        init {
            this.setItemTextResource(R.id.tempValue)
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            val view = super.getItem(index, cachedView, parent)
            return view
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        override fun getItemText(index: Int): CharSequence? {

            return "" + list[index]
        }
    }
}
