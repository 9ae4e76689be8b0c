/*
 * Inflates dialog_share_group, places its window at the bottom with BottomDialog_Animation, and
 * maps each action row to a single callback call, always followed by dismiss.
 */
package com.xd.gxm.android.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogShareGroupBinding

/**
 * Bottom sheet for the group QR card: callback gets 1 for send to a friend, 2 for save to the
 * phone.
 */
class ShareGroupDialog(val callback: (Int) -> Unit) : BottomSheetDialog<DialogShareGroupBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareGroupBinding {
        return DialogShareGroupBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Safe calls skip the window setup when the dialog or its window is not yet there.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        binding.sendToFriend.setOnClickListener {
            // The callback gets the choice before the sheet closes; a cancel tap skips the
            // callback entirely.
            callback.invoke(1)
            dismiss()
        }
        binding.saveToLocal.setOnClickListener {
            callback.invoke(2)
            dismiss()
        }
        binding.dialogCancelBtn.setOnClickListener { dismiss() }
    }
}
