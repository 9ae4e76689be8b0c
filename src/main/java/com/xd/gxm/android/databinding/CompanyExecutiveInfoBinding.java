/*
 * Binds the company_executive_info layout, a LinearLayout form with an avatar image and tip, name
 * and position text fields, a description text, complete and delete buttons, and a navigation
 * view. bind resolves these eight children in a fixed order. It creates the binding only when none
 * is missing, so every public field is non-null. Otherwise it throws with the name of the first
 * missing id. The inflate overloads inflate the layout and delegate to bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class CompanyExecutiveInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAvatarTip;

  @NonNull
  public final Button complete;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView descr;

  @NonNull
  public final RoundedImageView executiveAvatar;

  @NonNull
  public final EditText executiveName;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final EditText position;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees each argument
   * is non-null.
   */
  private CompanyExecutiveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAvatarTip, @NonNull Button complete, @NonNull Button delete,
      @NonNull TextView descr, @NonNull RoundedImageView executiveAvatar,
      @NonNull EditText executiveName, @NonNull NavigationView navigationView,
      @NonNull EditText position) {
    this.rootView = rootView;
    this.addAvatarTip = addAvatarTip;
    this.complete = complete;
    this.delete = delete;
    this.descr = descr;
    this.executiveAvatar = executiveAvatar;
    this.executiveName = executiveName;
    this.navigationView = navigationView;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyExecutiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyExecutiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the parent only provides layout
    // params; a true attachToParent leads to addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.company_executive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated layout lacking one of the eight children makes bind throw, just as for a view
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static CompanyExecutiveInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The checks run in the order shown and the first failure wins: if complete is found but
    // delete is not, id equals R.id.delete when the block exits, and no later child is checked.
    missingId: {
      id = R.id.add_avatar_tip;
      TextView addAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarTip == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.descr;
      TextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.executive_avatar;
      RoundedImageView executiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (executiveAvatar == null) {
        break missingId;
      }

      id = R.id.executive_name;
      EditText executiveName = ViewBindings.findChildViewById(rootView, id);
      if (executiveName == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.position;
      EditText position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CompanyExecutiveInfoBinding((LinearLayout) rootView, addAvatarTip, complete,
          delete, descr, executiveAvatar, executiveName, navigationView, position);
    }
    // The failing id is turned into its package:type/entry resource name so the exception points
    // at the child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
