/*
 * Asks the user to accept the service agreement and privacy policy before login. The message is
 * built from four pieces, two of which become tappable spans that open a web page. The confirm
 * button runs the callback and then dismisses.
 */
package com.xd.gxm.android.ui.dialog

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogLoginAgreementBinding
import com.xd.gxm.android.ui.common.WebViewActivity
import com.xd.gxm.android.utils.TextClick

class LoginAgreementDialog(val callback: () -> Unit) : BaseDialog<DialogLoginAgreementBinding>() {


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLoginAgreementBinding {
        return DialogLoginAgreementBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        isCancelable = false
        val list = arrayListOf("为了保障你的合法权益，请阅读并同意\n", "工小猫服务协议 ", "和", " 隐私政策")
        var s = ""
        list.forEach {
            s += it
        }
        var builder = SpannableStringBuilder(s)
        builder.setSpan(TextClick({
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("URL", "https://admin.app.example/h5/agreement")
            intent.putExtra("TITLE", "工小猫服务协议")
            startActivity(intent)
        }), list[0].length, list[0].length + list[1].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(TextClick({
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("URL", "https://admin.app.example/h5/privacy")
            intent.putExtra("TITLE", "隐私政策")
            startActivity(intent)
        }), s.length - list[3].length, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without this movement method the text view does not pass taps on to the spans.
        binding.dialogContent.movementMethod = LinkMovementMethod.getInstance()
        binding.dialogContent.text = builder

        binding.buttonLogin.setOnClickListener {
            callback()
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {

    }
}
