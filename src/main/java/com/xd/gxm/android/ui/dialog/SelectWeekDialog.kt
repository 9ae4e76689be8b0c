/*
 * Offers one wheel of four fixed work-schedule labels and passes the chosen label string to the
 * callback. It reuses the two-wheel layout and hides the second wheel. The wheel starts on the
 * label equal to defaultValue, or on the first label when nothing matches.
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
class SelectWeekDialog constructor(
    val title: String,
    private val defaultValue: String,
    val callback: (String) -> Unit
) : BottomSheetDialog<DialogSelectBirthBinding>() {
    /**
     * The order here is the wheel order, and each label is returned to the caller exactly as
     * written.
     */
    private val week = arrayListOf("双休", "单休", "大小周", "排班轮休")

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
        // Stays 0 when defaultValue matches no label, so an empty or unknown value opens on "双休".
        var index1: Int = 0
        // The loop never stops early, so the last matching label would win. The labels are
        // distinct, so at most one matches.
        week.forEachIndexed { index, s ->
            if (s == defaultValue) {
                index1 = index
            }
        }

        binding.dialogTitle.text = title
        binding.wheelViewYear.visibleItems = 5
        binding.wheelViewYear.viewAdapter = AddressTextAdapter(context, week, index1, 18, 15)
        binding.wheelViewYear.currentItem = index1

        // The shared layout has two wheels and only one is used here. Hiding the second keeps it
        // off screen.
        binding.wheelViewMonth.visibility = View.GONE

        binding.wheelViewYear.addChangingListener { wheel, oldValue, newValue ->
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // currentItem indexes straight into week, the same list the adapter counts, so the
            // position always maps to a label.
            val year = week[binding.wheelViewYear.currentItem]
            callback.invoke(year)
            dismiss()
        }

    }

    /**
     * Supplies week's strings to the wheel by index and sets each into R.id.tempValue.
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
