/*
 * Inflates dialog_select_sex, docks its window at the bottom with BottomDialog_Animation, and
 * turns each choice row into one callback call followed by dismiss.
 */
package com.xd.gxm.android.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectSexBinding

/**
 * Bottom sheet to pick a sex: callback gets 1 for 男, 2 for 女.
 */
class SelectSexDialog(val callback: (Int) -> Unit) : BottomSheetDialog<DialogSelectSexBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectSexBinding {
        return DialogSelectSexBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // dialog and window may be null, in which case positioning is skipped.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        binding.dialogManItem.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        binding.dialogWomanItem.setOnClickListener {
            callback.invoke(2)
            dismiss()
        }
        // Cancel closes without a callback, so a caller gets no value at all.
        binding.dialogCancelBtn.setOnClickListener { dismiss() }
    }
}
