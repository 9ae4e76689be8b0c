/*
 * Sends chat-related actions to fixed HTTP endpoints through the shared Ktor `client` and turns
 * each reply into a `ResponseEntity`. The actions are the conversation profile, invitations,
 * interviews, phone and resume-attachment authorization, location sharing and the attachment list.
 * Each method picks one way to send its data: a whole entity as a POST body, or separate values as
 * query parameters on a GET. Every method catches errors the same way: a `SerializationException`
 * becomes a `DATA_ERROR` entity and an `IOException` becomes a `NET_ERROR` entity, so callers
 * check a code instead of catching those two. The object keeps no state of its own between calls,
 * and the methods need no call order.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.ChattingApi
import com.xd.gxm.api.response.AttachmentsResumeEntity
import com.xd.gxm.api.response.ConversationPostEntity
import com.xd.gxm.api.response.ConversationProfileEntity
import com.xd.gxm.api.response.InterviewAcceptEntity
import com.xd.gxm.api.response.InterviewPostEntity
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.ResumeAcceptEntity
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.SerializationException
import java.io.IOException

/**
 * Declared as an `object`, so the whole app uses one instance, and it reaches `client` through the
 * `NetworkHttp` base type.
 */
object ChattingApiImpl : NetworkHttp(), ChattingApi {
    /**
     * Sends the entity unchanged as the POST body, even when it is null. `.body()` decodes the
     * reply into `ResponseEntity<ConversationProfileEntity>` because the function's return type
     * sets the target type.
     */
    override suspend fun getConversationProfile(conversationPostEntity: ConversationPostEntity?): ResponseEntity<ConversationProfileEntity> {
        return try {
            client.post("https://recruit2.service.example/api/recruit/conversation/getConversationProfile") {
                setBody(conversationPostEntity)
            }.body()
        } catch (e: SerializationException) {
            // Reached when the reply cannot be decoded into the expected shape. The entity gets
            // only the code name and message, and no payload argument.
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            // Reached when the request fails with an `IOException`, such as a dropped connection.
            // Any other exception, including coroutine cancellation, is not caught here and
            // reaches the caller.
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }
    
    /**
     * Sends the three IDs as query parameters on a GET. Each number is written as its decimal
     * text, so IDs 7, 12 and 3 give `workerId=7&postId=12&resumeId=3`.
     */
    override suspend fun bossInviteWorker(workerId:Int,postId:Long,resumeId:Long):ResponseEntity<Unit> {
        return try {
            // The reply is decoded with a `Unit` payload, so callers can only read its code and
            // message.
            client.get("https://recruit2.service.example/api/recruit/conversation/bossInviteWorker") {
                parameter("workerId", workerId)
                parameter("postId", postId)
                parameter("resumeId", resumeId)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }
    /**
     * Posts the interview entity to the `launchInterview` path, which has a different name from
     * this method.
     */
    override suspend fun applyInterview(interviewPostEntity: InterviewPostEntity?): ResponseEntity<Unit> {
        return try {
            client.post("https://recruit2.service.example/api/recruit/conversation/launchInterview") {
                setBody(interviewPostEntity)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * Goes to the worker host rather than the recruit host. The reply carries a `String` payload.
     */
    override suspend fun acceptInterview(interviewAcceptEntity: InterviewAcceptEntity?): ResponseEntity<String> {
        return try {
            client.post("https://worker2.service.example/api/worker/conversation/operateInterview") {
                setBody(interviewAcceptEntity)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * Sends only the target account. The decoded `Unit` payload means success or failure shows
     * only in the code.
     */
    override suspend fun applyPhoneAuth(toAccount: String): ResponseEntity<Unit> {
        return try {
            client.get("https://recruit2.service.example/api/recruit/conversation/applyPhoneAuth") {
                parameter("toAccount", toAccount)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * Answers a phone-authorization request. `msgID` and `msgSeq` are passed on as they are, and
     * no values are checked here.
     */
    override suspend fun acceptPhoneAuth(
        toAccount: String,
        msgID: String,
        msgSeq: Long,
        isAgree: Int,
        deliveryId: Long
    ): ResponseEntity<String> {
        return try {
            // Query parameters go into the URL in the order these calls are made. `isAgree` is
            // sent as the number's decimal text.
            client.get("https://recruit2.service.example/api/recruit/conversation/operateApplyPhoneAuth") {
                parameter("toAccount", toAccount)
                parameter("msgID", msgID)
                parameter("msgSeq", msgSeq)
                parameter("isAgree", isAgree)
                parameter("deliveryId", deliveryId)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * Sends details of a resume attachment as query parameters. Ktor URL-encodes each value, so
     * spaces or slashes in `name` or `attDir` reach the server escaped.
     */
    override suspend fun sendResumeAttachAuth(
        toAccount: String,
        attId: Long,
        name: String,
        attDir: String,
        deliveryId: Long
    ): ResponseEntity<Unit> {
        return try {
            client.get("https://worker2.service.example/api/worker/conversation/sendResumeAttachAuth") {
                parameter("toAccount", toAccount)
                parameter("attId", attId)
                parameter("name", name)
                parameter("attDir", attDir)
                parameter("deliveryId", deliveryId)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * Sends the same `ResumeAcceptEntity` type as a POST body to the worker host, whereas
     * `bossOperateSendResumeAttachAuth` spreads it into query parameters.
     */
    override suspend fun employeeOperateApplyResumeAttachAuth(resumeAcceptEntity: ResumeAcceptEntity?): ResponseEntity<String> {
        return try {
            client.post("https://worker2.service.example/api/worker/conversation/operateApplyResumeAttachAuth") {
                setBody(resumeAcceptEntity)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * The parameter is non-null here, unlike in the POST variants, because its fields are read
     * directly.
     */
    override suspend fun bossOperateSendResumeAttachAuth(resumeAcceptEntity: ResumeAcceptEntity): ResponseEntity<String> {
        return try {
            // Turns eight fields of the entity into query parameters. `parameter` skips null
            // values, so any field that is null is left out of the URL rather than sent as text.
            client.get("https://recruit2.service.example/api/recruit/conversation/operateSendResumeAttachAuth") {
                parameter("msgID", resumeAcceptEntity.msgID)
                parameter("toAccount", resumeAcceptEntity.toAccount)
                parameter("attId", resumeAcceptEntity.attId)
                parameter("name", resumeAcceptEntity.name)
                parameter("attDir", resumeAcceptEntity.attDir)
                parameter("deliveryId", resumeAcceptEntity.deliveryId)
                parameter("isAgree", resumeAcceptEntity.isAgree)
                parameter("msgSeq", resumeAcceptEntity.msgSeq)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * `isSuitable` is forwarded as the caller gives it, with no range check. The reply is decoded
     * with a `Boolean` payload.
     */
    override suspend fun cancelOrSuitableWorker(
        isSuitable: Int,
        toAccount: String,
        deliveryId: Long
    ): ResponseEntity<Boolean> {
        return try {
            // The path spelling here is what the server matches, so it has to stay exactly as
            // written for the request to reach its endpoint.
            client.get("https://recruit2.service.example/api/recruit/conversation/cancleOrSuitableWorker") {
                parameter("isSuitable", isSuitable)
                parameter("toAccount", toAccount)
                parameter("deliveryId", deliveryId)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }
    /**
     * Sends only the account and delivery ID. The decoded reply has a `Unit` payload.
     */
    override suspend fun sendLocation(toAccount: String, deliveryId: Long): ResponseEntity<Unit> {
        return try {
            client.get("https://recruit2.service.example/api/recruit/conversation/sendLocation") {
                parameter("toAccount", toAccount)
                parameter("deliveryId", deliveryId)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

    /**
     * The answer to a location request goes to the worker host. `msgSeq` identifies the message
     * being answered, and `isAgree` carries the choice as an integer.
     */
    override suspend fun acceptLocation(toAccount: String, msgSeq: Long, isAgree: Int): ResponseEntity<String> {
        return try {
            client.get("https://worker2.service.example/api/worker/conversation/operateLocation") {
                parameter("toAccount", toAccount)
                parameter("msgSeq", msgSeq)
                parameter("isAgree", isAgree)
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }
    /**
     * Sends no parameters and decodes the payload as an `ArrayList` of attachments. A payload that
     * does not match that shape gives the `DATA_ERROR` fallback.
     */
    override suspend fun getWorkerResumeAttachments(): ResponseEntity<ArrayList<AttachmentsResumeEntity>> {
        return try {
            // The request block is empty, so the request carries only the fixed URL and whatever
            // defaults `client` applies.
            client.get("https://worker2.service.example/api//worker/resume/getWorkerResumeAttachments") {
            }.body()
        } catch (e: SerializationException) {
            ResponseEntity(
                ResultCode.DATA_ERROR.name,
                ResultCode.DATA_ERROR.message,
            )
        } catch (e: IOException) {
            ResponseEntity(
                ResultCode.NET_ERROR.name,
                ResultCode.NET_ERROR.message,
            )
        }
    }

}
