/*
 * Lists request outcome codes, each carrying a message that is either the code's own name or
 * user-facing Chinese text.
 */
package com.xd.gxm.http

/**
 * Messages do not all match the constant names, so a message is not a reliable way to identify a
 * constant.
 */
enum class ResultCode(val message: String) {
    SUCCESS("SUCCESS"),

    FAILURE("FAILURE"),

    // 需要填写基本信息
    REQUIRED_FILL_BASE_INFO("REQUIRED_FILL_BASE_INFO"),

    // 需要填写商业技能信息
    REQUIRED_FILL_BUSINESS_SKILL("REQUIRED_FILL_BUSINESS_SKILL"),

    // 未认证，需要登录
    UN_AUTHORIZED("请登录！"),

    // 参数缺失
    PARAM_MISS("PARAM_MISS"),

    // 需要付费
    REQUIRED_PAY("需要支付"),

    // 猫豆不足
    MAO_DOU_INSUFFICIENT("猫豆不足"),

    // IO 异常
    IO_EXCEPTION("IO_EXCEPTION"),

    // 任务被取消异常
    CANCLELLATION_EXCEPTION("CANCLELLATION_EXCEPTION"),

    // 网络请求异常
    NET_ERROR("网络请求异常"),

    // 数据解析异常
    DATA_ERROR("数据异常");

}
