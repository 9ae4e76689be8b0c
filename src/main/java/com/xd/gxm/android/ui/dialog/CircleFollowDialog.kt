/*
 * Inflates dialog_circle_follow, pins the window to the screen bottom with the
 * BottomDialog_Animation style, then wires the two buttons.
 */
package com.xd.gxm.android.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogCircleFollowBinding

/**
 * Bottom sheet offering to unfollow a circle account: the item runs callback, cancel only closes.
 */
class CircleFollowDialog(val callback: () -> Unit) : BottomSheetDialog<DialogCircleFollowBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCircleFollowBinding {
        return DialogCircleFollowBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The dialog or its window may be null, hence the safe calls; with no window these
        // settings are skipped.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        binding.dialogManItem.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            callback.invoke()
            dismiss()
        }
        binding.dialogCancel.setOnClickListener { dismiss() }
    }
}
