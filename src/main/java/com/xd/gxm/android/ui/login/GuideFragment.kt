/*
 * Shows one onboarding image chosen by an index kept in the fragment's arguments. The Int
 * constructor stores the index, the index property reads it back, and initView maps 0, 1 and 2 to
 * three background images. Any other index leaves the image view without a background.
 */
package com.xd.gxm.android.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentGuideBinding

class GuideFragment() : BaseFragment<FragmentGuideBinding>() {
    // The index travels in the arguments, so the page is the same when the system makes it again.
    constructor(index: Int) : this() {
        arguments = bundleOf("index" to index)
    }
    /**
     * requireArguments throws if no arguments were set, so a fragment made with the no-argument
     * constructor alone has no usable index.
     */
    val index get() = requireArguments().getInt("index")
    override fun initData() {
    }

    override fun initView() {
        when(index) {
            0 -> binding.guideImageView.setBackgroundResource(R.mipmap.guide_page_first)
            1 -> binding.guideImageView.setBackgroundResource(R.mipmap.guide_page_second)
            2 -> binding.guideImageView.setBackgroundResource(R.mipmap.guide_page_three)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(inflater , container , false)
    }
}
