/*
 * Binds the account security layout. inflate builds the tree, and bind checks, in order, that the
 * cancellation row, the industry-name text and the navigation bar exist, then stores them with the
 * RelativeLayout root. A missing child stops binding with an exception that names its id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancellation;

  @NonNull
  public final TextView circleIndustryName;

  @NonNull
  public final NavigationView navigationView;

  private ActivityAccountSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancellation, @NonNull TextView circleIndustryName,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.cancellation = cancellation;
    this.circleIndustryName = circleIndustryName;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw, and id still holds the id that failed; for
    // example, if cancellation is absent, the other two lookups never run.
    missingId: {
      id = R.id.cancellation;
      RelativeLayout cancellation = ViewBindings.findChildViewById(rootView, id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.circle_industry_name;
      TextView circleIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (circleIndustryName == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityAccountSecurityBinding((RelativeLayout) rootView, cancellation,
          circleIndustryName, navigationView);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
