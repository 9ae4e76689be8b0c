/*
 * Holds an inflated view binding and hands its root view to the base holder.
 */
package com.xd.gxm.android.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseBindingHolder<VB : ViewBinding>(viewBind: VB) : BaseViewHolder(viewBind.root) {
    var binding: VB = viewBind
}
