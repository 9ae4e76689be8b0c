/*
 * Shows a confirmation dialog with a replaceable title and calls callback when the user confirms.
 * Only its two buttons close it.
 */
package com.xd.gxm.android.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogConfirmBinding

class ConfirmDialog(private val callback: () -> Unit) :BaseDialog<DialogConfirmBinding>(){

    private var title = "确认删除职业技能？"
    /**
     * Replaces the default title after the primary constructor runs, and initView then displays
     * it.
     */
    constructor(title:String, callback: () -> Unit):this(callback) {
        this.title = title
    }
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogConfirmBinding {
        return DialogConfirmBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        binding.dialogTitle.text=title
        setCancelable(false)
        binding.dialogCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.dialogConfirmBtn.setOnClickListener {
            // Callback runs before dismiss, so it executes while the dialog is still showing.
            callback()
            dismiss()
        }
    }

    override fun initData() {

    }
}
