package com.xd.gxm.android.utils

object BitmapUtil {
    /**
     * Display size in pixels of a single picture whose rect is "width,height": scaled so the longer
     * side is 200dp, the shorter at least 80dp. An unreadable rect gives a 200dp square.
     */
    fun getImageSize(rect: String?): IntArray {
        val max = PixelUtil.dp2Px(200f)
        val min = PixelUtil.dp2Px(80f)
        val parts = rect?.split(",")?.mapNotNull { it.trim().toFloatOrNull() }
        if (parts == null || parts.size < 2 || parts[0] <= 0f || parts[1] <= 0f) {
            return intArrayOf(max.toInt(), max.toInt())
        }
        val (w, h) = parts
        return if (w >= h) {
            intArrayOf(max.toInt(), (max * h / w).coerceAtLeast(min).toInt())
        } else {
            intArrayOf((max * w / h).coerceAtLeast(min).toInt(), max.toInt())
        }
    }
}
