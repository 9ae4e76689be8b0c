/*
 * Declares the base for home fragments, using PublicFragmentBinding, and requires each one to
 * implement refreshData.
 */
package com.xd.gxm.android.ui.home.adapter

import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding

abstract class HomeBaseFragment : BaseFragment<PublicFragmentBinding>() { // 首页Fragment父类
    abstract fun refreshData() // 刷新列表数据
}
