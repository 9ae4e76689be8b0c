package com.xd.gxm.android.base

/***
 * 上传图片返回的地址
 */
data class ImageBean(
    val url: String = "",
)
