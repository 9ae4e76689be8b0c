package com.xd.gxm.android.ui.common

import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityVideoPlayBinding

/**
 * Plays one video whose URL comes from the "VIDEO_URL" intent extra, with its first frame as the
 * poster.
 */
class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>() {


    override fun initView() {
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationTitle("")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack { finish() }
    }

    override fun initData() {
        if (intent.hasExtra("VIDEO_URL")) {
            // Only reached when the extra is present, which the `!!` relies on.
            val url = intent.getStringExtra("VIDEO_URL")!!
            binding.videoPlayer.setUp(url, "")
            // Poster is the first frame served by the video host
            Glide.with(binding.videoPlayer.posterImageView)
                .load("$url?vframe/jpg/offset/0").centerCrop()
                .into(binding.videoPlayer.posterImageView)
            binding.videoPlayer.startPreloading()
            binding.videoPlayer.startVideoAfterPreloading()
            binding.videoPlayer.widthRatio = 1
            binding.videoPlayer.heightRatio = 1
        }
    }


    override fun onBackPressed() {
        // When the player consumes back itself, for example by leaving fullscreen, the activity
        // stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every player when the activity leaves the foreground, so playback does not
        // continue in the background.
        Jzvd.releaseAllVideos()
    }

}
