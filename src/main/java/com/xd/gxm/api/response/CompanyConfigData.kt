/*
 * Holds a company configuration payload decoded with kotlinx.serialization: several option lists,
 * each paired with a string field named after it with a Msg suffix.
 */
package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes to an empty list or empty
 * string for that property; postCateList is a plain string, unlike its sibling lists.
 */
@Serializable
data class CompanyConfigData(
        val postWorkTypeList: MutableList<ConfigListItem> = mutableListOf(),
        val postWorkTypeListMsg: String = "",

        val postCateList: String = "",
        val postCateListMsg: String = "",

        val postHotSearch: MutableList<HotSearchItem> = mutableListOf(),
        val postHotSearchMsg: String = "",

        val postRecommendedWord: MutableList<ConfigListItem> = mutableListOf(),
        val postRecommendedWordMsg: String = "",

        val theFinancingStage: MutableList<ConfigListItem> = mutableListOf(),
        val theFinancingStageMsg: String = "",

        val industryPlatformScale: MutableList<ScaleItem> = mutableListOf(),
        val industryPlatformScaleMsg: String = "",

        val overTimeWorkState: MutableList<ConfigListItem> = mutableListOf(),
        val overTimeWorkStateMsg: String = "",

        val restTime: MutableList<ConfigListItem> = mutableListOf(),
        val restTimeMsg: String = "",

        val industryList: MutableList<IndustryItem> = mutableListOf(),
        val industryListMsg: String = "",

        val orgList: MutableList<ConfigListItem> = mutableListOf(),
        val orgListMsg: String = ""
)
