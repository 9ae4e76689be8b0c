/*
 * Minimal popup that only inflates its text layout; it wires no listeners, loads no data and
 * defines no show method, so placing it is left to the caller.
 */
package com.xd.gxm.android.ui.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.base.BasePopupWindow
import com.xd.gxm.android.databinding.PopupTextBinding

class TestPopupWindow(view: View) : BasePopupWindow<PopupTextBinding>(view) {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PopupTextBinding = PopupTextBinding.inflate(inflater, container, false)

    override fun initView() {

    }

    override fun initData() {

    }
}
