package com.xd.gxm.android.view.IndexBar.bean

import com.xd.gxm.android.view.IndexBar.widget.IndexBar

/**
 * One row of an indexed contact list. name is the nickname; the shown name is the remark name
 * when there is one, and suspensionTag is its index letter (A-Z, or # for anything else).
 */
class ContactItemBean(name: String) {
    var accountId = ""
    var avatarUrl: String? = ""
    var nickName: String? = name
    var remarkName: String? = ""
    var select = false
    var inGroup = false
    var role = ""

    internal val shownName: String
        get() = if (!remarkName.isNullOrEmpty()) remarkName!! else nickName ?: ""

    val suspensionTag: String
        get() = IndexBar.indexTag(shownName)
}
