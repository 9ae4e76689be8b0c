package com.xd.gxm.android.utils

/**
 * The app's toasts; the same role as TUICore's ToastUtil, which does the work.
 */
object ToastUtil {
    fun toastShortMessage(message: String?) {
        com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(message)
    }

    fun toastLongMessage(message: String?) {
        com.tencent.qcloud.tuicore.util.ToastUtil.toastLongMessage(message)
    }
}
