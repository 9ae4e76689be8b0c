/*
 * Sends each resume operation of ResumeApi to its own fixed server endpoint through the client
 * inherited from NetworkHttp, and returns the server's reply decoded into a ResponseEntity. Every
 * method follows the same path: it builds a prepared request with the endpoint URL, a per-endpoint
 * header helper, an optional body or query parameters and the HTTP method. It then executes the
 * request and decodes the body into ResponseEntity of the expected data type. Writes are POST with
 * a body and reads are GET without one. Most failures come back as a ResponseEntity built from
 * ResultCode with null data instead of a thrown exception, so callers check the code rather than
 * catch.
 */
package com.xd.gxm.api.impl

import com.xd.gxm.api.ResumeApi
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.data.resume.ResumeInfo
import com.xd.gxm.api.request.ResumeWhiteAddAttachmentRequest
import com.xd.gxm.api.request.ResumeWhiteAddEduRequest
import com.xd.gxm.api.response.UpdateProjectEntity
import com.xd.gxm.api.request.ResumeWhiteAddResumeForbidCompanyRequest
import com.xd.gxm.api.request.ResumeWhiteAddWorkforRequest
import com.xd.gxm.api.request.ResumeWhiteHideOrOpenResumeRequest
import com.xd.gxm.api.request.ResumeWhiteUpdateJobwantStatusRequest
import com.xd.gxm.api.request.ResumeWhiteUpdateWorkerInfoRequest
import com.xd.gxm.api.request.SearchWorkerTalentListRequest
import com.xd.gxm.api.response.ForbidCompanyListData
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.ResumeAttachmentsData
import com.xd.gxm.api.response.SearchWorkerTalentListData
import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.http.ResultCode
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * A single shared instance that takes the HTTP client from NetworkHttp and implements ResumeApi.
 * It keeps no mutable state of its own, so calls from different coroutines share only the
 * inherited client.
 */
object ResumeApiImpl: NetworkHttp(), ResumeApi {
    override suspend fun addAttachment(params: ResumeWhiteAddAttachmentRequest): ResponseEntity<Unit> {
        return try {
            // prepareRequest only builds an HttpStatement, and nothing goes over the network until
            // execute() runs it. execute() with no block returns the response so that body() can
            // read it afterwards.
            val httpResponse = client.prepareRequest{
                url(URL_ADD_ATTACHMENT)
                headers{
                    // Each endpoint calls its own header helper inside the headers block. Pairing
                    // the URL with a matching helper is what a new endpoint has to copy.
                    addAttachmentHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            // The type argument decides how the body is decoded. Unit data means callers of this
            // method only get the code and message back.
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ce: CancellationException) {
            throw ce
        } catch (ioe: Exception){
            // The fallback takes its code string from IO_EXCEPTION and its message from NET_ERROR,
            // and its data is null. Callers that read data must handle the null.
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The certificate strings go out as the whole request body in list order. An empty list is
     * still sent.
     */
    override suspend fun addOrUpdateCert(certList: java.util.ArrayList<String>): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_ADD_OR_UP_DATE_CERT)
                headers{
                    addOrUpdateCertHeaders()
                }
                setBody(certList)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Education add and update share one endpoint and one request type, so the server tells the
     * two apart from the body contents.
     */
    override suspend fun addOrUpdateEdu(params: ResumeWhiteAddEduRequest): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_ADD_OR_UP_DATE_EDU)
                headers{
                    addOrUpdateEduHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * A whole Resume object is the body here, rather than a dedicated request type like the
     * neighbouring methods use.
     */
    override suspend fun addOrUpdateIntention(params: Resume): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_ADD_OR_UP_DATE_INTENTION)
                headers{
                    addOrUpdateIntentionHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Same shape as the other writes, with the project entity serialized as the body.
     */
    override suspend fun addOrUpdateProject(params: UpdateProjectEntity): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_ADD_OR_UP_DATE_PROJECT)
                headers{
                    addOrUpdateProjectHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The text is not sent as a bare string body.
     */
    override suspend fun addOrUpdateSelfValuation(selfValuation: String): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_ADD_OR_UP_DATE_SELF_VALUATION)
                headers{
                    addOrUpdateSelfValuationHeaders()
                }
                // The text is wrapped in a one-entry map so the body is keyed. For example,
                // "Hard-working" becomes a map of selfValuation to "Hard-working".
                val params = mapOf("selfValuation" to selfValuation)
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The work-history request object becomes the body unchanged.
     */
    override suspend fun addOrUpdateWorkfor(params: ResumeWhiteAddWorkforRequest): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_ADD_OR_UP_DATE_WORKFOR)
                headers{
                    addOrUpdateWorkforHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * All companies in the list go out in a single request, not one request per entry.
     */
    override suspend fun addForbidCompany(params: List<ResumeWhiteAddResumeForbidCompanyRequest>): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_ADD_RESUME_FORBID_COMPANY)
                headers{
                    addForbidCompanyHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Identifiers to remove from the forbid list are sent as a plain string array body.
     */
    override suspend fun cancelForbidCompany(list: Array<String>): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_CANCEL_RESUME_FORBID_COMPANY)
                headers{
                    cancelForbidCompanyHeaders()
                }
                setBody(list)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The id is an Int here, while deleteIntention takes a Long.
     */
    override suspend fun deleteAttachment(attachmentId: Int): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_DELETE_ATTACHMENT)
                headers{
                    deleteAttachmentHeaders()
                }
                // The id is wrapped in a map under the key attachmentId. For example, 42 is sent
                // as a map of attachmentId to 42.
                val params = mapOf("attachmentId" to attachmentId)
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The delete methods all use POST with a keyed body rather than DELETE or a query parameter.
     */
    override suspend fun deleteEdu(eduId: Int): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_RESUME_DELETE_EDU)
                headers{
                    deleteEduHeaders()
                }
                // The key here is eduId, and the server matches on this exact spelling.
                val params = mapOf("eduId" to eduId)
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * This is the only delete that takes a Long id, and that type is kept in the body map.
     */
    override suspend fun deleteIntention(resumeId: Long): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_DELETE_INTENTION)
                headers{
                    deleteIntentionHeaders()
                }
                // The key resumeId carries the Long unchanged.
                val params = mapOf("resumeId" to resumeId)
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Same keyed POST pattern, using projectId.
     */
    override suspend fun deleteProject(projectId: Int): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_DELETE_PROJECT)
                headers{
                    deleteProjectHeaders()
                }
                val params = mapOf("projectId" to projectId)
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The key on the next map is spelled workForId with a capital F, unlike the method name.
     * Renaming it changes what the server receives.
     */
    override suspend fun deleteWorkfor(workForId: Int): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_DELETE_WORKFOR)
                headers{
                    deleteWorkforHeaders()
                }
                val params = mapOf("workForId" to workForId)
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Fetches the signed-in worker's resume detail with GET. The reply's data is a ResumeInfo, or
     * null in the fallback.
     */
    override suspend fun getResumeInfo(): ResponseEntity<ResumeInfo> {
        // Prints a fixed label to standard output on every call before the request is built,
        // whatever the outcome.
        println("简历信息")
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_PERSONAL_RESUME_INFO)
                headers{
                    getResumeInfoHeaders()
                }
                // GET sends no body, so any selection of which resume to return has to come from
                // the headers helper.
                method = HttpMethod.Get
            }.execute()
            httpResponse.body<ResponseEntity<ResumeInfo>>()
        } catch (ce: CancellationException) {
            throw ce
        } catch (ioe: Exception){
            // The ResponseEntity type argument is inferred from the declared return type, so no
            // explicit data type is needed here.
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The list is paged by offset and limit, which travel as query parameters rather than in a
     * body.
     */
    override suspend fun getResumeForbidCompanyList(offset: Int, limit: Int): ResponseEntity<ForbidCompanyListData> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_RESUME_FORBID_COMPANY_LIST)
                headers{
                    getResumeForbidCompanyListHeaders()
                }
                // Ktor appends these to the URL. For example, offset 20 and limit 10 give
                // offset=20&limit=10 in the query string.
                parameter("offset", offset)
                parameter("limit", limit)
                // GET is set after the parameters, but the order inside the builder block makes no
                // difference to the request.
                method = HttpMethod.Get
            }.execute()
            httpResponse.body<ResponseEntity<ForbidCompanyListData>>()
        } catch (ioe: Exception){
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The reply data decodes as an ArrayList of Resume. The fallback returns null data, not an
     * empty list.
     */
    override suspend fun getResumeList(): ResponseEntity<java.util.ArrayList<Resume>> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_RESUME_LIST)
                headers{
                    getResumeListHeaders()
                }
                method= HttpMethod.Get
            }.execute()
            httpResponse.body<ResponseEntity<java.util.ArrayList<Resume>>>()
        } catch (ioe: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The attachments decode into an array. Callers must handle null data from the fallback, which
     * is not an empty array.
     */
    override suspend fun getAttachmentList(): ResponseEntity<Array<ResumeAttachmentsData>> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_RESUME_ATTACHMENTS)
                headers{
                    getAttachmentListHeaders()
                }
                method= HttpMethod.Get
            }.execute()
            httpResponse.body<ResponseEntity<Array<ResumeAttachmentsData>>>()
        } catch (ioe: Exception) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * A single request object carries both the hide and open cases, so the method never branches
     * locally.
     */
    override suspend fun hideOrOpenResume(params: ResumeWhiteHideOrOpenResumeRequest): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_HIDE_OPEN_RESUME)
                headers{
                    hideOrOpenResumeHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * The job-want status change goes out as the request object body via POST.
     */
    override suspend fun switchJobwantStatus(params: ResumeWhiteUpdateJobwantStatusRequest): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_UPDTAE_JOBWANT_STATUS)
                headers{
                    switchJobwantStatusHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Worker profile edits use an endpoint outside the resume path that the other constants share,
     * but they follow the same request pattern.
     */
    override suspend fun editWorkerInfo(params: ResumeWhiteUpdateWorkerInfoRequest): ResponseEntity<Unit> {
        return try {
            val httpResponse = client.prepareRequest{
                url(URL_UPDTAE_WORKER_INFO)
                headers{
                    editWorkerInfoHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<Unit>>()
        } catch (ioe: Exception){
            ResponseEntity<Unit>(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        }
    }

    /**
     * Searches for talent with a POST body holding the criteria. The reply data is
     * SearchWorkerTalentListData.
     */
    override suspend fun searchWorkerTalentList(params: SearchWorkerTalentListRequest): ResponseEntity<SearchWorkerTalentListData> {
        return try {
            val httpResponse = client.prepareRequest {
                url(URL_SEARCH_WORKER_TALENT_LIST)
                headers {
                    searchWorkerTalentListHeaders()
                }
                setBody(params)
                method = HttpMethod.Post
            }.execute()
            httpResponse.body<ResponseEntity<SearchWorkerTalentListData>>()
        } catch (ioe: IOException) {
            ResponseEntity(ResultCode.IO_EXCEPTION.toString(), ResultCode.NET_ERROR.message, null)
        } catch (ce: CancellationException) {
            throw ce
        }
    }

    /**
     * Each URL is a compile-time constant used by exactly one method. Changing a host or path
     * means editing the matching constant here.
     */
    private const val URL_ADD_ATTACHMENT = "https://worker2.hire-portal.example/api/worker/resume/addAttachment"
    private const val URL_ADD_OR_UP_DATE_CERT = "https://worker2.hire-portal.example/api/worker/resume/addOrUpdateCert"
    private const val URL_ADD_OR_UP_DATE_EDU = "https://worker2.hire-portal.example/api/worker/resume/addOrUpdateEdu"
    private const val URL_ADD_OR_UP_DATE_INTENTION = "https://worker2.hire-portal.example/api/worker/resume/addOrUpdateIntention"
    private const val URL_ADD_OR_UP_DATE_PROJECT = "https://worker2.hire-portal.example/api/worker/resume/addOrUpdateProject"
    private const val URL_ADD_OR_UP_DATE_SELF_VALUATION = "https://worker2.hire-portal.example/api/worker/resume/addOrUpdateSelfValuation"
    private const val URL_ADD_OR_UP_DATE_WORKFOR = "https://worker2.hire-portal.example/api/worker/resume/addOrUpdateWorkFor"
    private const val URL_ADD_RESUME_FORBID_COMPANY = "https://worker2.hire-portal.example/api/worker/resume/addResumeForbidCompany"
    private const val URL_CANCEL_RESUME_FORBID_COMPANY = "https://worker2.hire-portal.example/api/worker/resume/cancelResumeForbidCompany"
    private const val URL_DELETE_ATTACHMENT = "https://worker2.hire-portal.example/api/worker/resume/deleteAttachment"
    private const val URL_RESUME_DELETE_EDU = "https://worker2.hire-portal.example/api/worker/resume/deleteEdu"
    private const val URL_DELETE_INTENTION = "https://worker2.hire-portal.example/api/worker/resume/deleteIntention"
    private const val URL_DELETE_PROJECT = "https://worker2.hire-portal.example/api/worker/resume/deleteProject"
    private const val URL_DELETE_WORKFOR = "https://worker2.hire-portal.example/api/worker/resume/deleteWorkFor"
    /**
     * getResumeInfo reads this constant, so a URL is not always named after its method. Check the
     * url() call to see which method uses which endpoint.
     */
    private const val URL_PERSONAL_RESUME_INFO = "https://worker2.hire-portal.example/api/worker/resume/getResumeDetail"
    private const val URL_RESUME_FORBID_COMPANY_LIST = "https://worker2.hire-portal.example/api/worker/resume/getResumeForbidCompanyList"
    /**
     * This endpoint backs getAttachmentList.
     */
    private const val URL_RESUME_ATTACHMENTS = "https://worker2.hire-portal.example/api/worker/resume/getWorkerResumeAttachments"
    private const val URL_HIDE_OPEN_RESUME = "https://worker2.hire-portal.example/api/worker/resume/hideOrOpenResume"
    private const val URL_UPDTAE_JOBWANT_STATUS = "https://worker2.hire-portal.example/api/worker/resume/updateJobwantStatus"
    /**
     * This is one of two constants outside the resume path segment, even though the host is the
     * same as the others.
     */
    private const val URL_UPDTAE_WORKER_INFO = "https://worker2.hire-portal.example/api/worker/updateWorkerInfo"
    private const val URL_RESUME_LIST = "https://worker2.hire-portal.example/api/worker/resume/getWorkerResumeList"
    /**
     * The talent search endpoint sits outside the resume path segment.
     */
    private const val URL_SEARCH_WORKER_TALENT_LIST = "https://worker2.hire-portal.example/api/worker/searchWorkerTalentList"
}
