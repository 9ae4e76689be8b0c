/*
 * Binds the views of the form for adding a custom welfare item: an icon, name and info inputs, and
 * an add button. inflate creates the layout and passes its root to bind. bind checks the five
 * required views in order and returns a binding only when all of them exist; otherwise it throws,
 * naming the first missing id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Add a custom welfare.
 */
public final class ActivityCompanyWelfareAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * An ImageView, the only field on this form that is not a text view.
   */
  @NonNull
  public final ImageView companyWelfareIcon;

  @NonNull
  public final EditText companyWelfareName;

  @NonNull
  public final EditText companyWelfareInfo;

  /**
   * A TextView used as the add control; the binding only finds it and sets no listener.
   */
  @NonNull
  public final TextView companyWelfareAdd;

  private ActivityCompanyWelfareAddBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull ImageView companyWelfareIcon,
      @NonNull EditText companyWelfareName, @NonNull EditText companyWelfareInfo,
      @NonNull TextView companyWelfareAdd) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.companyWelfareIcon = companyWelfareIcon;
    this.companyWelfareName = companyWelfareName;
    this.companyWelfareInfo = companyWelfareInfo;
    this.companyWelfareAdd = companyWelfareAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyWelfareAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyWelfareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is asked for. addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_welfare_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWelfareAddBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.company_welfare_icon;
      ImageView companyWelfareIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareIcon == null) {
        break missingId;
      }

      id = R.id.company_welfare_name;
      EditText companyWelfareName = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareName == null) {
        break missingId;
      }

      id = R.id.company_welfare_info;
      EditText companyWelfareInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareInfo == null) {
        break missingId;
      }

      id = R.id.company_welfare_add;
      TextView companyWelfareAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfareAdd == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; the cast requires a LinearLayout root.
      return new ActivityCompanyWelfareAddBinding((LinearLayout) rootView, navigationView,
          companyWelfareIcon, companyWelfareName, companyWelfareInfo, companyWelfareAdd);
    }
    // getResourceName gives the package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
