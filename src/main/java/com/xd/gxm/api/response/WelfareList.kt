package com.xd.gxm.api.response

import kotlinx.serialization.Serializable

@Serializable
data class WelfareList(val insurance:ArrayList<WelfareItem> = ArrayList<WelfareItem>(), val extra_money:ArrayList<WelfareItem> = ArrayList<WelfareItem>(), val vacation:ArrayList<WelfareItem> = ArrayList<WelfareItem>(), val allowance:ArrayList<WelfareItem> = ArrayList<WelfareItem>(),val custom_welfare:ArrayList<WelfareItem> = ArrayList<WelfareItem>()) {

    /**
     * Shared buffer behind allItem. It is declared in the body, so the data class's equals,
     * hashCode and copy ignore it.
     */
    private val allWelfareList: ArrayList<WelfareItem> = ArrayList<WelfareItem>()

    /**
     * Each read clears and refills the same list, so a list returned earlier changes on the next
     * read. The order is insurance, extra_money, vacation, allowance, custom_welfare.
     */
    val allItem: ArrayList<WelfareItem> get() {
        // Without this clear, each read would append the items again; two reads with one insurance
        // item would yield two entries.
        allWelfareList.clear()
        insurance.forEach {
            // Items are changed in place: type takes the source list's field name and tag takes a
            // display label.
            it.type = "insurance"
            it.tag = "保险"
            allWelfareList.add(it)
        }
        extra_money.forEach {
            it.type = "extra_money"
            it.tag = "薪资期权"
            allWelfareList.add(it)
        }
        vacation.forEach {
            it.type = "vacation"
            it.tag = "休闲度假"
            allWelfareList.add(it)
        }
        allowance.forEach {
            it.type = "allowance"
            it.tag = "生活补贴"
            allWelfareList.add(it)
        }
        custom_welfare.forEach {
            it.type = "custom_welfare"
            it.tag = "自定义福利"
            allWelfareList.add(it)
        }
        return allWelfareList
    }

}
