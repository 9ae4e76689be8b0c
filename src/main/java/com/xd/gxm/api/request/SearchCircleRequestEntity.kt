/*
 * Carries the paging, location, area-code, 0/1 flag and keyword parameters of a circle search
 * request as a serializable data class.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * With no arguments, the request asks for offset 0 and limit 10, with every 0/1 flag off.
 */
@Serializable
data class SearchCircleRequestEntity(
    var offset: Int = 0,    //偏移量，从0开始
    var limit: Int = 10,    //数量
    var latitude: String = "",
    var longitude: String = "",
    val area1Code: String = "",//省级code
    val area2Code: String = "",//市级code
    val area3Code: String = "",//区级code
    var hasNearby: Int = 0,    //搜索附近的那些省市， 0/1
    var hasRecommend: Int = 0,  //是否是推荐的，0/1
    var hasTheSameCity: Int = 0,//是否是同城的，0/1
    var keyword: String = "", //搜索关键词
    val orderBy: String = ""
)
