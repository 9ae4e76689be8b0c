/*
 * Lets the user pick one of three settlement methods from a single wheel in a bottom sheet, and
 * returns it as a Clear carrying code and name. The starting row is the entry whose name equals
 * defaultValue. On confirm, the wheel's current index is mapped into workPayList and that entry is
 * passed to callback before dismissing; cancel just dismisses.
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

/**
 * @description: 选择结算方式
 */
class SelectPayWayDialog(
    val defaultValue: String,
    val callback: (SelectPayWayDialog.Clear) -> Unit
) : BottomSheetDialog<DialogSelectBirthBinding>() {


    /**
     * Holds a code and a display name, and the defaults equal the first list entry. The callback
     * receives the list's own instance, so changes to its var properties alter the entry in
     * workPayList.
     */
    data class Clear(var code: String = "10", var name: String = "按天结算")

    private val workPayList =
        arrayListOf(Clear("10", "按天结算"), Clear("20", "按周结算"), Clear("30", "按月结算"))

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectBirthBinding =
        DialogSelectBirthBinding.inflate(inflater, container, false)


    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun onStart() {
        super.onStart()
        setBottomSheetCallback(this.view?.parent as View)
    }

    override fun initData() {
        var selectedIndex = 0
        // The comparison is by name only, so with no match the first entry, code "10", is
        // preselected. Example: "按月结算" gives index 2.
        workPayList.forEachIndexed { index, worker ->
            if (defaultValue == worker.name) selectedIndex = index
        }
        binding.dialogTitle.text = "结算方式"

        binding.wheelViewYear.visibleItems = 5
        // selectedIndex becomes the adapter's currentItem here and the wheel's on the next line;
        // 18 and 15 go to the adapter as maxsize and minsize.
        binding.wheelViewYear.viewAdapter = WorkAgeAdapter(context, workPayList, selectedIndex, 18, 15)
        binding.wheelViewYear.currentItem = selectedIndex
        binding.wheelViewMonth.visibility = View.GONE
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // The index lines up with workPayList because the adapter's count is that list's size.
            val worker = workPayList[binding.wheelViewYear.currentItem]
            callback.invoke(worker)
            dismiss()
        }
    }

    /**
     * Serves workPayList to the wheel: the count is its size, and each row shows the entry's name
     * in R.id.tempValue.
     */
    private class WorkAgeAdapter(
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
            val itemView = super.getItem(index, cachedView, parent)
            return itemView
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        override fun getItemText(index: Int): CharSequence? {
            return list[index].name
        }
    }
}
