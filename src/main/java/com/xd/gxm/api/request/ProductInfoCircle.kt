package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Circle 产品信息
 */
@Serializable
data class ProductInfoCircle(
        /**
         * CircleID
         */
        var circleId: String = ""
)
