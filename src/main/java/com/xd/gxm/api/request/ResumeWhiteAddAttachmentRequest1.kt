package com.xd.gxm.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 添加简历附件
 *
 * @param attDir 图片路径
 * @param attId 附件id 修改的时候需要传值id
 * @param attSize 图片大小（字节）
 * @param attType 图片后缀（图片类型）
 * @param name 图片名称
 */
@Serializable
data class ResumeWhiteAddAttachmentRequest1(
    @SerialName("attDir") val attDir: String,
    @SerialName("attId") val attId: Int? = 0,
    @SerialName("attSize") val attSize: Int = 0,
    @SerialName("attType") val attType: String,
    @SerialName("name") val name: String
)
