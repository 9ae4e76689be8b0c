/*
 * Shows a full-screen loading dialog that can't be cancelled, with a message that can be set
 * through setText.
 */
package com.xd.gxm.android.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogLoadingBinding

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {

    private var info = "加载中...."

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLoadingBinding {
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        return DialogLoadingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        isCancelable = false
        binding.loadingText.text = info
    }

    override fun initData() {

    }

    /**
     * Only stores the text. initView copies it into the view once, so calling this after the view
     * is built leaves the shown text unchanged.
     */
    fun setText(info:String){
        this.info = info
    }

}
