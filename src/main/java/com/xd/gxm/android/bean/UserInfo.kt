/*
 * Holds the user's settings and login session as one shared object, saved as a single Gson JSON
 * string in private SharedPreferences. getInstance loads and caches it once. Callers change its
 * fields, then call setUserInfo to write the cached object back. cleanUserInfo resets the login
 * fields and saves.
 */
package com.xd.gxm.android.bean

import android.content.Context
import com.google.gson.Gson
import com.xd.gxm.android.MainApplication
import com.xd.gxm.api.request.Location

data class UserInfo(
    /** 是否首次登录*/
    var firstLogin: Boolean = true,
    /** 忽略更新的版本号*/
    var ignoreAppVersionCode: Int = 3,
    /** 自动检测的版本号*/
    var autoCheckAppVersionCode: Int = 0,
    /** 历史列表 */
    var historyList: ArrayList<String> = ArrayList(),

    /** IM服务 */
    var sdkAppId: Int = 0,
    /** 工作状态 */
    var workState: Int = 0,
    /** 位置信息 */
    var location: Location = Location(),

    /** 手机号码 */
    var phone: String = "",
    /** 登陆后产生的令牌 */
    var token: String = "",
    /** 用户ID */
    var userId: String = "",
    /** 用户签名 */
    var userSig: String = "",
    /** 昵称 */
    var name: String = "",
    /** 头像 */
    var avatar: String = "",
    /** 自动登录 */
    var autoLogin: Boolean = false,
    /** 调试登录 */
    var debugLogin: Boolean = false,
    /** 是否接收广告推送 */
    var pushAd: Boolean = false,
    /** 是否接收内容推送 */
    var pushContent: Boolean = false,
    /** 群聊里已点开的圈子最新帖子: circleId → circlePostId */
    var chatGroupPost: MutableMap<Long, Long> = HashMap(),
    /** 上次查看我的圈子帖子的时间 */
    var circlePostLastTime: Long = 0
) {
    companion object {
        private const val PER_USER_MODEL = "per_user_model"

        /**
         * Cached object that every caller shares; it stays null until getInstance first runs.
         */
        private var mUserInfo: UserInfo? = null

        /**
         * JvmName lets Java callers write UserInfo.instance() and not getInstance.
         */
        @get:JvmName("instance")
        val instance: UserInfo get() = getInstance()

        @Synchronized
        fun getInstance(): UserInfo {
            if (mUserInfo == null) {
                val shared = MainApplication.instance().getSharedPreferences(
                    "UserInfo",
                    Context.MODE_PRIVATE
                )
                // A missing key yields an empty string, and Gson returns null for empty input, so
                // the check below falls back to default values.
                val data = shared.getString(PER_USER_MODEL, "")
                mUserInfo = Gson().fromJson<UserInfo>(data, UserInfo::class.java)
                if (mUserInfo == null) {
                    mUserInfo = UserInfo()
                }
            }
            return mUserInfo!!
        }

        /**
         * Writes the cached object, not a passed one, so getInstance must have run first or the !!
         * throws; apply saves to disk asynchronously.
         */
        fun setUserInfo() {
            val shared = MainApplication.instance().getSharedPreferences(
                "UserInfo",
                Context.MODE_PRIVATE
            )
            val editor = shared.edit()
            editor.putString(PER_USER_MODEL, Gson().toJson(mUserInfo!!))
            editor.apply()
        }
    }

    /**
     * Changes the cached singleton, not this; phone, firstLogin, historyList, location and
     * debugLogin are kept.
     */
    fun cleanUserInfo() {
        mUserInfo!!.sdkAppId = 0
        mUserInfo!!.workState = 0
        mUserInfo!!.token = ""
        mUserInfo!!.userId = ""
        mUserInfo!!.userSig = ""
        mUserInfo!!.name = ""
        mUserInfo!!.avatar = ""
        mUserInfo!!.autoLogin = false
        mUserInfo!!.pushAd = false
        mUserInfo!!.pushContent = false
        setUserInfo()
    }
}
