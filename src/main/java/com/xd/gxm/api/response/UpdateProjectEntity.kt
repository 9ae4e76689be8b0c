/*
 * Carries one project's dates, text, review state and attachments as a mutable serializable
 * record.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts missing keys and leaves them empty or zero.
 */
@Serializable
data class UpdateProjectEntity(
    var attachmentList: MutableList<ProjectAttachment> = mutableListOf(),
    var beginDt:String = "",
    var endDt: String = "",
    var id : Int = 0,
    var descr:String = "",
    var name:String = "",
    var untilNow:Int  = 0,
    var reviewStatus:String = "",
    var reviewComments: String = ""
){

}
