/*
 * Sends conversation-setting changes to a remote worker service as JSON POST requests through the
 * shared HTTP client inherited from NetworkHttp. Each of the three methods follows the same path:
 * it builds headers from the stored tokenInfo, serializes the given params as the body, and
 * decodes the reply into a ResponseEntity. Any exception thrown while sending or decoding is
 * turned into a fallback error entity instead of reaching the caller.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.MessageApi
import com.xd.gxm.api.response.ReminderMethodSettingParams
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SetPinnedParams
import com.xd.gxm.api.response.SetRevcOptParams
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders

object MessageApiImpl : NetworkHttp(), MessageApi {
    /**
     * The decoded ResponseEntity carries no data payload (Unit); callers judge success from its
     * code and message.
     */
    override suspend fun setRevcOpt(params: SetRevcOptParams?): ResponseEntity<Unit> {
        return try {
            getClient().post(URL_WORKER_CONVERSATION_SET_REVCOPT) {
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                    // tokenInfo is read from NetworkHttp each time a request is built, so a token
                    // updated there applies to the next call.
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            // The code is the string form of IO_EXCEPTION, paired with the NET_ERROR message and
            // null data. The same triple comes back whether the request failed or the reply could
            // not be decoded.
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * 会话置顶
     */
    override suspend fun setPinned(params: SetPinnedParams?): ResponseEntity<Unit> {
        return try {
            getClient().post(URL_WORKER_CONVERSATION_SET_PINNED) {
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * 会话提醒方式设置
     */
    override suspend fun reminderMethodSetting(params: ReminderMethodSettingParams?): ResponseEntity<Unit> {
        return try {
            getClient().post(URL_WORKER_CONVERSATION_CHAT_SETTING) {
                headers {
                    append(HttpHeaders.ContentType, "application/json")
                    append("Token", tokenInfo)
                    append("x-api-key", "YOUR_API_KEY")
                }
                setBody(params)
            }.body()
        } catch (e: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }
    /**
     * All three constants hold the same endpoint, so the three requests differ only in the params
     * object sent.
     */
    private const val URL_WORKER_CONVERSATION_SET_PINNED =
        "https://worker2.service.example/api/worker/conversation/chatSetting"
    private const val URL_WORKER_CONVERSATION_CHAT_SETTING =
        "https://worker2.service.example/api/worker/conversation/chatSetting"
    private const val URL_WORKER_CONVERSATION_SET_REVCOPT =
        "https://worker2.service.example/api/worker/conversation/chatSetting"
}
