/*
 * Declares the suspending calls a chat screen uses for resume-attachment authorization,
 * conversation profiles, interview requests and replies, phone and location sharing, and rating a
 * worker. Each must run inside a coroutine and wraps its payload in ResponseEntity: Unit where
 * only success matters, String or Boolean where the reply carries a value.
 */
package com.xd.gxm.api

import com.xd.gxm.api.response.AttachmentsResumeEntity
import com.xd.gxm.api.response.ConversationPostEntity
import com.xd.gxm.api.response.ConversationProfileEntity
import com.xd.gxm.api.response.InterviewAcceptEntity
import com.xd.gxm.api.response.InterviewPostEntity
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.ResumeAcceptEntity

import java.util.ArrayList

interface ChattingApi {

    suspend fun getWorkerResumeAttachments(): ResponseEntity<ArrayList<AttachmentsResumeEntity>>
    suspend fun sendResumeAttachAuth(toAccount: String, attId: Long, name: String, attDir: String, deliveryId: Long): ResponseEntity<Unit>
    /**
     * The entity parameter is nullable here, unlike the boss-side call below, so an implementation
     * has to handle a null request.
     */
    suspend fun employeeOperateApplyResumeAttachAuth(resumeAcceptEntity: ResumeAcceptEntity?): ResponseEntity<String>
    suspend fun bossOperateSendResumeAttachAuth(resumeAcceptEntity: ResumeAcceptEntity): ResponseEntity<String>
    suspend fun getConversationProfile(conversationPostEntity: ConversationPostEntity?): ResponseEntity<ConversationProfileEntity>
    suspend fun applyInterview(interviewPostEntity: InterviewPostEntity?): ResponseEntity<Unit>
    suspend fun acceptInterview(interviewAcceptEntity: InterviewAcceptEntity?): ResponseEntity<String>
    suspend fun bossInviteWorker(workerId: Int, postId: Long, resumeId: Long): ResponseEntity<Unit>
    suspend fun applyPhoneAuth(toAccount: String): ResponseEntity<Unit>
    suspend fun acceptPhoneAuth(toAccount: String, msgID: String, msgSeq: Long, isAgree: Int, deliveryId: Long): ResponseEntity<String>
    suspend fun sendLocation(toAccount: String, deliveryId: Long): ResponseEntity<Unit>
    suspend fun acceptLocation(toAccount: String, msgSeq: Long, isAgree: Int): ResponseEntity<String>
    /**
     * One call covers both outcomes, chosen by the isSuitable integer rather than by separate
     * methods.
     */
    suspend fun cancelOrSuitableWorker(isSuitable: Int, toAccount: String, deliveryId: Long): ResponseEntity<Boolean>



}
