/*
 * Enumerates withdrawal states, each constant paired with a fixed status string.
 */
package com.xd.gxm.api.response

enum class WithdrawState(val status: String) {
    SUCCESS(status = "支付成功"),
    WAIT_WITHDRAWAL(status = "待领取"),
    CANCEL(status = "已扣回"),
    FAIL(status = "支付失败"),
    INIT(status = "申请中"),
    ALL(status = "")
}
