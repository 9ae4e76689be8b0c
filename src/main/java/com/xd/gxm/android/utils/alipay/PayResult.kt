package com.xd.gxm.android.utils.alipay

/**
 * Alipay's payV2 answer: resultStatus ("9000" paid, "6001" cancelled, "4000" failed, ...), the
 * result text and a memo for the user.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
