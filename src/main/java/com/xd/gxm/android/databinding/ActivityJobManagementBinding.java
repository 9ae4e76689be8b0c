/*
 * Binds the activity_job_management layout: a navigation view, a Material TabLayout and a
 * ViewPager2. bind resolves the three ids in order and returns the binding only when all are
 * present. Code that pairs the tab layout with the pager can therefore read both fields without
 * null checks.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * My posts, one tab per post status.
 */
public final class ActivityJobManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A TabLayout from the Material library; bind looks it up after navigation_view and before the
   * pager.
   */
  @NonNull
  public final TabLayout jobMangementTab;

  @NonNull
  public final ViewPager2 jobMangementViewPager;

  private ActivityJobManagementBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TabLayout jobMangementTab,
      @NonNull ViewPager2 jobMangementViewPager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.jobMangementTab = jobMangementTab;
    this.jobMangementViewPager = jobMangementViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root is added to parent by hand when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_job_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobManagementBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.job_mangement_tab;
      TabLayout jobMangementTab = ViewBindings.findChildViewById(rootView, id);
      if (jobMangementTab == null) {
        break missingId;
      }

      // Last lookup: if the pager is absent but the other two views exist, the message names
      // job_mangement_view_pager.
      id = R.id.job_mangement_view_pager;
      ViewPager2 jobMangementViewPager = ViewBindings.findChildViewById(rootView, id);
      if (jobMangementViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout fails here with
      // ClassCastException.
      return new ActivityJobManagementBinding((LinearLayout) rootView, navigationView,
          jobMangementTab, jobMangementViewPager);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
