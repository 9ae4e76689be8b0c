/*
 * Turns the activity_circle_list layout, whose root is a LinearLayout, into typed references to a
 * navigation bar, a TabLayout, a ViewPager2 and a button box with an add button. inflate inflates
 * the layout and hands the root to bind. bind looks up five children by id, reuses the root itself
 * as pageBackground, and either returns the holder or throws on the first view it cannot find.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCircle;

  @NonNull
  public final LinearLayout buttonBox;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Same object as the one getRoot returns, because bind assigns it from the root rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCircleListBinding(@NonNull LinearLayout rootView, @NonNull Button addCircle,
      @NonNull LinearLayout buttonBox, @NonNull NavigationView navigationView,
      @NonNull LinearLayout pageBackground, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addCircle = addCircle;
    this.buttonBox = buttonBox;
    this.navigationView = navigationView;
    this.pageBackground = pageBackground;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup leaves the labelled block early and skips the constructor. The code after
    // the block then reports the id that was being looked up.
    missingId: {
      id = R.id.add_circle;
      Button addCircle = ViewBindings.findChildViewById(rootView, id);
      if (addCircle == null) {
        break missingId;
      }

      id = R.id.button_box;
      LinearLayout buttonBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonBox == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // pageBackground is the root itself, so it needs no lookup and can never be missing. id
      // keeps its previous value here, which does no harm because no break follows this step.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both the first and the fifth arguments are the root cast to LinearLayout, so getRoot() and
      // pageBackground refer to one view.
      return new ActivityCircleListBinding((LinearLayout) rootView, addCircle, buttonBox,
          navigationView, pageBackground, tabLayout, viewPager);
    }
    // Builds the error text from the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
