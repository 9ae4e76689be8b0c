/*
 * Holds one worker's resume details as decoded with kotlinx.serialization: resume, work, education
 * and certificate lists, plus profile, area and status values such as isContact and
 * collectionStatus. Because every property has a default, a response can omit any key.
 */
package com.xd.gxm.api.response

import com.xd.gxm.api.data.resume.Resume
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to its default, such as an empty list, zero or empty text. selfValuation,
 * beginDt and birthday become null instead. The hkAddress and hkInArea fields are var, so they can
 * be changed after decoding.
 */
@Serializable
data class ContactResumeInfo(
    val resumeList: List<Resume> = emptyList(),
    val workerForList: List<WorkerForListItem> = emptyList(),
    val eduList: List<EduListItem> = emptyList(),
    val certList: Array<String> = arrayOf(),
    val selfValuation: String? = null,

    val isContact: Int = 0,   // 是否已经联系过这个简历.0没有 1 已经联系

    val mutualFriendCount: Int = 0,

    val distanceLabel: String = "",

    val age: Int = 0,
    val avatarurl: String = "",
    val beginDt: String? = null,
    val birthday: String? = null,
    val edu: String = "",
    val eduName: String = "",
    val gender: Int = 0,
    var hkAddress: String = "",
    var hkInArea1: String = "",
    var hkInArea1Name: String = "",
    var hkInArea2: String = "",
    var hkInArea2Name: String = "",
    var hkInArea3: String = "",
    var hkInArea3Name: String = "",
    val isAuth: Int = 0,
    val name: String = "",
    val workYear: Int = 0,
    val workerId: Int = 0,
    val liveInArea2Name: String? = "",
    val liveInArea3Name: String? = "",
    val collectionStatus: Int = 0,
    val shareUrl: String = "",
    val remark: String = "",
)
