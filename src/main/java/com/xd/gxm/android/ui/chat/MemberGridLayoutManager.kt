package com.xd.gxm.android.ui.chat

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Lays cells out five to a row, and turns off vertical scrolling in the manager so the list does
 * not scroll on its own.
 */
class MemberGridLayoutManager (activity: GroupMembersActivity) : GridLayoutManager(activity, 5) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
