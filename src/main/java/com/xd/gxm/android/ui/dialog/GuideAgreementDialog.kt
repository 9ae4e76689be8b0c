/*
 * A non-cancelable dialog that shows an agreement notice built from five text fragments, where the
 * second and fourth fragments are clickable links that open WebViewActivity with "URL" and "TITLE"
 * extras. Its two buttons report to an AgreeButtonClickListener, passing true for cancel and false
 * for confirm, and then dismiss. Set the listener with setButtonClickListener before the buttons
 * are pressed; without one, the buttons only dismiss.
 */
package com.xd.gxm.android.ui.dialog

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogGuideAgreementBinding
import com.xd.gxm.android.ui.common.WebViewActivity
import com.xd.gxm.android.utils.TextClick

class GuideAgreementDialog : BaseDialog<DialogGuideAgreementBinding>() {

    private var onClick: AgreeButtonClickListener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogGuideAgreementBinding =
        DialogGuideAgreementBinding.inflate(inflater, container, false)

    override fun initData() {
    }

    override fun initView() {
        isCancelable = false

        // The span offsets below come from the lengths of these fragments, so changing their order
        // or count moves the links.
        val list = arrayListOf(
            "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读",
            "《小橙服务协议》", "和", "《隐私政策》", "了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"
        )
        var s = ""
        for (item in list) {
            s += item
        }
        val builder = SpannableStringBuilder(s)
        // The first link covers exactly list[1]: if list[0] had 100 characters and list[1] had 8,
        // the span would be [100, 108).
        builder.setSpan(
            TextClick {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("URL", "https://admin.service.example/h5/agreement")
                intent.putExtra("TITLE", "小橙服务协议")
                startActivity(intent)
            },
            list[0].length, list[0].length + list[1].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            TextClick {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("URL", "https://admin.service.example/h5/privacy")
                intent.putExtra("TITLE", "隐私政策")
                startActivity(intent)
            },
            list[0].length + list[1].length + list[2].length, s.length - list[4].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextClick spans would not receive taps.
        binding.dialogContent.movementMethod = LinkMovementMethod.getInstance()
        binding.dialogContent.text = builder


        // Cancel passes true and confirm passes false, which is the meaning of the cancel
        // parameter.
        binding.dialogCancelBtn.setOnClickListener {
            onClick?.onClick(true)
            dismiss()
        }
        binding.dialogConfirmBtn.setOnClickListener {
            onClick?.onClick(false)
            dismiss()
        }
    }


    fun setButtonClickListener(onClick: AgreeButtonClickListener){
        this.onClick = onClick
    }


    /**
     * The cancel flag tells the caller which button closed the dialog.
     */
    interface AgreeButtonClickListener{
        /**
         * @param cancel 判断是否是点击取消
         */
        fun onClick(cancel: Boolean)
    }


}
