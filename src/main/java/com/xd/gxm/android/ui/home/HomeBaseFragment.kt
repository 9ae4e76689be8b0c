/*
 * Base for home-screen fragments bound to PublicFragmentBinding, each of which must reload its
 * content for a given query string.
 */
package com.xd.gxm.android.ui.home

import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding

abstract class HomeBaseFragment : BaseFragment<PublicFragmentBinding>() {
    abstract fun refreshData(query: String)
}
