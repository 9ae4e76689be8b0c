package com.xd.gxm.android.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages made of the fragments it is given.
 */
public class FragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    private List<? extends Fragment> fragmentList = new ArrayList<>();
    private RecyclerView recyclerView;

    public FragmentAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public List<? extends Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<? extends Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        updateCacheSize();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        updateCacheSize();
        return fragmentList.get(position);
    }

    private void updateCacheSize() {
        if (recyclerView != null) {
            recyclerView.setItemViewCacheSize(getItemCount());
        }
    }

    /**
     * A page is the fragment handed in, which can't show again once ViewPager2 destroys it (its
     * result launchers are gone), so every page's view stays cached and none is destroyed.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.setItemViewCacheSize(getItemCount());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
