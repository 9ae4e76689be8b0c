package com.xd.gxm.api

import com.xd.gxm.api.response.ReminderMethodSettingParams
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SetPinnedParams
import com.xd.gxm.api.response.SetRevcOptParams

import kotlin.Unit

/**
 * 接口定义
 */
interface MessageApi {

    /**
     * 会话接口（置顶）
     */
    suspend fun setPinned(params: SetPinnedParams?): ResponseEntity<Unit>

    /**
     * 会话接口（免打扰）
     */
    suspend fun setRevcOpt(params: SetRevcOptParams?): ResponseEntity<Unit>

    /**
     * Gxm通用-提醒方式设置
     */
    suspend fun reminderMethodSetting(params: ReminderMethodSettingParams?): ResponseEntity<Unit>
}
