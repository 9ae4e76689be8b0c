/*
 * Shows a full-screen pager of image URLs passed in the intent, opening at a given index, and runs
 * a shared-element transition to and from the launching screen. The enter transition is postponed
 * in initView, and only the PreviewFragment at the entry index resumes it once its image has
 * loaded or failed. The adapter records the fragment on screen in setPrimaryItem, and a page
 * listener keeps currentPosition in step. On exit, finishAfterTransition sets mIsExit and returns
 * both indices as the result, so mCallback can move the shared element to the image the user is
 * viewing.
 */
package com.xd.gxm.android.ui.common

import android.app.SharedElementCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityPhotoPageViewBinding

class PhotoPageViewActivity : BaseActivity<ActivityPhotoPageViewBinding>() {
    /**
     * Index the user opened; fixed after initData and passed to every page, so only that page
     * resumes the postponed transition.
     */
    private var enterPosition = 0
    /**
     * Follows paging through onPageSelected and is returned to the caller on exit.
     */
    private var currentPosition = 0
    private var imgList: List<String> = ArrayList()
    /**
     * Assigned each time the pager makes a page primary; read only by the exit mapping in
     * mCallback.
     */
    private lateinit var mCurrentPreviewFragment: PreviewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucent()
        setWhiteContent()
    }

    override fun initView() {
        // Must come before the pager shows pages, because the entry PreviewFragment calls
        // startPostponedEnterTransition on this activity after its image load finishes.
        postponeEnterTransition()
        setEnterSharedElementCallback(mCallback)
    }

    /**
     * False while entering, so the default enter mapping is kept; finishAfterTransition sets it
     * before calling super, so the return mapping sees true.
     */
    private var mIsExit = false
    private val mCallback: SharedElementCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
            if (mIsExit) { //退出Activity时共享元素名和UI需要改变
                val previewFragment: PreviewFragment = mCurrentPreviewFragment
                val imageView = previewFragment.getTransitionImageView()
                // E.g. enter at 2 and page to 4: the mapping is replaced by "transitionName4" and
                // page 4's image view; at the same index the default mapping stays.
                if (enterPosition != currentPosition) { //当进入时选择的图片和退出时滑动到的图片不同时，共享元素改变
                    names.clear()
                    names.add(imageView.transitionName)
                    sharedElements.clear()
                    sharedElements[imageView.transitionName] = imageView
                }
            }
        }
    }

    override fun initData() {
        // Without this extra both positions stay 0.
        if (intent.hasExtra(PHOTO_PAGE_VIEW_ENTER_INDEX)) {
            enterPosition = intent.getIntExtra(PHOTO_PAGE_VIEW_ENTER_INDEX, 0)
            currentPosition = enterPosition
        }
        if (intent.hasExtra(PHOTO_PAGE_VIEW_LIST)) {
            // The !! throws if the key is present but holds no string list.
            imgList = intent.getStringArrayListExtra(PHOTO_PAGE_VIEW_LIST)!!
            val adapter: FragmentPagerAdapter =
                object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getItem(position: Int): Fragment {
                        return PreviewFragment.newInstance(imgList[position],
                            position,
                            enterPosition)
                    }

                    override fun getCount(): Int {
                        return imgList.size
                    }

                    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                        super.setPrimaryItem(container, position, obj)
                        // Every page this adapter creates is a PreviewFragment, so the cast holds.
                        mCurrentPreviewFragment = obj as PreviewFragment
                    }
                }
            binding.viewPager.adapter = adapter
            // Set before the listener is added, so onPageSelected does not fire for it;
            // currentPosition already equals enterPosition.
            binding.viewPager.currentItem = currentPosition
            binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }
            })
        }
    }


    override fun finishAfterTransition() {
        mIsExit = true
        val intent = Intent()
        val fm = supportFragmentManager
        intent.putExtra(PHOTO_PAGE_VIEW_ENTER_INDEX, enterPosition)
        intent.putExtra(PHOTO_PAGE_VIEW_CURR_INDEX, currentPosition)
        // The caller receives both indices under result code PHOTO_PAGE_VIEW_RESULT.
        setResult(PHOTO_PAGE_VIEW_RESULT, intent)
        super.finishAfterTransition()
    }

    companion object {
        const val PHOTO_PAGE_VIEW_CURR_INDEX = "PHOTO_PAGE_VIEW_CURR_INDEX"
        const val PHOTO_PAGE_VIEW_ENTER_INDEX = "PHOTO_PAGE_VIEW_ENTER_INDEX"
        const val PHOTO_PAGE_VIEW_LIST = "PHOTO_PAGE_VIEW_LIST"
        const val PHOTO_PAGE_VIEW_RESULT = 1002;
    }
}
