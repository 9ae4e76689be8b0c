/*
 * Serializable data with seven mutable fields, all required on decode since none has a default,
 * including a mutable list of image URL strings.
 */
package com.xd.gxm.api.request

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class ReportItem(
    var businessId: String,
    var module: String,
    var userName: String,
    var contactNo: String,
    var problem: String,
    var descr: String,
    var imageUrlList: ArrayList<String>,
)
