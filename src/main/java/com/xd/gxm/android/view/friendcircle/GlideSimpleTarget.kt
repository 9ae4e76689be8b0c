/*
 * Adapts a Glide bitmap load to an ImageWatcher.LoadCallback: start and failure drawables are
 * passed on as they are, and the bitmap is wrapped in a BitmapDrawable. With a null callback every
 * event is ignored.
 */
package com.xd.gxm.android.view.friendcircle

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import ch.ielse.view.imagewatcher.ImageWatcher
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide bitmap target that reports the load to an ImageWatcher callback.
 */
class GlideSimpleTarget(private val loadCallback: ImageWatcher.LoadCallback?) : CustomTarget<Bitmap>() {

    override fun onLoadStarted(placeholder: Drawable?) {
        loadCallback?.onLoadStarted(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // System resources give the drawable the system display density instead of the app's own
        // resources.
        loadCallback?.onResourceReady(BitmapDrawable(Resources.getSystem(), resource))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        loadCallback?.onLoadFailed(errorDrawable)
    }

    /**
     * Clearing is not reported to the callback.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
