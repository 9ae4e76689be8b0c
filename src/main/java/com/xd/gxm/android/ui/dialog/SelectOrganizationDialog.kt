/*
 * Shows a bottom sheet with one wheel listing seven fixed organization types and hands the picked
 * one back to the caller. The entry whose name equals defaultValue is preselected. On confirm, the
 * wheel's current index is looked up in the same list the adapter renders, and that Organization
 * goes to callback before the dialog is dismissed. Cancel dismisses without calling back.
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
 * @description: 选择企业类型
 */
class SelectOrganizationDialog(
    private val defaultValue: String,
    val callback: (Organization) -> Unit
) : BottomSheetDialog<DialogSelectBirthBinding>() {


    /**
     * Pairs a code with a display name: only name is compared with defaultValue and shown on the
     * wheel, while the callback receives both.
     */
    data class Organization(val code: String = "", val name: String = "")

    private val organizationList =
        arrayListOf(
            Organization("1000", "民营企业"),
            Organization("1001", "国有企业"),
            Organization("1002", "事业单位"),
            Organization("1003", "机关"),
            Organization("1004", "社会团体"),
            Organization("1005", "民办非企业单位"),
            Organization("1006", "农民专用合作社")
        )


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
        // The match is on name, not code, and a name that matches nothing leaves the index at 0.
        // If names repeated, the last match would win because the loop keeps overwriting. Example:
        // defaultValue "国有企业" gives index 1.
        var selectedIndex = 0
        organizationList.forEachIndexed { index, organization ->
            if (organization.name == defaultValue) selectedIndex = index
        }
        binding.dialogTitle.text = "企业类型"
        binding.wheelViewYear.visibleItems = 5
        // selectedIndex is passed to AbstractWheelTextAdapter1 as its currentItem, and 18 and 15
        // as maxsize and minsize. The wheel's own currentItem is also set, two lines below.
        binding.wheelViewYear.viewAdapter =
            OrganizationAdapter(context, organizationList, selectedIndex, 18, 15)
        binding.wheelViewYear.currentItem = selectedIndex
        // The second wheel of the shared layout is hidden, and confirm reads only wheelViewYear's
        // position.
        binding.wheelViewMonth.visibility = View.GONE
        binding.wheelViewMonth.visibleItems = 5
        binding.wheelViewMonth.viewAdapter =
            OrganizationAdapter(context, organizationList, 0, 18, 15)
        binding.wheelViewMonth.currentItem = 0
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // The wheel index maps straight into organizationList, because the adapter reports
            // exactly organizationList.size items in the same order.
            val organisation = organizationList[binding.wheelViewYear.currentItem]
            callback.invoke(organisation)
            dismiss()
        }
    }

    /**
     * Feeds a wheel from a list: the item count is the list size, and each row's text is the
     * entry's name. The text goes into the R.id.tempValue view registered in init, inside
     * R.layout.item_birth_month.
     */
    private class OrganizationAdapter(
        context: Context?, var list: ArrayList<Organization>, currentItem: Int, maxsize: Int, minsize: Int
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
