/*
 * Maps welfare names, given as Chinese display strings, to drawable resource ids for their icons.
 * Some names share a drawable: both transport entries use ic_car and both housing entries use
 * ic_house. Looking up a name that is not listed gives null.
 */
package com.xd.gxm.android.ui.company.adapter

import com.xd.gxm.android.R

object WelfareResourceMap {

    val mapIcon: Map<String, Int> = mapOf(
        "五险一金" to R.drawable.ic_insurance,
        "补充医疗保险" to R.drawable.ic_medical_treatment,
        "定期体检" to R.drawable.ic_health_examination,
        "加班补助" to R.drawable.ic_time,
        "全勤奖" to R.drawable.ic_attendance_bonus,
        "年终奖" to R.drawable.ic_wallet,
        "股票期权" to R.drawable.ic_stock,
        "带薪休假" to R.drawable.ic_holiday,
        "员工旅游" to R.drawable.ic_travel,
        "免费班车" to R.drawable.ic_car,
        "餐补" to R.drawable.ic_breakfast,
        "通讯补助" to R.drawable.ic_phone,
        "交通补助" to R.drawable.ic_car,
        "包吃" to R.drawable.ic_breakfast,
        "节日福利" to R.drawable.ic_gift,
        "住房补贴" to R.drawable.ic_house,
        "零食下午茶" to R.drawable.ic_coffee,
        "包住" to R.drawable.ic_house
    )
}
