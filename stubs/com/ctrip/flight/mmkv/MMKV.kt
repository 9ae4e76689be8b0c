/*
 * Stand-in for MMKV-Kotlin (com.ctrip.flight.mmkv), which no registry serves and whose MMKV core is
 * native: the default instance keeps its values in the application's SharedPreferences.
 */
package com.ctrip.flight.mmkv

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences

private var appContext: Context? = null

/** Called once by the application; without it the current application is used. */
fun initialize(context: Context) {
    appContext = context.applicationContext ?: context
}

fun defaultMMKV(): MMKV_KMP =
    MMKV_KMP((appContext ?: ActivityThread.currentApplication()).getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))

class MMKV_KMP internal constructor(private val prefs: SharedPreferences) {
    operator fun set(key: String, value: String) = prefs.edit().putString(key, value).apply()

    operator fun set(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun takeString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    fun takeInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)
}
