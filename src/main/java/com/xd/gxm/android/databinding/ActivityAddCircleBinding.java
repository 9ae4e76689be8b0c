/*
 * Binds the add-circle layout: a header row, a horizontal step indicator, a navigation bar and a
 * ViewPager2. inflate builds the tree and hands it to bind, which looks up the four children in
 * order and wraps them with the RelativeLayout root. Any absent child stops binding with an
 * exception naming that id, so every field of a returned holder is non-null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.HorizontalStepView;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityAddCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCircleHeadLayout;

  @NonNull
  public final HorizontalStepView horizontalStep;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAddCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCircleHeadLayout, @NonNull HorizontalStepView horizontalStep,
      @NonNull NavigationView navigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addCircleHeadLayout = addCircleHeadLayout;
    this.horizontalStep = horizontalStep;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the view detached until the
    // optional add below.
    View root = inflater.inflate(R.layout.activity_add_circle, parent, false);
    if (attachToParent) {
      // Runs only when asked; a null parent at this point throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first failure breaks out; for example, a layout without
    // view_pager passes three checks and then reaches the throw with id set to view_pager.
    missingId: {
      id = R.id.add_circle_head_layout;
      LinearLayout addCircleHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCircleHeadLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_step;
      HorizontalStepView horizontalStep = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStep == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The assignment casts the found view to ViewPager2, so a view of another type under this id
      // throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new ActivityAddCircleBinding((RelativeLayout) rootView, addCircleHeadLayout,
          horizontalStep, navigationView, viewPager);
    }
    // id still holds the failed lookup, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
