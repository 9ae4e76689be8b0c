/*
 * Presents a bottom sheet with a single wheel of three overtime options under a caller-supplied
 * title, and returns the chosen label as a string. defaultValue decides the starting position. On
 * confirm, the wheel's current index is read back into the same list given to the adapter, then
 * callback is invoked and the dialog dismissed; cancel only dismisses.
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
 * @description: 选择加班情况
 */
class SelectOverTimeDialog(
    val title: String,
    private val defaultValue: String,
    val callback: (String) -> Unit
) : BottomSheetDialog<DialogSelectBirthBinding>() {

    /**
     * The order here is both the wheel order and the index space used on confirm.
     */
    private val overTime = arrayListOf("不加班", "偶尔加班", "弹性加班")


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectBirthBinding =
        DialogSelectBirthBinding.inflate(inflater, container, false)


    override fun onStart() {
        super.onStart()

        setBottomSheetCallback(this.view?.parent as View)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        // This is an exact string match, so an unknown or empty defaultValue leaves index 0 and
        // the first option is preselected. Example: "弹性加班" gives 2.
        var selectedIndex = 0
        overTime.forEachIndexed { index, s ->
            if (s == defaultValue) selectedIndex = index
        }
        binding.dialogTitle.text = title
        binding.wheelViewYear.visibleItems = 5
        // selectedIndex goes to the adapter as its currentItem and to the wheel on the next line;
        // 18 and 15 are the adapter's maxsize and minsize.
        binding.wheelViewYear.viewAdapter =
            AddressTextAdapter(context, overTime, selectedIndex, 18, 15)
        binding.wheelViewYear.currentItem = selectedIndex
        binding.wheelViewMonth.visibility = View.GONE
        binding.wheelViewYear.addChangingListener { wheel, oldValue, newValue ->

        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // Passes the label text itself, not an index or a code.
            val s = overTime[binding.wheelViewYear.currentItem]
            callback.invoke(s)
            dismiss()
        }
    }

    /**
     * The count is list.size, and each row's text is the raw string, shown in the R.id.tempValue
     * view set up in init.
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
            val itemView = super.getItem(index, cachedView, parent)
            return itemView
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        override fun getItemText(index: Int): CharSequence? {
            return list[index]
        }
    }
}
