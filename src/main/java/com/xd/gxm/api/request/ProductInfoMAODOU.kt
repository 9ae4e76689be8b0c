package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * MAODOU 产品信息
 */
@Serializable
data class ProductInfoMAODOU(
        /**
         * 唯一标识
         */
        var unique: String = ""
)
