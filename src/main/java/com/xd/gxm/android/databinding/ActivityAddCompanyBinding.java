/*
 * Binds the add-company form layout to typed fields: labels and values for the company's name,
 * address, organization and introduction, editable job and short-name fields, an avatar, a save
 * button, a user name and a navigation bar. inflate builds the tree and passes it to bind, which
 * looks up all fifteen children in field order and builds the holder with the LinearLayout root.
 * If a child is missing, binding stops with an exception that names the first missing id. Every
 * public field is final and set once in the private constructor, so the holder's views never
 * change after bind.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;
import com.xd.gxm.android.view.RoundImageView;

public final class ActivityAddCompanyBinding implements ViewBinding {
  /**
   * Root of the form; bind casts the given view to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyAddressLabel;

  @NonNull
  public final RoundImageView companyAvatar;

  @NonNull
  public final TextView companyIntroduction;

  @NonNull
  public final TextView companyIntroductionLabel;

  @NonNull
  public final EditText companyJob;

  @NonNull
  public final TextView companyJobLabel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView companyOrganization;

  @NonNull
  public final TextView companyOrganizationLabel;

  @NonNull
  public final Button companySave;

  @NonNull
  public final EditText companySimpleName;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView userName;

  /**
   * Private, so only bind creates instances, and only after every argument has been found.
   */
  private ActivityAddCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyAddress, @NonNull TextView companyAddressLabel,
      @NonNull RoundImageView companyAvatar, @NonNull TextView companyIntroduction,
      @NonNull TextView companyIntroductionLabel, @NonNull EditText companyJob,
      @NonNull TextView companyJobLabel, @NonNull TextView companyName,
      @NonNull TextView companyNameLabel, @NonNull TextView companyOrganization,
      @NonNull TextView companyOrganizationLabel, @NonNull Button companySave,
      @NonNull EditText companySimpleName, @NonNull NavigationView navigationView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyAddressLabel = companyAddressLabel;
    this.companyAvatar = companyAvatar;
    this.companyIntroduction = companyIntroduction;
    this.companyIntroductionLabel = companyIntroductionLabel;
    this.companyJob = companyJob;
    this.companyJobLabel = companyJobLabel;
    this.companyName = companyName;
    this.companyNameLabel = companyNameLabel;
    this.companyOrganization = companyOrganization;
    this.companyOrganizationLabel = companyOrganizationLabel;
    this.companySave = companySave;
    this.companySimpleName = companySimpleName;
    this.navigationView = navigationView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params while attaching stays a
    // separate, optional step.
    View root = inflater.inflate(R.layout.activity_add_company, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id failed.
    int id;
    // Lookups run in field order and the first null breaks out of this block; for example, if
    // company_save is missing, the twelve lookups before it succeed, the last three are skipped,
    // and id is left as company_save.
    missingId: {
      id = R.id.company_address;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_address_label;
      TextView companyAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressLabel == null) {
        break missingId;
      }

      id = R.id.company_avatar;
      RoundImageView companyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (companyAvatar == null) {
        break missingId;
      }

      id = R.id.company_introduction;
      TextView companyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (companyIntroduction == null) {
        break missingId;
      }

      id = R.id.company_introduction_label;
      TextView companyIntroductionLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyIntroductionLabel == null) {
        break missingId;
      }

      id = R.id.company_job;
      // The assignment casts the result to EditText, so a view of another type with this id throws
      // ClassCastException rather than returning null.
      EditText companyJob = ViewBindings.findChildViewById(rootView, id);
      if (companyJob == null) {
        break missingId;
      }

      id = R.id.company_job_label;
      TextView companyJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyJobLabel == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_label;
      TextView companyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.company_organization;
      TextView companyOrganization = ViewBindings.findChildViewById(rootView, id);
      if (companyOrganization == null) {
        break missingId;
      }

      id = R.id.company_organization_label;
      TextView companyOrganizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyOrganizationLabel == null) {
        break missingId;
      }

      id = R.id.company_save;
      // The save control must be a Button, or the cast on assignment throws.
      Button companySave = ViewBindings.findChildViewById(rootView, id);
      if (companySave == null) {
        break missingId;
      }

      id = R.id.company_simple_name;
      EditText companySimpleName = ViewBindings.findChildViewById(rootView, id);
      if (companySimpleName == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityAddCompanyBinding((LinearLayout) rootView, companyAddress,
          companyAddressLabel, companyAvatar, companyIntroduction, companyIntroductionLabel,
          companyJob, companyJobLabel, companyName, companyNameLabel, companyOrganization,
          companyOrganizationLabel, companySave, companySimpleName, navigationView, userName);
    }
    // id still holds the failed lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
