package com.xd.gxm.api.data.resume

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional: a missing key
 * decodes to 0, an empty string or null.
 */
@Serializable
data class Resume(
    var resumeId: Long = 0,
    var code:String = "",
    var postCate: Int = 0, //求职岗位类别
    var postCateName: String = "", //求职岗位类别名称
    var skillTag: String = "", //求职岗位,多级id逗号分开，例如：11,12,13
    var industryType: Int = 0, //行业类别
    var industryName: String? = null, //行业名称
    var minSalary: Int = 0, //最小薪资
    var maxSalary: Int = 0, //最大薪资
    var area1Code: String = "", //省份id
    var area2Code: String = "", //城市id
    var area1Name: String = "", //省份名称
    var area2Name: String = "", //城市名称
    var workType: Int = 0, //兼职还是全职
    var postCateZpType: String = "", //岗位标签参考枢纽图谱   格式id1,id2
    var isMain: Int = 0, //是否是主简历1:是，0:副简历
)
