/*
 * Checks the API impls against a local HttpServer that gxm.server points them at. The handler
 * records the last exchange and its body, and answers every path with the JSON held in reply. Each
 * test sets reply before a call and then checks the path, query, headers and body the impl sent,
 * and how it read the answer. One test instead checks that UserManager stores, loads and clears
 * the session.
 */
package com.xd.gxm.api

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.ChattingApiImpl
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.AuthInfo
import com.xd.gxm.api.response.ContentText
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The impls against a local HttpServer that gxm.server points them at. */
@RunWith(RobolectricTestRunner::class)
class ApiImplTest {
    /**
     * seen and seenBody hold only the last request; reply is sent for whatever path is called
     * next.
     */
    private lateinit var server: HttpServer
    private var reply = ""
    private lateinit var seen: HttpExchange
    private var seenBody = ""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen = ex
            // The body is read in full before the answer is sent, so seenBody is filled by the
            // time the call returns.
            seenBody = ex.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Port 0 takes a free port, which is read back from the started server.
        System.setProperty("gxm.server", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so later tests do not aim at a stopped server.
        System.clearProperty("gxm.server")
    }

    @Test
    fun loginThenCompanyCallCarriesToken() = runBlocking {
        reply = """{"code":"SUCCESS","message":"ok","data":{"token":"tok-1","exp":7200,"timSign":"sig","conversationId":"gxm_wi_user_5","extra":null}}"""
        val login = AccountApiImpl.loginByPhoneAndPassword("13800000000", "pw")
        assertEquals("/api/v1/company/account/passWordLogin", seen.requestURI.path)
        assertEquals("""{"phone":"13800000000","password":"pw"}""", seenBody)
        assertEquals(ResultCode.SUCCESS.name, login.code)
        assertEquals("tok-1", login.data!!.token)

        // Storing the login's AuthInfo makes the next call carry its token in the "Token" header.
        UserManager.authInfo = login.data
        reply = """{"code":"SUCCESS","message":"","data":true}"""
        val saved = CompanyApiImpl.saveCompanyIntroduce(ContentText(7, "hello"))
        assertEquals("POST /api/recruit/company/saveCompanyIntroduce", "${seen.requestMethod} ${seen.requestURI.path}")
        assertEquals("tok-1", seen.requestHeaders.getFirst("Token"))
        assertEquals("YOUR_API_KEY", seen.requestHeaders.getFirst("x-api-key"))
        assertEquals("""{"companyId":7,"content":"hello"}""", seenBody)
        assertEquals(true, saved.data)
    }

    @Test
    fun serverCodePassesThroughBadBodyAndUnreachableServerGiveClientCodes() = runBlocking {
        reply = """{"code":"FAILURE","message":"验证码错误","data":null}"""
        val refused = AccountApiImpl.getSmsCode("13800000000", "login")
        assertEquals("phone=13800000000&type=login", seen.requestURI.query)
        assertEquals(ResultCode.FAILURE.name, refused.code)
        assertEquals("验证码错误", refused.message)

        reply = """{"code":"SUCCESS","message":"","data":"ok"}"""
        // A SUCCESS answer whose data is a string is expected to come back from this call as
        // DATA_ERROR.
        assertEquals(ResultCode.DATA_ERROR.name, ChattingApiImpl.bossInviteWorker(1, 2L, 3L).code)

        // With the server stopped, the two impls report an unreachable server under different
        // codes, IO_EXCEPTION and NET_ERROR, but with the same NET_ERROR message.
        server.stop(0)
        val lost = AccountApiImpl.getSmsCode("13800000000", "login")
        assertEquals(ResultCode.IO_EXCEPTION.name, lost.code)
        assertEquals(ResultCode.NET_ERROR.message, lost.message)
        assertEquals(ResultCode.NET_ERROR.name, ChattingApiImpl.bossInviteWorker(1, 2L, 3L).code)
    }

    @Test
    fun authInfoIsStoredLoadedAndCleared() {
        UserManager.authInfo = AuthInfo("tok-2", 60, "sig", "gxm_wi_user_6")
        // Round trip: save, drop the field, load it back, and expect an equal AuthInfo.
        UserManager.saveAuthInfo()
        UserManager.authInfo = null
        UserManager.loadData()
        assertEquals(AuthInfo("tok-2", 60, "sig", "gxm_wi_user_6"), UserManager.authInfo)

        UserManager.clearData()
        UserManager.loadData()
        // After clearData, loadData gives an empty AuthInfo, not null.
        assertEquals(AuthInfo("", 0, "", ""), UserManager.authInfo)
    }
}
