/*
 * Binds the company_basic_info layout, whose root must be a LinearLayout, to ten typed child
 * views: an avatar, an editable companySimpleName field, the app's NavigationView and TextViews
 * for the rest. Either inflate overload hands the inflated root to bind. bind looks up each id in
 * declaration order and constructs the binding only if all are present; the first missing id ends
 * the lookups and is reported in a NullPointerException.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CompanyBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAvatarTip;

  @NonNull
  public final TextView companyAddress;

  /**
   * RoundImageView is the app's own class; a view of another class under company_avatar makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RoundImageView companyAvatar;

  @NonNull
  public final TextView companyIntroduction;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyOrganization;

  /**
   * The only EditText among the fields; the other text fields are TextViews, so a layout change
   * that swaps these types must also change the field types here.
   */
  @NonNull
  public final EditText companySimpleName;

  @NonNull
  public final TextView financSacle;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView scale;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private CompanyBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addAvatarTip,
      @NonNull TextView companyAddress, @NonNull RoundImageView companyAvatar,
      @NonNull TextView companyIntroduction, @NonNull TextView companyName,
      @NonNull TextView companyOrganization, @NonNull EditText companySimpleName,
      @NonNull TextView financSacle, @NonNull NavigationView navigationView,
      @NonNull TextView scale) {
    this.rootView = rootView;
    this.addAvatarTip = addAvatarTip;
    this.companyAddress = companyAddress;
    this.companyAvatar = companyAvatar;
    this.companyIntroduction = companyIntroduction;
    this.companyName = companyName;
    this.companyOrganization = companyOrganization;
    this.companySimpleName = companySimpleName;
    this.financSacle = financSacle;
    this.navigationView = navigationView;
    this.scale = scale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root for bind; the parent,
    // if given, only supplies LayoutParams, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBasicInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // add_avatar_tip is checked first and scale last.
      id = R.id.add_avatar_tip;
      TextView addAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarTip == null) {
        break missingId;
      }

      id = R.id.company_address;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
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

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_organization;
      TextView companyOrganization = ViewBindings.findChildViewById(rootView, id);
      if (companyOrganization == null) {
        break missingId;
      }

      id = R.id.company_simple_name;
      EditText companySimpleName = ViewBindings.findChildViewById(rootView, id);
      if (companySimpleName == null) {
        break missingId;
      }

      id = R.id.financ_sacle;
      TextView financSacle = ViewBindings.findChildViewById(rootView, id);
      if (financSacle == null) {
        break missingId;
      }

      // navigation_view is looked up in several layouts; findChildViewById searches only under
      // this rootView, so the same id elsewhere does not interfere.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root element is of
      // another type.
      return new CompanyBasicInfoBinding((LinearLayout) rootView, addAvatarTip, companyAddress,
          companyAvatar, companyIntroduction, companyName, companyOrganization, companySimpleName,
          financSacle, navigationView, scale);
    }
    // Example: if only scale is absent, all nine earlier lookups succeed, id is left as
    // R.id.scale, and the message ends with id/scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
