package com.xd.gxm.api.request

import com.xd.gxm.api.response.industryListItem
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any field may be omitted; the flags are Int 0 or 1, not
 * Boolean.
 */
@Serializable
open class CreateOrUpdateCircleRequestEntity(
    var circleId: Long = 0,
    var allowMemberAdd: Int = 0,  //	允许成员邀请 0=否 1=是
    var allowMemberPost: Int = 0,  //	允许发表内容 0=否 1=是
    var avatarUrl: String = "",  //	圈子Logo
    var descr: String = "",  //	描述
    var industryList: List<industryListItem> = emptyList(),//	行业列表
    var isFree: Int = 0, // int	圈子是否收费 0否 1是
    var money: Int = 0, //int	收费金额
    var name: String = "",//string	圈子名称

)
