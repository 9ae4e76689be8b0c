/*
 * Provides a base for dialog fragments backed by a ViewBinding. onCreateView strips the title and
 * background from the dialog window, asks the subclass to inflate the binding, then calls initView
 * and initData before returning the root view. The binding is held from onCreateView until
 * onDestroyView clears it.
 */
package com.xd.gxm.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.xd.gxm.android.R

abstract class BaseDialog<T : ViewBinding> : DialogFragment() {
    var baseBinding:T? = null

    /**
     * Throws when read outside the span between onCreateView and onDestroyView.
     */
    val binding: T
        get() = baseBinding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is added, so this runs before the
        // binding is inflated.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog!!.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = lp
        this.baseBinding = inflateBinding(inflater,container)
        this.initView()
        this.initData()
        return binding.root
    }

    protected abstract fun inflateBinding(inflater: LayoutInflater,container:ViewGroup?):T


    protected abstract fun initView()
    protected abstract fun initData()

    fun show(manager: FragmentManager){
        this.show(manager,javaClass.simpleName)
    }
    fun hide(){
        this.dismiss()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        baseBinding = null
    }
}
