package com.xd.gxm.android.push

import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * Reads the OfflineMessageBean from a push click: the intent's "ext" extra holds
 * {"entity": {action, chatType, sender, nickname, ...}}.
 */
object OfflineMessageDispatcher {
    fun parseOfflineMessage(intent: Intent): OfflineMessageBean? {
        val ext = intent.extras?.getString("ext")
        if (ext.isNullOrEmpty()) return null
        return try {
            val entity = JsonParser.parseString(ext).asJsonObject.get("entity") ?: return null
            Gson().fromJson(entity, OfflineMessageBean::class.java)
        } catch (e: RuntimeException) {
            Log.e("OfflineMessage", "unreadable ext: $ext", e)
            null
        }
    }
}
