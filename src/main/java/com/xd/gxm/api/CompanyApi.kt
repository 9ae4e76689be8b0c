/*
 * Declares suspend calls that read and edit a company: base info, logo, introduction, welfare,
 * photo album, executives, products, and a detail view for recruiting. Reads take an Int
 * companyId. Saves and deletes take only a request body, so none of those signatures names a
 * company. All three deletes take the same IdParams type.
 */
package com.xd.gxm.api

import com.xd.gxm.api.response.CompanyImageItem
import com.xd.gxm.api.response.CompanyImageList
import com.xd.gxm.api.response.CompanyLogoUrl
import com.xd.gxm.api.response.CompanyProfileItem
import com.xd.gxm.api.response.CompanyWelfareConfigEntity
import com.xd.gxm.api.response.CompanyWelfareEntity
import com.xd.gxm.api.response.ContentText
import com.xd.gxm.api.response.EditCompanyDetailItem
import com.xd.gxm.api.response.EditCompanyExecutiveParams
import com.xd.gxm.api.response.EditProductParams
import com.xd.gxm.api.response.IdParams
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.api.response.SaveCompanyBaseInfoParams

/**
 * saveCompanyBaseInfo returns the same SaveCompanyBaseInfoParams type that getCompanyBasicInfo
 * reads. saveCompanyWelfare takes the CompanyWelfareEntity that getCompanyWelfare returns.
 * Executives and products each use one entity type for a combined add-or-update call and for the
 * list their getter returns. Album images are read as a List of CompanyImageItem but saved as one
 * CompanyImageList. Every save or delete except saveCompanyBaseInfo returns
 * ResponseEntity<Boolean>.
 */
interface CompanyApi {

    /**
     * 保存基本信息
     */
    suspend fun saveCompanyBaseInfo(params: SaveCompanyBaseInfoParams): ResponseEntity<SaveCompanyBaseInfoParams>

    /**
     * 获取基本信息
     */
    suspend fun getCompanyBasicInfo(companyId: Int): ResponseEntity<SaveCompanyBaseInfoParams>

    /**
     * 公司名称、logo、地址简单信息
     */
    suspend fun getCompanyProfile(companyId: Int): ResponseEntity<CompanyProfileItem>

    /**
     * 保存企业logo
     */
    suspend fun saveCompanyLogo(params: CompanyLogoUrl): ResponseEntity<Boolean>

    /**
     * 企业介绍
     */
    suspend fun getCompanyIntroduce(companyId: Int): ResponseEntity<String>

    /**
     * 保存企业介绍
     */
    suspend fun saveCompanyIntroduce(params: ContentText): ResponseEntity<Boolean>

    /**
     * 企业福利选择
     */
    suspend fun getCompanyWelfareConfig(companyId: Int): ResponseEntity<CompanyWelfareConfigEntity>

    /**
     * 企业福利
     */
    suspend fun getCompanyWelfare(companyId: Int): ResponseEntity<CompanyWelfareEntity>

    /**
     * 企业福利保存
     */
    suspend fun saveCompanyWelfare(params: CompanyWelfareEntity): ResponseEntity<Boolean>

    /**
     * 企业相册获取
     */
    suspend fun getCompanyImages(companyId: Int): ResponseEntity<List<CompanyImageItem>>

    /**
     * 企业相册删除
     */
    suspend fun dellCompanyImage(params: IdParams): ResponseEntity<Boolean>

    /**
     * 企业相册保存
     */
    suspend fun saveCompanyImage(params: CompanyImageList): ResponseEntity<Boolean>

    /**
     * 企业高管获取
     */
    suspend fun getCompanyExecutives(companyId: Int): ResponseEntity<List<EditCompanyExecutiveParams>>

    /**
     * 企业高管删除
     */
    suspend fun delCompanyExecutive(params: IdParams): ResponseEntity<Boolean>

    /**
     * 企业高管保存或修改
     */
    suspend fun addOrUpdateCompanyExecutive(params: EditCompanyExecutiveParams): ResponseEntity<Boolean>

    /**
     * 企业产品删除
     */
    suspend fun delProduct(params: IdParams): ResponseEntity<Boolean>

    /**
     * 企业产品保存或修改
     */
    suspend fun addOrUpdateProduct(params: EditProductParams): ResponseEntity<Boolean>

    /**
     * 企业产品获取
     */
    suspend fun getProducts(companyId: Int): ResponseEntity<List<EditProductParams>>

    /**
     * 获取招聘岗位企业详情
     */
    suspend fun getRecruitCompanyDetail(companyId: Int): ResponseEntity<EditCompanyDetailItem>

}
