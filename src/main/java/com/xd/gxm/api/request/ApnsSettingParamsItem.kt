package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * One push setting to change: key is an ApnsSettingData field name, value its new flag.
 */
@Serializable
data class ApnsSettingParamsItem(
    val key: String,
    val value: Int
)
