/*
 * Holds nine integer setting flags in one kotlinx.serialization data class.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Each field defaults to 0, so keys missing from decoded input become 0.
 */
@Serializable
data class ApnsSettingData(
    var circleMessage: Int = 0,
    var circleRecommend: Int = 0,
    var contactMessage: Int = 0,
    var contactRequest: Int = 0,
    var isPush: Int = 0,
    var postPush: Int = 0,
    var resumePush: Int = 0,
    var showMessageDetail: Int = 0,
    var showNight: Int = 0
)
