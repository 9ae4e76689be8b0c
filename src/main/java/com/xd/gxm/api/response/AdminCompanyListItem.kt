/*
 * Holds one account-to-company record, with the company's verification, application, progress and
 * naming fields, as a value that kotlinx.serialization can read from and write to JSON.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing from the JSON;
 * only the properties typed with ? accept an explicit null.
 */
@Serializable
data class AdminCompanyListItem(
    val accountCompanyId: Int = 0,
    val isMaster: Int = 0,
    val accountId: Int = 0,
    val isDefault: Int = 0,
    val accountName: String? = "",
    val companyId: Int = 0,
    val companyName: String? = "",
    val companyOrganizationNo: String = "",
    val companyOrganizationUrl: String? = "",
    val companyVerifyStatus: Int? = 0,
    val companyApplicationState: Int = 0,
    val applicationId: Int? = 0,
    val applicationName: String = "",
    val applicationLoginUrl: String = "",
    val applicationTitle: String = "",
    val applicationList: Array<String> = emptyArray(),
    val forceQft: String = "",
    val progress: Double = 0.0,
    val legalName: String = "",
    val masterName: String = ""
)
