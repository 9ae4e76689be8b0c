/*
 * Declares shared lookup and utility calls. These include keyword searches for industries,
 * certificates, schools and majors, and the industry and certificate category trees. Others cover
 * skill tags for an Int post category id, post categories, configuration, location reporting, file
 * upload, a string list from filterIllegallKeyWords, and a lookup of the latest client app from a
 * device type and a version string.
 */
package com.xd.gxm.api

import com.xd.gxm.api.request.Location
import com.xd.gxm.api.response.CompanyConfigData
import com.xd.gxm.api.response.FindIndustryData
import com.xd.gxm.api.response.FindSysCertData
import com.xd.gxm.api.response.GxmClientAppVersionData
import com.xd.gxm.api.response.PostCateItem
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SystemCertCateTreeItem
import com.xd.gxm.api.response.SystemIndustryCateTreeItem

import java.util.ArrayList

import kotlin.Unit

/**
 * All calls are suspend functions that return a ResponseEntity. uploadFile sends the raw file as a
 * ByteArray with a type string and returns Unit. getPostCate returns a Kotlin Array. The
 * certificate tree and the skill tags come back as java.util.ArrayList, and the other lists use
 * read-only List.
 */
interface CommonApi {
    /**
     * 根据关键词搜索行业
     */
    suspend fun searchIndustryByKeyword(keyword: String): ResponseEntity<FindIndustryData>

    /**
     * 根据关键词搜索资格证书,FindSysCertData
     */
    suspend fun searchCertByKeyword(keyword: String): ResponseEntity<FindSysCertData>

    /**
     * 获取系统证书树
     */
    suspend fun getCertCateTreeByKeyword(keyword: String): ResponseEntity<ArrayList<SystemCertCateTreeItem>>

    /**
     * 搜索学校
     */
    suspend fun searchSchoolByKeyword(keyword: String): ResponseEntity<List<String>>

    /**
     * 搜索专业
     */
    suspend fun searchMajorByKeyword(keyword: String): ResponseEntity<List<String>>

    /**
     * 获取系统行业树
     */
    suspend fun getIndustryCateTree(): ResponseEntity<List<SystemIndustryCateTreeItem>>

    /**
     * 公司技能标签
     */
    suspend fun getSkillTagByPostCateId(postCateId: Int): ResponseEntity<ArrayList<String>>

    /**
     * 公司所有获取岗位类型
     */
    suspend fun getPostCate(): ResponseEntity<Array<PostCateItem>>

    /**
     * 上传文件
     */
    suspend fun uploadFile(file: ByteArray, type: String): ResponseEntity<Unit>

    /**
     * 公司信息获取
     */
    suspend fun getConfig(): ResponseEntity<CompanyConfigData>

    /**
     * 上传位置信息
     */
    suspend fun updateLocation(params: Location): ResponseEntity<Unit>

    /**
     * 敏感词
     */
    suspend fun filterIllegallKeyWords(): ResponseEntity<List<String>>

    ///根据设备类型查寻最新APP信息
    suspend fun getGxmClientAppVersion(
        deviceType: String,
        version: String
    ): ResponseEntity<GxmClientAppVersionData>
}
