/*
 * Declares suspend calls that manage resume data. They cover intentions, resume details,
 * self-evaluation, personal info, education, work history, projects, certificates, attachments,
 * visibility, job-seeking status, blocked companies, and a talent search. The reads of resume data
 * take no user id, so these signatures never name a person. The talent search takes a single
 * SearchWorkerTalentListRequest.
 */
package com.xd.gxm.api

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

import java.util.ArrayList

import kotlin.Unit

/**
 * Intentions, education, work history, projects, self-evaluation and certificates each have one
 * add-or-update call. Each delete takes that section's Int id, except deleteIntention, which takes
 * a Long resumeId. addForbidCompany takes a List of request entities, while cancelForbidCompany
 * takes an Array of Strings. The blocked list pages by page and pageSize, not limit and offset.
 * addOrUpdateCert sends an ArrayList of Strings, and getResumeList returns a mutable ArrayList of
 * Resume. Every call that writes returns ResponseEntity<Unit>.
 */
interface ResumeApi {
    /**
     * 获取简历列表
     */
    suspend fun getResumeList(): ResponseEntity<ArrayList<Resume>>

    /**
     * 新增简历
     */
    suspend fun addOrUpdateIntention(params: Resume): ResponseEntity<Unit>

    /**
     * 删除简历
     */
    suspend fun deleteIntention(resumeId: Long): ResponseEntity<Unit>

    /**
     * 获取简历附件List
     */
    suspend fun getAttachmentList(): ResponseEntity<Array<ResumeAttachmentsData>>

    /**
     * 获取简历详情
     */
    suspend fun getResumeInfo(): ResponseEntity<ResumeInfo>

    /**
     * 取消屏蔽公司
     */
    suspend fun cancelForbidCompany(list: Array<String>): ResponseEntity<Unit>

    /**
     * 搜索人才贤者列表
     */
    suspend fun searchWorkerTalentList(params: SearchWorkerTalentListRequest): ResponseEntity<SearchWorkerTalentListData>

    /**
     * 添加/修改自我评价
     */
    suspend fun addOrUpdateSelfValuation(selfValuation: String): ResponseEntity<Unit>

    /**
     * 删除附件
     */
    suspend fun deleteAttachment(attachmentId: Int): ResponseEntity<Unit>

    /**
     * 添加附件
     */
    suspend fun addAttachment(params: ResumeWhiteAddAttachmentRequest): ResponseEntity<Unit>

    /**
     * 删除工作经历
     */
    suspend fun deleteWorkfor(workForId: Int): ResponseEntity<Unit>

    /**
     * 编辑个人信息
     */
    suspend fun editWorkerInfo(params: ResumeWhiteUpdateWorkerInfoRequest): ResponseEntity<Unit>

    /**
     * 隐藏/开启简历
     */
    suspend fun hideOrOpenResume(params: ResumeWhiteHideOrOpenResumeRequest): ResponseEntity<Unit>

    /**
     * 屏蔽公司列表
     */
    suspend fun getResumeForbidCompanyList(
        page: Int,
        pageSize: Int
    ): ResponseEntity<ForbidCompanyListData>

    /**
     * 修改个人简历开放状态
     */
    suspend fun switchJobwantStatus(params: ResumeWhiteUpdateJobwantStatusRequest): ResponseEntity<Unit>

    /**
     * 添加/修改教育经历
     */
    suspend fun addOrUpdateEdu(params: ResumeWhiteAddEduRequest): ResponseEntity<Unit>

    /**
     * 添加认证证书
     */
    suspend fun addOrUpdateCert(certList: ArrayList<String>): ResponseEntity<Unit>

    /**
     * 删除教育经历
     */
    suspend fun deleteEdu(eduId: Int): ResponseEntity<Unit>

    /**
     * 添加/修改项目经验
     */
    suspend fun addOrUpdateProject(params: UpdateProjectEntity): ResponseEntity<Unit>

    /**
     * 添加屏蔽公司
     */
    suspend fun addForbidCompany(params: List<ResumeWhiteAddResumeForbidCompanyRequest>): ResponseEntity<Unit>

    /**
     * 删除项目经验
     */
    suspend fun deleteProject(projectId: Int): ResponseEntity<Unit>

    /**
     * 添加/修改工作经历
     */
    suspend fun addOrUpdateWorkfor(params: ResumeWhiteAddWorkforRequest): ResponseEntity<Unit>
}
