/*
 * Shows one pager page: a single image loaded with Glide from the URL in its arguments, with a
 * transition name built from its position. newInstance stores the page index, entry index and URL
 * in the arguments, and onCreate reads the indices back. When the load succeeds or fails, the
 * overridden startPostponedEnterTransition resumes the host activity's postponed transition, but
 * only on the entry page and only at the next pre-draw. Tapping the image ends the activity with
 * its return transition, and getTransitionImageView gives the view to the activity's exit mapping.
 */
package com.xd.gxm.android.ui.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.ItemImagePreviewBinding

class PreviewFragment : BaseFragment<ItemImagePreviewBinding>() {
    private var currentPosition = 0
    private var enterPosition = 0
    /**
     * True only when the fragment is created fresh, without saved state, for the entry page.
     */
    private var mIsTransitioning = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ItemImagePreviewBinding {
        return ItemImagePreviewBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPosition = requireArguments().getInt(PhotoPageViewActivity.PHOTO_PAGE_VIEW_CURR_INDEX)
        enterPosition = requireArguments().getInt(PhotoPageViewActivity.PHOTO_PAGE_VIEW_ENTER_INDEX)
        mIsTransitioning = savedInstanceState == null && currentPosition == enterPosition
    }

    override fun initView() {
        // E.g. page 3 gets "transitionName3"; PhotoPageViewActivity's exit mapping uses this name
        // as the shared-element key.
        binding.previewImageView.transitionName = "transitionName$currentPosition"
        // Goes through PhotoPageViewActivity.finishAfterTransition, which sets the exit flag and
        // the result.
        binding.previewImageView.setOnClickListener { requireActivity().finishAfterTransition() }
        Glide.with(requireContext())
            .load(requireArguments().getString(PREVIEW_IMAGE_URL))
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A failed load also resumes the transition, so the screen does not stay
                    // postponed; returning false lets Glide show its error handling on the target.
                    startPostponedEnterTransition()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide set the drawable on the image view as usual.
                    startPostponedEnterTransition()
                    return false
                }
            })
            .into(binding.previewImageView)
    }

    /**
     * Acts on the activity's postponed transition, not the fragment's own, and does not call
     * super.
     */
    override fun startPostponedEnterTransition() {
        // Other pages do nothing here, so only the entry page releases the activity.
        if (currentPosition == enterPosition) {
            binding.previewImageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first so the listener runs for one frame only.
                    binding.previewImageView.viewTreeObserver.removeOnPreDrawListener(this)
                    // Runs just before the loaded image is drawn, so the transition starts from a
                    // laid-out view; returning true lets that frame draw. The !! throws if the
                    // fragment is detached by then.
                    activity!!.startPostponedEnterTransition()
                    return true
                }
            })
        }
    }

    fun getTransitionImageView(): ImageView {
        return binding.previewImageView
    }

    override fun initData() {

    }

    companion object {
        private const val PREVIEW_IMAGE_URL = "PREVIEW_IMAGE_URL"

        /**
         * Both indices use the activity's extra keys as argument keys; onCreate reads them back
         * with those same keys.
         */
        fun newInstance(imageURL: String,currentPosition: Int, enterPosition: Int): PreviewFragment {
            val args = Bundle()
            args.putInt(PhotoPageViewActivity.PHOTO_PAGE_VIEW_CURR_INDEX, currentPosition)
            args.putInt(PhotoPageViewActivity.PHOTO_PAGE_VIEW_ENTER_INDEX, enterPosition)
            // In the arguments, so the page is the same when the system makes it again.
            args.putString(PREVIEW_IMAGE_URL, imageURL)
            val fragment = PreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
