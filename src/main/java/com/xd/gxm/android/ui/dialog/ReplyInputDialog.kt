package com.xd.gxm.android.ui.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogReplyInputBinding
import com.xd.gxm.android.utils.ToastUtil

class ReplyInputDialog(val callback: (String) -> Unit) :
    BaseDialog<DialogReplyInputBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogReplyInputBinding {
        return DialogReplyInputBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Shown at the bottom, full width and content height, with no dimming behind it.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(0f)
        binding.sendBtn.setOnClickListener {
            // Whitespace-only input counts as empty and only shows a toast.
            if (TextUtils.isEmpty(binding.textInput.text.toString().trim()))
                ToastUtil.toastShortMessage("请输入内容")
            else {
                callback(binding.textInput.text.toString())
                dismiss()
            }
        }
    }

    override fun initData() {

    }
}
