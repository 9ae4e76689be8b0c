package com.xd.gxm.android.ui.contact.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.xd.gxm.android.R
import com.xd.gxm.android.view.expand.ExpandGroupItemEntity
import com.xd.gxm.android.view.expand.RecyclerExpandBaseAdapter

class GroupAdapter : RecyclerExpandBaseAdapter<String, String, RecyclerView.ViewHolder>() {

    /**
     * 点击展开或收缩Item
     */
    fun switchExpand(adapterPosition: Int) {
        // Maps a flat adapter position to the group it belongs to.
        val indexBean = mIndexMap!![adapterPosition]
        val groupIndex: Int = indexBean.getGroupIndex()
        val groupEntity: ExpandGroupItemEntity<String, String> =
            mDataList!![groupIndex] as ExpandGroupItemEntity<String, String>
        //更新此时的展开状态，去数据源中操作
        groupEntity.setExpand(!groupEntity.isExpand())
        // Expanding or collapsing changes the number of rows, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // view type 0 is the group title row
        if (viewType == 0) {
            val groupView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_expand_group_title, parent, false)
            holder = TitleItemHolder(groupView)
            // The listener is set once per holder; it finds the current group through the tag
            // written in onBindViewHolder.
            holder.itemView.setOnClickListener {
                val v = it
                // The tag is null until the holder has been bound.
                if (v.tag != null) {
                    Log.e("V.tag", v.tag.toString())

                    val tmpTag :ExpandGroupItemEntity<String,String> = v.tag as ExpandGroupItemEntity<String,String>
                    tmpTag.setExpand(!tmpTag.isExpand())
                    notifyDataSetChanged()

                }
            }

        } else {
            val childView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_expand_group_sub, parent, false)
            holder = SubItemHolder(childView)
        }
        return holder
    }






    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val indexBean = mIndexMap!![position]
                val groupIndex: Int = indexBean.getGroupIndex()
                val groupHolder = holder as TitleItemHolder?
                groupHolder!!.itemView.tag = mDataList!![groupIndex]
                groupHolder.mItemExpandTitle.setText(mDataList!![groupIndex].getParent()) //设置组标题
            }
        }
    }


    class TitleItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access only.
         */
        val mItemExpandIcon by lazy { itemView.findViewById<ImageView>(R.id.item_expand_icon)}
        val mItemExpandTitle by lazy { itemView.findViewById<TextView>(R.id.item_expand_title)!!}
        val mItemExpandNumber by lazy { itemView.findViewById<TextView>(R.id.item_expand_number)}

    }

    class SubItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
