package com.xd.gxm.android.view.expand;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over groups: each group is one title row (view type 0) followed, when the
 * group is expanded, by one row per child (view type 1). mIndexMap maps each adapter position to
 * its group and child; it is rebuilt from the groups' expand states whenever the count is asked.
 */
public abstract class RecyclerExpandBaseAdapter<P, C, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public static final int VIEW_TYPE_TITLE = 0;
    public static final int VIEW_TYPE_CHILD = 1;

    protected List<ExpandGroupItemEntity<P, C>> mDataList = new ArrayList<>();
    protected List<IndexBean> mIndexMap = new ArrayList<>();

    public void setData(List<ExpandGroupItemEntity<P, C>> dataList) {
        mDataList = dataList;
        buildIndexMap();
        notifyDataSetChanged();
    }

    private void buildIndexMap() {
        List<IndexBean> indexMap = new ArrayList<>();
        for (int group = 0; group < mDataList.size(); group++) {
            ExpandGroupItemEntity<P, C> entity = mDataList.get(group);
            indexMap.add(new IndexBean(group, -1));
            if (entity.isExpand() && entity.getChildList() != null) {
                for (int child = 0; child < entity.getChildList().size(); child++) {
                    indexMap.add(new IndexBean(group, child));
                }
            }
        }
        mIndexMap = indexMap;
    }

    @Override
    public int getItemCount() {
        buildIndexMap();
        return mIndexMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mIndexMap.get(position).getChildIndex() < 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_CHILD;
    }

    /** Where an adapter position lies: its group and its child in that group (-1 for the title row). */
    public static class IndexBean {
        private final int groupIndex;
        private final int childIndex;

        public IndexBean(int groupIndex, int childIndex) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public int getChildIndex() {
            return childIndex;
        }
    }
}
