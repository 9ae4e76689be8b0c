/*
 * Drops a friend options menu down from an anchor view and reports each tap to the caller as an
 * integer code before closing itself. The init block picks one of two layouts from the contact
 * flag, sets the collect label from the collection flag and wires every click listener. All setup
 * therefore happens at construction, initView and initData stay empty, and show only places the
 * popup.
 */
package com.xd.gxm.android.ui.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.base.BasePopupWindow
import com.xd.gxm.android.databinding.PopupFriendInfoBinding
import com.xd.gxm.android.utils.PixelUtil

class FriendInfoPopupWindow(private val showAtView: View, isContact: Boolean, isCollection: Boolean, val callback: (type: Int) -> Unit) : BasePopupWindow<PopupFriendInfoBinding>(showAtView) {

    // Contacts get the full option list, others only collect and report
    init {
        println("好友状态判断1，" + isContact)
        // Contacts use codes 1, 3, 4, 5 and 6, others use 1 and 2, so a report tap arrives as 6
        // for a contact but as 2 otherwise.
        if(isContact){
            binding.contentBox1.visibility = View.GONE
            binding.contentBox2.visibility = View.VISIBLE
            // The label only mirrors the flag passed in; the callback still receives 1 whether the
            // tap means collect or uncollect.
            if(isCollection){
                binding.collection1.text = "取消收藏"
            } else{
                binding.collection1.text = "收藏"
            }
            binding.collection1.setOnClickListener {
                callback.invoke(1)
                dismiss()
            }
            binding.setRemarks.setOnClickListener {
                callback.invoke(3)
                dismiss()
            }
            binding.addBlackList.setOnClickListener {
                callback.invoke(4)
                dismiss()
            }
            binding.del.setOnClickListener {
                callback.invoke(5)
                dismiss()
            }
            binding.report1.setOnClickListener {
                callback.invoke(6)
                dismiss()
            }
        }else{
            binding.contentBox1.visibility = View.VISIBLE
            binding.contentBox2.visibility = View.GONE
            if(isCollection){
                binding.collection.text = "取消收藏"
            } else{
                binding.collection.text = "收藏"
            }
            binding.collection.setOnClickListener {
                callback.invoke(1)
                dismiss()
            }
            binding.report.setOnClickListener {
                callback.invoke(2)
                dismiss()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PopupFriendInfoBinding {
       return PopupFriendInfoBinding.inflate(inflater, container, false)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    fun show(){
        // Lifts the popup 10 dp, less than the chat menu's 15, above the anchor's bottom edge.
        val yOffset = -(PixelUtil.dp2Px(10f).toInt())
        this.showAsDropDown(showAtView,0, yOffset, Gravity.END)
    }
}
