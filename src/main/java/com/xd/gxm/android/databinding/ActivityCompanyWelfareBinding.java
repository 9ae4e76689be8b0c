/*
 * Binds the views of the company working-hours and welfare screen: a navigation bar and five
 * TextViews, found by id once into typed fields. inflate creates the layout and passes its root to
 * bind. bind checks the six required views in order and returns a binding only when all of them
 * exist; otherwise it throws, naming the first missing id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Company working hours and welfare.
 */
public final class ActivityCompanyWelfareBinding implements ViewBinding {
  /**
   * The whole inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView companyWorkingTime;

  @NonNull
  public final TextView companyWeekTime;

  @NonNull
  public final TextView companyWeekOvertime;

  @NonNull
  public final TextView companyWelfareNumber;

  @NonNull
  public final TextView companyWelfareDetail;

  /**
   * Private, so bindings come only from bind, which has already checked that every field is
   * non-null.
   */
  private ActivityCompanyWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView companyWorkingTime,
      @NonNull TextView companyWeekTime, @NonNull TextView companyWeekOvertime,
      @NonNull TextView companyWelfareNumber, @NonNull TextView companyWelfareDetail) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.companyWorkingTime = companyWorkingTime;
    this.companyWeekTime = companyWeekTime;
    this.companyWeekOvertime = companyWeekOvertime;
    this.companyWelfareNumber = companyWelfareNumber;
    this.companyWelfareDetail = companyWelfareDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_company_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWelfareBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.company_working_time;
      TextView companyWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (companyWorkingTime == null) {
        break missingId;
      }

      id = R.id.company_week_time;
      TextView companyWeekTime = ViewBindings.findChildViewById(rootView, id);
      if (companyWeekTime == null) {
        break missingId;
      }

      id = R.id.company_week_overtime;
      TextView companyWeekOvertime = ViewBindings.findChildViewById(rootView, id);
      if (companyWeekOvertime == null) {
        break missingId;
      }

      id = R.id.company_welfare_number;
      TextView companyWelfareNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareNumber == null) {
        break missingId;
      }

      id = R.id.company_welfare_detail;
      TextView companyWelfareDetail = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareDetail == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the cast requires a LinearLayout root.
      return new ActivityCompanyWelfareBinding((LinearLayout) rootView, navigationView,
          companyWorkingTime, companyWeekTime, companyWeekOvertime, companyWelfareNumber,
          companyWelfareDetail);
    }
    // getResourceName gives the package:type/name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
