package com.xd.gxm.android.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages made of the fragments it is given.
 */
public class FragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    private List<? extends Fragment> fragmentList = new ArrayList<>();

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
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
