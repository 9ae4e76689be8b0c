/*
 * Binds nine views of the activity_wages layout to typed fields on a RelativeLayout root: a
 * CardView, three LinearLayouts, two MediumTextViews, a NavigationView, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads create the tree and pass it to bind, which can also
 * wrap a tree inflated elsewhere. bind fetches the views in field order and tracks the current id,
 * so the first absent view produces a NullPointerException naming it. The private constructor is
 * called only once all nine are found.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityWagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final MediumTextView label;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final MediumTextView signNumber;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private ActivityWagesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView headerCardView, @NonNull LinearLayout incomeLayout,
      @NonNull MediumTextView label, @NonNull NavigationView navigationView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout salaryLayout, @NonNull LinearLayout signLayout,
      @NonNull MediumTextView signNumber) {
    this.rootView = rootView;
    this.headerCardView = headerCardView;
    this.incomeLayout = incomeLayout;
    this.label = label;
    this.navigationView = navigationView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.salaryLayout = salaryLayout;
    this.signLayout = signLayout;
    this.signNumber = signNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; a non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_wages, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If, for example, salary_layout and sign_number were both absent, the block exits after the
    // seventh lookup with id holding R.id.salary_layout.
    missingId: {
      id = R.id.header_card_view;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      // The R field keeps the layout id's capital L, so the id in the layout must match this exact
      // spelling.
      id = R.id.income_Layout;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.label;
      // The generic lookup result is cast to MediumTextView on assignment, so a view of another
      // class under this id throws ClassCastException.
      MediumTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.salary_layout;
      LinearLayout salaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryLayout == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_number;
      MediumTextView signNumber = ViewBindings.findChildViewById(rootView, id);
      if (signNumber == null) {
        break missingId;
      }

      // Requires a RelativeLayout as the top element; any other type throws ClassCastException.
      return new ActivityWagesBinding((RelativeLayout) rootView, headerCardView, incomeLayout,
          label, navigationView, recycleView, refreshLayout, salaryLayout, signLayout, signNumber);
    }
    // getResourceName yields a package:id/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
