package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 *
 * <p>
 * 类描述：职业相关请求参数
 */

@Serializable
data class PostItem(
    var key: String = "",//搜索关键词
    var postCode: String = "",//职位编码
    var area1Name: String = "",//省级地区，示例：辽宁省
    var area2Name: String = "",//市级地区，示例：大连市
    var workerType: String = "",//职业列表, 示例：management,engineering
    var cateId: Int = 0,//职位行业分类id
    var industryType: Int = 0,//企业性质 1=党政机关，2=事业单位，3=国有企业，4=三资企业，5=民营公司，6=个体经营,7=社会组织,8=其他
    var longitude: String = "",//经度
    var latitude: String = "",//纬度
    var source: String = "",//from_kj=尽调推送职位
    var cateZpType: String = "", //职位分类
    var workLife: String = "", //工作年限 in_school=在校生，no_experience=无经验，one2three=1-3年，three2five=3-5年，five2ten=5-10年，ten_and_above=10年以上
    var minEdu: String = "", //最低学历 below_undergraduate=大专以下，undergraduate=本科，master=硕士，phd=博士，postdoctor=博士后
    var minSalary: String = "", //最小月薪
    var maxSalary: String = "",//最大月薪
    var limit: Int = 0, //个数
    var offset: Int = 0, //页码
    var orderBy: String = "" //排序规则
)
