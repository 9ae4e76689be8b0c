/*
 * Exercises Backend's jobs through the app's own API impls. Each test starts Backend on a free
 * port, points gxm.server at it and clears the session. login() then asks for an SMS code, signs
 * in with the code Backend recorded, and keeps the AuthInfo in UserManager, so later calls carry
 * that token. Switching accounts is just another login(). Tests chain their calls, feeding the ids
 * or codes one answer returns into the next call, and check result codes, data and the IM cards
 * Backend sends.
 */
package com.xd.gxm.api

import backend.Backend
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.impl.ChattingApiImpl
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.AddGroupMemberRequestEntity
import com.xd.gxm.api.request.AddOrUpdatePostSkillRequestEntiry
import com.xd.gxm.api.request.BaseInfoRequestEntity
import com.xd.gxm.api.request.CirclePostRequestEntity
import com.xd.gxm.api.request.ConversationIdParams
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity
import com.xd.gxm.api.request.ForbidOrCancelSpeakRequestEntity
import com.xd.gxm.api.request.KickGroupMemberRequestEntity
import com.xd.gxm.api.request.MakingCallsRequest
import com.xd.gxm.api.request.MemberListItemData
import com.xd.gxm.api.request.ModifyGroupBaseInfoRequestEntity
import com.xd.gxm.api.request.PostItem
import com.xd.gxm.api.request.PostWhiteAddOrUpDataRequest
import com.xd.gxm.api.request.RequeryCreateOrder
import com.xd.gxm.api.request.ResumeWhiteAddEduRequest
import com.xd.gxm.api.request.SetAppApplyRequest
import com.xd.gxm.api.request.UserDeliveryPostData
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.AuthInfo
import com.xd.gxm.api.response.ContentText
import com.xd.gxm.api.response.DeleteCommentParams
import com.xd.gxm.api.response.DeletePostsParams
import com.xd.gxm.api.response.InterviewPostEntity
import com.xd.gxm.api.response.PostLikeEntity
import com.xd.gxm.api.response.PostReplyCommentEntity
import com.xd.gxm.api.response.WithdrawState
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The jobs of the stand-in server (stubs/backend), driven through the app's own *ApiImpl objects
 * with gxm.server pointing at it. Seed accounts: 1 worker (5 猫豆), 2 boss of company 1 (20 猫豆),
 * 3 worker (0 猫豆); circle 2 charges a fee.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    /**
     * By the calls below, boss is account 2, worker account 1 and poorWorker account 3.
     */
    private val boss = "13800000002"
    private val worker = "13800000001"
    private val poorWorker = "13800000003"

    @Before
    fun startServer() {
        // start(0) picks a free port and returns it.
        System.setProperty("gxm.server", "http://127.0.0.1:" + Backend.start(0))
        // Dropped, so no token from an earlier test is sent.
        UserManager.authInfo = null
    }

    private fun ok(code: String) = assertEquals(ResultCode.SUCCESS.name, code)

    /** Signs in with the code the server printed; leaves the session in UserManager. */
    private fun login(phone: String): String = runBlocking {
        // Returns the login code rather than asserting it, because a new phone first gets
        // REQUIRED_* codes.
        ok(AccountApiImpl.getSmsCode(phone, "clientLogin").code)
        val result = AccountApiImpl.loginByPhoneAndSmsCode(phone, Backend.lastSmsCode(phone))
        UserManager.authInfo = result.data
        result.code
    }

    @Test
    fun smsLoginRegistersANewPhoneStepByStep() = runBlocking {
        val phone = "13912345678"
        ok(AccountApiImpl.getSmsCode(phone, "clientLogin").code)
        // Picks a code that is sure to differ from the real one.
        val wrong = AccountApiImpl.loginByPhoneAndSmsCode(phone, if (Backend.lastSmsCode(phone) == "000000") "111111" else "000000")
        assertEquals(ResultCode.FAILURE.name, wrong.code)
        assertTrue(wrong.message.isNotEmpty())

        // A new phone gets REQUIRED_FILL_BASE_INFO yet still receives a token and an IM id, which
        // the registration steps below use.
        assertEquals(ResultCode.REQUIRED_FILL_BASE_INFO.name, login(phone))
        assertTrue(UserManager.authInfo!!.token.isNotEmpty() && UserManager.authInfo!!.conversationId.startsWith("gxm_wi_user_"))
        ok(AccountApiImpl.registerFillAccountInfo(BaseInfoRequestEntity("", "2015-07", "1990-01-01", 1005, "本科", 1, "周明",
            "", "210000", "辽宁省", "210200", "大连市", "", "")).code)
        // Each step moves the next login on: base info, then post or skill, then SUCCESS.
        assertEquals(ResultCode.REQUIRED_FILL_BUSINESS_SKILL.name, login(phone))
        assertTrue(AccountApiImpl.registerFillPostOrSkills(AddOrUpdatePostSkillRequestEntiry(0, 111, "电工", "强电")).data!! > 0)
        assertEquals(ResultCode.SUCCESS.name, login(phone))
        assertEquals("周明", AccountApiImpl.getAccountInfo().data!!.name)

        // A token the server never issued gets UN_AUTHORIZED.
        UserManager.authInfo = AuthInfo(token = "forged", exp = 0, conversationId = "")
        assertEquals(ResultCode.UN_AUTHORIZED.name, AccountApiImpl.getAccountInfo().code)
    }

    @Test
    fun resumeEditsAreReadBack() = runBlocking {
        login(worker)
        ok(ResumeApiImpl.addOrUpdateEdu(ResumeWhiteAddEduRequest(edu = 1006, eduName = "硕士", school = "大连海事大学")).code)
        // The new entry is found by school, so its server id can be passed to deleteEdu.
        val edu = ResumeApiImpl.getResumeInfo().data!!.eduList.single { it.school == "大连海事大学" }
        ok(ResumeApiImpl.deleteEdu(edu.id).code)
        assertTrue(ResumeApiImpl.getResumeInfo().data!!.eduList.none { it.school == "大连海事大学" })
    }

    @Test
    fun postsApplicationsCompaniesAndCollections() = runBlocking {
        login(boss)
        ok(PostApiImpl().companyAddOrUpdatePost(PostWhiteAddOrUpDataRequest(cateId = 211, cateName = "人事专员", descr = "负责招聘",
            skillTag = "招聘", companyId = 1, minSalary = 6000, maxSalary = 8000)).code)
        // The post's code is looked up by name, and is then used for search, delivery, collection
        // and the applicant list.
        val code = PostApiImpl().getWorkerPostList(10).data!!.list.first { it.name == "人事专员" }.code
        ok(CompanyApiImpl.saveCompanyIntroduce(ContentText(1, "新的介绍")).code)

        login(worker)
        assertEquals("新的介绍", CompanyApiImpl.getCompanyIntroduce(1).data)
        // The worker may read the company introduction but not save it.
        assertEquals(ResultCode.FAILURE.name, CompanyApiImpl.saveCompanyIntroduce(ContentText(1, "改写")).code)
        assertTrue(PostApiImpl().searchPostList(PostItem(cateZpType = "czp", cateId = 211, limit = 10)).data!!.list.any { it.code == code })
        val resume = ResumeApiImpl.getResumeList().data!!.first().code
        // The first resume's code is used to apply to the post.
        assertTrue(PostApiImpl().userDeliveryCzpPost(UserDeliveryPostData(code, resume)).data!! > 0)
        // Type 0 adds the collection, which then holds only this post.
        ok(AccountApiImpl.addOrCancelCollection(addOrCancelCollectionRequest(code, "post", 0)).code)
        assertEquals(listOf(code), AccountApiImpl.getPostCollectionList().data!!.map { it.code })

        login(boss)
        // The boss sees one applicant for the post, under the worker's name.
        assertEquals("王海", PostApiImpl().deliverybossGetPostDeliveryList(code, 0, 0, 10, -1).data!!.single().name)
    }

    @Test
    fun circlesPostsGroupsAndContacts() = runBlocking {
        login(poorWorker)
        // Circle 2 charges a fee and account 3 has no coins, so joining asks for payment.
        assertEquals(ResultCode.REQUIRED_PAY.name, CircleApiImpl.joinCircle(2).code)
        val friend = ContactApiImpl()
        ok(friend.apply(SetAppApplyRequest(toWorkerId = 1, verifyInfo = "你好")).code)

        login(worker)
        // The same ContactApiImpl still works after login() has swapped the session in
        // UserManager.
        val apply = friend.contactAppApplyList("applying", "", "", 0).data!!.single()
        ok(friend.oprateApply(apply.applyId, "agree").code)
        // After agreeing, the worker has exactly one contact.
        assertEquals(1, friend.contactAppGetList(10, 0).data!!.count)
        ok(CircleApiImpl.createCircle(CreateOrUpdateCircleRequestEntity(name = "测试圈", allowMemberPost = 1)).code)
        val circleId = CircleApiImpl.getMyCircleList(10, 0, "master").data!!.list!!.first { it.name == "测试圈" }.circleId
        ok(CircleApiImpl.postToCircle(CirclePostRequestEntity(circleId, "第一帖")).code)
        val post = CircleApiImpl.getCirclePostList(circleId, -1, "", 10, 0).data!!.list!!.single()
        // The like comes back with the liker's account id, 1.
        assertEquals(1L, CircleApiImpl.setCirclePostLike(PostLikeEntity(post.circlePostId, 1)).data!!.accountId)
        val comment = CircleApiImpl.addCirclePostComment(PostReplyCommentEntity(0, post.circlePostId, "顶")).data!!
        ok(CircleApiImpl.deleteComment(DeleteCommentParams(comment.commentId)).code)

        // The creator counts as a member, so inviting one account gives two members.
        val group = ChatGroupApiImpl.createGroup(arrayListOf(MemberListItemData(accountId = "3"))).data!!
        assertEquals(2, ChatGroupApiImpl.getChatGroupDetail(group.conversationId).data!!.memberList.size)
        // The new group is the only one not yet bound, which is why single() takes its id for the
        // circle binding.
        val groupId = CircleApiImpl.getNotBindCircleChatGroupList().data!!.single().groupId
        ok(CircleApiImpl.circleChatgroupBind(circleId = circleId, groupId = groupId).code)
        assertEquals(listOf(groupId), CircleApiImpl.getChatGroupList(circleId).data!!.chatgroupList.map { it.groupId })
        // The circle's newest post can be found from the bound group's conversation.
        assertEquals("第一帖", CircleApiImpl.circleLatestPost(group.conversationId).data!!.circlePost.content)
        ok(CircleApiImpl.deletePosts(DeletePostsParams(post.circlePostId)).code)
        // Deleting the only post leaves a count of 0.
        assertEquals(0, CircleApiImpl.getCirclePostList(circleId, -1, "", 10, 0).data!!.count)
    }

    @Test
    fun groupMembersActOnlyOnThoseBelowTheirRole() = runBlocking {
        login(boss)
        val group = ChatGroupApiImpl.createGroup(arrayListOf(MemberListItemData(accountId = "1"))).data!!.conversationId
        // The owner may not quit the group.
        assertEquals(ResultCode.FAILURE.name, ChatGroupApiImpl.quitChatGroup(ConversationIdParams(group)).code)
        // Joining now needs permission, so account 3's try to add itself below fails.
        ok(ChatGroupApiImpl.modifyGroupBaseInfo(ModifyGroupBaseInfoRequestEntity(conversationId = group, applyJoinOption = "NeedPermission")).code)
        login(worker)
        // As a plain member, the worker can neither kick nor mute account 2, the owner.
        assertEquals(ResultCode.FAILURE.name, ChatGroupApiImpl.kickOutGroupMember(KickGroupMemberRequestEntity(group, arrayListOf("2"))).code)
        assertEquals(ResultCode.FAILURE.name, ChatGroupApiImpl.forbidOrCancelSpeak(ForbidOrCancelSpeakRequestEntity(group, arrayListOf(2), 60)).code)
        login(poorWorker)
        assertEquals(ResultCode.FAILURE.name, ChatGroupApiImpl.addGroupMember(AddGroupMemberRequestEntity(group, arrayListOf(MemberListItemData(accountId = "3")))).code)
        val detail = ChatGroupApiImpl.getChatGroupDetail(group).data!!
        // Members are listed with their roles, owner first.
        assertEquals(listOf("Owner", "Member"), detail.memberList.map { it.role })
        assertTrue(detail.name.isNotEmpty())
    }

    /** The cards (businessID to JSON) the IM user finds in the C2C chat with the other, newest first, after signing in to the IM. */
    private fun cards(auth: AuthInfo, other: String): List<Pair<String, String>> {
        // Signs in to the IM, fetches up to 50 C2C messages with the other user and keys each
        // custom element's JSON by its businessID. found is returned as soon as login() returns,
        // so it holds only what the callbacks added before then, and errors leave it empty.
        val found = mutableListOf<Pair<String, String>>()
        V2TIMManager.getInstance().login(auth.conversationId, auth.timSign, object : V2TIMCallback {
            override fun onSuccess() = V2TIMManager.getMessageManager().getC2CHistoryMessageList(other, 50, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) = list.forEach { val json = String(it.customElem.data)
                    found.add(JsonParser.parseString(json).asJsonObject.get("businessID").asString to json) }
                override fun onError(code: Int, desc: String?) = Unit
            })
            override fun onError(code: Int, desc: String?) = Unit
        })
        return found
    }

    @Test
    fun chatRequestsAndAnswersReachTheOtherSideAsImCards() = runBlocking {
        login(worker)
        val workerAuth = UserManager.authInfo!!
        login(boss)
        val bossAuth = UserManager.authInfo!!
        // The boss asks the worker for an interview and then for the phone number; both requests
        // are sent to the worker as IM cards.
        ok(ChattingApiImpl.applyInterview(InterviewPostEntity("港湾街 1 号", "2027-01-05", 0, boss, "", 1, "电焊工", "09:00", workerAuth.conversationId)).code)
        ok(ChattingApiImpl.applyPhoneAuth(workerAuth.conversationId).code)
        // Newest first: the phone request comes before the interview request.
        assertEquals(listOf("apply_phone", "apply_interview"), cards(workerAuth, bossAuth.conversationId).map { it.first }.take(2))

        login(worker)
        // acceptLocation is refused here.
        assertEquals(ResultCode.FAILURE.name, ChattingApiImpl.acceptLocation(bossAuth.conversationId, 0, 1).code)
        assertTrue(ChattingApiImpl.acceptPhoneAuth(bossAuth.conversationId, "", 0, 1, 0).data!!.contains("已同意"))
        // The answer reaches the boss as an accept_phone card that carries the worker's phone
        // number.
        assertTrue(cards(bossAuth, workerAuth.conversationId).first().let { it.first == "accept_phone" && it.second.contains(worker) })
    }

    @Test
    fun callsSpendCoinsOrdersStayUnpaidWagesWaitForThePayer() = runBlocking {
        login(poorWorker)
        // Account 3 has 0 coins, so a call is refused with MAO_DOU_INSUFFICIENT.
        assertEquals(ResultCode.MAO_DOU_INSUFFICIENT.name, AccountApiImpl.productMakingCalls(MakingCallsRequest(accountId = 1)).code)
        val order = AssetsApiImpl().createOrder(RequeryCreateOrder(amount = 10))
        ok(order.code)
        assertTrue(order.data!!.gxmOrderId!! > 0)
        // An order that is created but not paid leaves the coins at 0.
        assertEquals(0, AssetsApiImpl().assetsGetAssets().data!!.maoDou)

        login(worker)
        assertEquals(boss, AccountApiImpl.productMakingCalls(MakingCallsRequest(accountId = 2)).data!!.phone)
        // The call to account 2 returns the boss's phone and costs one coin: 5 − 1 = 4.
        assertEquals(4, AssetsApiImpl().assetsGetAssets().data!!.maoDou)
        val wage = AssetsApiImpl().wagesWithdrawals().data!!.waitWithdrawalList.single()
        ok(AssetsApiImpl().wagesWithdraw(wage.detailId).code)
        // The withdrawal request leaves the wage in INIT status.
        assertEquals("INIT", AssetsApiImpl().wagesMyIncome(0, 10, WithdrawState.ALL).data!!.single { it.detailId == wage.detailId }.status)
        assertEquals(ResultCode.SUCCESS.name, AssetsApiImpl().getQiNiuToken("").code)
    }

    @Test
    fun uploadedImageIsServedBack() {
        login(worker)
        val bytes = byteArrayOf(1, 2, 3, 4)
        // Adds the app's serverInterceptor. The upload below names another host, and the test
        // expects this interceptor to route it to Backend.
        val http = OkHttpClient.Builder().addInterceptor(NetworkHttp.serverInterceptor).build()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.png", bytes.toRequestBody("image/png".toMediaType())).build()
        val answer = http.newCall(Request.Builder().url("https://worker.example/api/worker/common/upload/?type=img")
            .header("Token", UserManager.authInfo!!.token).post(body).build()).execute().body!!.string()
        // Takes the served URL out of the JSON answer, then fetches it to compare the bytes.
        val url = Regex("\"url\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        assertArrayEquals(bytes, http.newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }
}
