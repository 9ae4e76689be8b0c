/*
 * Shows a bottom sheet with a wheel of education levels and, when confirmed, passes the chosen
 * level and a study-mode entry to the caller's callback. initData builds the level list according
 * to typeValue, finds the entry whose name equals defaultValue to preselect, and wires both wheels
 * to EducationAdapter instances. The confirm handler reads each wheel's currentItem as an index
 * back into those same lists, so the lists and adapters must stay in step.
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

class SelectEducationDialog(
    private val typeValue: Int,
    private val defaultValue: String,
    private val callback: ((education: Education, educationType: Education) -> Unit)
) : BottomSheetDialog<DialogSelectBirthBinding>() {
    /**
     * Pairs a code with a display name; only name is shown on the wheel and matched against
     * defaultValue, while code travels back to the caller.
     */
    data class Education(val code: String = "", val name: String = "")

    private var educationList= ArrayList<Education>()
    /**
     * Study-mode entries for the second wheel; index 0 is the one preselected below.
     */
    private val eduTypeList=arrayListOf(Education("0","非全日制"),Education("1","全日制"))

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectBirthBinding {
        return DialogSelectBirthBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        setBottomSheetCallback(view?.parent as View)
    }

    override fun initView() {
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
        }

    }

    override fun initData() {
        // A typeValue of 1 adds a leading entry with code "0" ahead of the eight shared levels,
        // which shifts every later index by one.
        educationList = if(typeValue==1){
            arrayListOf(
                Education("0", "学历不限"),
                Education("1000", "初中及以下"),
                Education("1001", "初中"),
                Education("1002", "高中"),
                Education("1003", "中专"),
                Education("1004", "大专"),
                Education("1005", "本科"),
                Education("1006", "硕士"),
                Education("1007", "博士及以上")
            )
        }else{
            arrayListOf(
                Education("1000", "初中及以下"),
                Education("1001", "初中"),
                Education("1002", "高中"),
                Education("1003", "中专"),
                Education("1004", "大专"),
                Education("1005", "本科"),
                Education("1006", "硕士"),
                Education("1007", "博士及以上")
            )
        }
        // Stays 0 when no name matches defaultValue, and a later match overwrites an earlier one;
        // for example, a defaultValue equal to the code 1005 entry's name gives index 6 when
        // typeValue is 1 and 5 otherwise.
        var currentIndex=0
        educationList.forEachIndexed(fun(index, item) {
            if (item.name==defaultValue){
                currentIndex=index
            }
        })

        binding.dialogTitle.text = "学历"
        binding.wheelViewYear.visibleItems=5
        binding.wheelViewYear.viewAdapter =
            EducationAdapter(
                context,
                educationList,
                currentIndex,
                18,
                15
            )
        // Matches the index given to the adapter, so the wheel opens on the defaultValue entry.
        binding.wheelViewYear.currentItem = currentIndex

        // The study-mode wheel is hidden, so its currentItem stays at the 0 set below and confirm
        // passes the first eduTypeList entry.
        binding.wheelViewMonth.visibility=View.GONE
        binding.wheelViewMonth.visibleItems=5
        binding.wheelViewMonth.viewAdapter =
            EducationAdapter(
                context,
                eduTypeList,
                0,
                18,
                15
            )
        binding.wheelViewMonth.currentItem = 0

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonConfirm.setOnClickListener {
            // currentItem indexes straight into the list behind the adapter, so it stays in range
            // only while that list is unchanged.
            val education=educationList[binding.wheelViewYear.currentItem]
            val educationType=eduTypeList[binding.wheelViewMonth.currentItem]
            callback.invoke(education,educationType)
            dismiss()
        }
    }

    private class EducationAdapter(
        context: Context?,
        var list:ArrayList<Education>,
        currentItem: Int,
        maxsize: Int,
        minsize: Int
    ) : AbstractWheelTextAdapter1(context, R.layout.item_birth_month, 0, currentItem, maxsize, minsize) {


        init {
            setItemTextResource(R.id.tempValue)
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            var view = super.getItem(index, cachedView, parent)
            return view
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        /**
         * Shows only the name; the code is never displayed.
         */
        override fun getItemText(index: Int): CharSequence? {
            return "${list[index].name}"
        }

    }
}
