package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/** 劳务用工合同信息  **/
@Serializable
data class WorkerContractInfoEntity(
    val contractWorkerSourceDtoList: MutableList<WorkerContractEntity> = mutableListOf(),
)
