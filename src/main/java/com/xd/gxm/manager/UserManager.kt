/*
 * Holds the current auth info in memory and mirrors its fields in the default MMKV store, keyed by
 * KEY_AUTH_INFO plus the field name. The first use of the object runs loadData, which rebuilds
 * authInfo from storage. Changes made in memory are persisted only through saveAuthInfo.
 */
package com.xd.gxm.manager

import com.ctrip.flight.mmkv.defaultMMKV
import com.xd.gxm.api.data.account.AccountInfo
import com.xd.gxm.api.response.AuthInfo

object UserManager {
    val KEY_AUTH_INFO = "GXM_USER_AUTH_INFO"
    val KEY_USER_INFO = "GXM_USER_INFO"
    /**
     * Renaming the JVM accessors avoids a clash with the explicit getAuthInfo and setAuthInfo
     * below.
     */
    @get:JvmName("authInfo") @set:JvmName("authInfo")
    var authInfo: AuthInfo? = null


    fun getAuthInfo() = authInfo

    fun setAuthInfo(info: AuthInfo?) {
        authInfo = info
    }


    val kv = defaultMMKV()
    lateinit var accountInfo: AccountInfo

    init {
        loadData()
    }

    fun clearData() {
        authInfo = null
        // Keys are blanked rather than removed, so a later loadData still builds an AuthInfo
        // instead of leaving it null.
        kv.set("${KEY_AUTH_INFO}token", "")
        kv.set("${KEY_AUTH_INFO}exp", 0)
        kv.set("${KEY_AUTH_INFO}conversationId", "")
        kv.set("${KEY_AUTH_INFO}timSign", "")
    }

    fun loadData() {
        authInfo = AuthInfo(
            token = kv.takeString("${KEY_AUTH_INFO}token"),
            exp = kv.takeInt("${KEY_AUTH_INFO}exp"),
            timSign = kv.takeString("${KEY_AUTH_INFO}timSign"),
            conversationId = kv.takeString("${KEY_AUTH_INFO}conversationId"),
        )
        kv.takeString("${KEY_USER_INFO}name")
        kv.takeString("${KEY_USER_INFO}eduName")
    }

    fun saveAuthInfo() {
        authInfo?.apply {
            kv.set("${KEY_AUTH_INFO}token", this.token)
            kv.set("${KEY_AUTH_INFO}exp", this.exp)
            kv.set("${KEY_AUTH_INFO}conversationId", this.conversationId)
            kv.set("${KEY_AUTH_INFO}timSign", this.timSign)
        }
    }

    fun saveAccountInfo(info: AccountInfo) {
        info.apply {
            kv.set("${KEY_USER_INFO}name", this.name)
            // A null eduName leaves any earlier stored value untouched.
            info.eduName?.let { kv.set("${KEY_USER_INFO}eduName", it) }

        }
    }

    fun isLoginExp(): Boolean {
        // When authInfo is null, this returns false.
        return null != authInfo && authInfo?.timSign?.isEmpty()==true
    }
}
