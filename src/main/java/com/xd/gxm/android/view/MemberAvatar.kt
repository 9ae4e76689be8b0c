/*
 * Shows up to five member avatars in a row of round image slots inflated from a fixed layout.
 * After inflation the slots are kept in layout order, and the two setters match list entries to
 * slots by index. setAvatarList takes image URLs and setMemberAvatar takes members' avatarurl;
 * both hide unused slots and hide the whole row when the list is empty. Either setter can be
 * called again to redraw, because each call first resets the row to visible.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.xd.gxm.android.R
import com.xd.gxm.api.response.CircleMember

open class MemberAvatar : RelativeLayout {

    private lateinit var mAvatarLayout: RelativeLayout
    private lateinit var mItemAvatar1: RoundImageView
    private lateinit var mItemAvatar2: RoundImageView
    private lateinit var mItemAvatar3: RoundImageView
    private lateinit var mItemAvatar4: RoundImageView
    private lateinit var mItemAvatar5: RoundImageView
    /**
     * Holds the five slots in layout order, so a slot's index matches the position of the list
     * entry it shows.
     */
    private val listView = ArrayList<RoundImageView>()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.public_members_avater, this)
        mAvatarLayout = findViewById(R.id.avatar_layout)
        mItemAvatar1 = findViewById(R.id.item_avatar1)
        mItemAvatar2 = findViewById(R.id.item_avatar2)
        mItemAvatar3 = findViewById(R.id.item_avatar3)
        mItemAvatar4 = findViewById(R.id.item_avatar4)
        mItemAvatar5 = findViewById(R.id.item_avatar5)
        // Clearing keeps the list at exactly five slots, so index 4 is always the last slot.
        listView.clear()
        listView.add(mItemAvatar1)
        listView.add(mItemAvatar2)
        listView.add(mItemAvatar3)
        listView.add(mItemAvatar4)
        listView.add(mItemAvatar5)
    }

    open fun setAvatarList(list: ArrayList<String>) {
        // Setting the row visible first undoes a GONE left by an earlier empty call.
        mAvatarLayout.visibility = View.VISIBLE
        if (list.size == 0) {
            mAvatarLayout.visibility = View.GONE
            return
        }
        // For example, 3 URLs fill slots 0 to 2 and hide slots 3 and 4. 7 URLs fill slots 0 to 3
        // and put the icon in slot 4, and entries after index 4 are never read.
        listView.forEachIndexed { index, view ->
            if (index + 1 > list.size) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                Glide.with(view).load(list[index]).centerCrop().into(view)
            }
            // the fifth slot always shows the "more" icon
            if (index == 4) {
                // This second request into the same view replaces the URL load started just above.
                Glide.with(view).load(R.mipmap.member_more_icon).centerCrop().into(view)
            }
        }
    }

    /**
     * Same slot logic as setAvatarList, but each URL is read from the member's avatarurl.
     */
    open fun setMemberAvatar(list: List<CircleMember>) {
        mAvatarLayout.visibility = View.VISIBLE
        if (list.isEmpty()) {
            mAvatarLayout.visibility = View.GONE
            return
        }
        listView.forEachIndexed { index, view ->
            if (index + 1 > list.size) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                Glide.with(view).load(list[index].avatarurl).centerCrop().into(view)
            }
            // the fifth slot always shows the "more" icon
            if (index == 4) {
                Glide.with(view).load(R.mipmap.member_more_icon).centerCrop().into(view)
            }
        }
    }
}
