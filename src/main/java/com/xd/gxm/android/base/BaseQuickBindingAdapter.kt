/*
 * Lets quick adapters build item views from view bindings: the base adapter calls
 * onCreateDefViewHolder, which asks the subclass for a binding and wraps it in a
 * BaseBindingHolder.
 */
package com.xd.gxm.android.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseQuickBindingAdapter<T, VB : ViewBinding>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, BaseBindingHolder<VB>>(layoutResId) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<VB> {
        // 获取Binding对象
        val layoutInflater = LayoutInflater.from(context)
        val binding = inflateBinding(viewType, layoutInflater, parent)
        // 创建ViewHolder
        return BaseBindingHolder<VB>(binding)
    }

    /**
     * Subclasses inflate their binding here, and may use viewType to choose one.
     */
    protected abstract fun inflateBinding(viewType: Int, inflater: LayoutInflater, container: ViewGroup): VB

}
