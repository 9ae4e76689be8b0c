/*
 * Confirmation dialog: the confirm button runs the callback and then dismisses, while cancel only
 * dismisses.
 */
package com.xd.gxm.android.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogResumeRejectBinding

class ResumeRejectDialog(
    val callback: () -> Unit
) : BaseDialog<DialogResumeRejectBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogResumeRejectBinding {
        return DialogResumeRejectBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.dialogCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.dialogConfirmBtn.setOnClickListener {
            // The callback runs before dismiss, so a callback that throws leaves the dialog open.
            callback()
            dismiss()
        }
    }

    override fun initData() {

    }
}
