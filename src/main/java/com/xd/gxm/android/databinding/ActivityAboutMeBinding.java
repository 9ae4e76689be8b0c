/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from the layout
 * resource, then bind looks up each required child by id and wraps the root and children in one
 * holder whose fields never change. Callers reach the root through getRoot, and the logo, name,
 * version, agreement links, update views and navigation bar through public final fields. If any
 * child is missing, binding stops with an exception that names that id, so a finished holder never
 * carries a null view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appRight;

  @NonNull
  public final TextView appSecretAgreement;

  @NonNull
  public final TextView appUserAgreement;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView update;

  @NonNull
  public final ImageView updateNot;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ActivityAboutMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull TextView appRight, @NonNull TextView appSecretAgreement,
      @NonNull TextView appUserAgreement, @NonNull TextView appVersion,
      @NonNull NavigationView navigationView, @NonNull TextView update,
      @NonNull ImageView updateNot) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appRight = appRight;
    this.appSecretAgreement = appSecretAgreement;
    this.appUserAgreement = appUserAgreement;
    this.appVersion = appVersion;
    this.navigationView = navigationView;
    this.update = update;
    this.updateNot = updateNot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is left to the
    // next step, so the view is added only once.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Lookups run in field order and the first null breaks out of this block; for example, a
    // missing app_name skips all later lookups and goes straight to the throw.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_right;
      TextView appRight = ViewBindings.findChildViewById(rootView, id);
      if (appRight == null) {
        break missingId;
      }

      id = R.id.app_secret_agreement;
      TextView appSecretAgreement = ViewBindings.findChildViewById(rootView, id);
      if (appSecretAgreement == null) {
        break missingId;
      }

      id = R.id.app_user_agreement;
      TextView appUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (appUserAgreement == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_not;
      ImageView updateNot = ViewBindings.findChildViewById(rootView, id);
      if (updateNot == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityAboutMeBinding((RelativeLayout) rootView, appLogo, appName, appRight,
          appSecretAgreement, appUserAgreement, appVersion, navigationView, update, updateNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
