/*
 * Serializable tree node whose children list holds nodes of the same type, so a whole nested
 * hierarchy decodes from one payload.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * pinyin, firstChar and capital have no defaults, so decoding fails when input omits them; number
 * is the only mutable field.
 */
@Serializable
data class SystemCertCateTreeItem(
    var number:Int = 0,
    val certId:Int? = 0,
    val pid:Int = 0,
    val level:Int = 0,
    val name:String = "",
    val pinyin:String,
    val firstChar:String,
    val capital:String,
    val sort:Int = 0,
    val isShow:Int = 0,
    val addTime:String? = null,
    val children:ArrayList<SystemCertCateTreeItem> = arrayListOf(),
)
