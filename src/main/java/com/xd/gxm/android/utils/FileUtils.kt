package com.xd.gxm.android.utils

import android.content.Context

object FileUtils {
    /** The app's external cache folder, or its internal one when there is no external storage. */
    fun getDiskCacheDir(context: Context?): String =
        (context!!.externalCacheDir ?: context.cacheDir).absolutePath
}
