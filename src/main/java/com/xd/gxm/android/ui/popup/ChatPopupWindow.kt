/*
 * Drops an option menu down from a given view and reports the tapped option to the caller as an
 * integer code; only the add-group-chat item is wired, sending 1 before the popup closes.
 */
package com.xd.gxm.android.ui.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.base.BasePopupWindow
import com.xd.gxm.android.databinding.PopupChatOptionBinding
import com.xd.gxm.android.utils.PixelUtil

class ChatPopupWindow(private val showAtView: View, val callback: (type: Int) -> Unit) : BasePopupWindow<PopupChatOptionBinding>(showAtView) {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PopupChatOptionBinding= PopupChatOptionBinding.inflate(inflater, container, false)
    override fun initView() {
        binding.addGroupChat.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
    }

    override fun initData() {

    }

    fun show(){
        // The value is negated so the popup rises 15 dp, truncated to whole pixels, over the
        // anchor's bottom edge, with Gravity.END aligning it to the anchor's end side.
        val yOffset = -(PixelUtil.dp2Px(15f).toInt())
        this.showAsDropDown(showAtView,0, yOffset, Gravity.END)
    }
}
