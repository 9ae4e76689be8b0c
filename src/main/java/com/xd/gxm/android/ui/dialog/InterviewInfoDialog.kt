package com.xd.gxm.android.ui.dialog

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyInterviewMessageBean
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogInterviewInfoBinding

/**
 * `callback` receives 1 for accept and 0 for refuse. Closing invokes nothing.
 */
class InterviewInfoDialog(val info: ApplyInterviewMessageBean, val callback: (Int) -> Unit) :
    BaseDialog<DialogInterviewInfoBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogInterviewInfoBinding {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen)
        return DialogInterviewInfoBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Only the close, accept or refuse buttons can dismiss the dialog.
        isCancelable = false
        binding.interviewClose.setOnClickListener { dismiss() }
        binding.interviewAccept.setOnClickListener {
                // The dialog is dismissed before the callback runs.
                dismiss()
                callback.invoke(1)
            }
        binding.interviewRefuse.setOnClickListener {
            dismiss()
            callback.invoke(0)
        }
        // With exactly one button, the accept and refuse actions are hidden. A status label shows
        // that button's text instead.
        if (info.dialog.buttonList.size == 1){
            binding.interviewAccept.visibility = View.GONE
            binding.interviewRefuse.visibility = View.GONE
            binding.interviewState.visibility = View.VISIBLE
            val button = info.dialog.buttonList
            binding.interviewState.text = button[0].text
            // A non-empty color must be a string `Color.parseColor` accepts, or it throws.
            if (!TextUtils.isEmpty(button[0].color))
                binding.interviewState.setTextColor(Color.parseColor(button[0].color))
        }
    }

    override fun initData() {
        binding.interviewPost.text = info.postName
        // Date and time are separated by two spaces.
        binding.interviewTime.text = "${info.date}  ${info.time}"
        binding.interviewAddress.text = info.address
        binding.interviewPhone.text = info.linkTel
        binding.interviewRemark.text = info.mark
    }


}
