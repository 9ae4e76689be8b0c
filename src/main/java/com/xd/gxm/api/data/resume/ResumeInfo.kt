package com.xd.gxm.api.data.resume

import com.xd.gxm.api.response.EduListItem
import com.xd.gxm.api.response.PersonalInfoData
import com.xd.gxm.api.response.UpdateProjectEntity
import com.xd.gxm.api.response.WorkerForListItem
import kotlinx.serialization.Serializable

/**
 * 简历信息
 */
@Serializable
data class ResumeInfo(
    val resumeList: List<Resume> = emptyList(),
    val workerForList: List<WorkerForListItem> = emptyList(),
    val eduList: List<EduListItem> = emptyList(),
    val certList: ArrayList<String> = arrayListOf(),
    val projectList: ArrayList<UpdateProjectEntity> = arrayListOf(),
    val workerInfo: PersonalInfoData? = null,
    val selfValuation: String? = null,
    val age: Int = 0,
    val avatarurl: String = "",
    val beginDt: String? = null,
    val birthday: String? = null,
    val edu: String = "",
    val eduName: String = "",
    val gender: Int = 0,
    /** 户口地址 */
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
    val liveInArea3Name: String? = ""
)
