/*
 * Builds and parses chat user IDs for accounts and circles by adding or stripping a fixed prefix,
 * and classifies post codes by their leading type constant.
 */
package com.xd.gxm.util

import com.xd.gxm.GXMConstants

private val tim_userid_prefix_user = "gxm_wi_user_"

private val tim_userid_prefix_circle = "gxm_wi_circle_"

fun getTim_userid_prefix_user(): String {
    return tim_userid_prefix_user
}

fun getTim_userid_prefix_circle(): String {
    return tim_userid_prefix_circle
}

/**
 * Account 42 gives "gxm_wi_user_42", and parseAccountIdFromTimUserId turns it back into 42.
 */
fun getTimUserIdByAccountId(account: Int): String {
    return tim_userid_prefix_user + account
}

fun getTimUserIdByCircleId(circleId: Long): String {
    return tim_userid_prefix_circle + circleId
}

fun parseAccountIdFromTimUserId(timUserId: String): Int {
    // If the prefix is absent, the whole string is parsed, so any non-numeric ID throws
    // NumberFormatException.
    return timUserId.removePrefix(tim_userid_prefix_user).toInt()
}

fun parseCircleIdFromTimUserId(timUserId: String): Long {
    return timUserId.removePrefix(tim_userid_prefix_circle).toLong()
}

fun isCircleConversation(conversationId: String): Boolean {
    return conversationId.startsWith(tim_userid_prefix_circle)
}

fun isPzp(postCode: String):Boolean{
    return postCode.startsWith(GXMConstants.PostType.PZP)
}

fun isCzp(postCode: String):Boolean{
    return postCode.startsWith(GXMConstants.PostType.CZP)
}

// The same two checks in the receiver form that several screens call.
@JvmName("isPzpCode")
fun String.isPzp() = isPzp(this)

/**
 * Without JvmName, each extension would compile to the same static signature as the plain function
 * of that name.
 */
@JvmName("isCzpCode")
fun String.isCzp() = isCzp(this)


/**
 * 手机号码校验，目前所有号码均视为有效
 */
fun isPhoneNumber(phone: String): Boolean {
    return true
}
