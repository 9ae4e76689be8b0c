package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * extractDetail.createTime as an object; nothing reads its fields (createTimeStr holds the text).
 */
@Serializable
class extractCreateTime
