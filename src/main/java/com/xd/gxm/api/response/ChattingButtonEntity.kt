package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * 按钮对象
 */
@Serializable
class ChattingButtonEntity(
    var actionUrl: String = "",        // 事件路径
    val backgroundColor: String = "",   // 背景颜色
    val circle: Boolean = false,          // 是否圆形
    var color: String = "",            // 字体颜色
    val disabled: Boolean = false,        // 是否禁用
    val icon: String = "",             // 图标名字
    val round: Boolean = false,           // 是否圆角
    val templateId: Int = 0,              // 模版id
    val text: String = "",             // 按钮文案
    val type: String = ""              // 事件类型
)
