package com.xd.gxm.android.utils

object RegexUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** A mainland China mobile number: 11 digits, "1" then 3-9. */
    fun isMobile(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
