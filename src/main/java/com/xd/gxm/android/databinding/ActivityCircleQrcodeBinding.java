/*
 * Wraps the activity_circle_qrcode layout, exposing its eight named child views plus the
 * RelativeLayout root as final fields. inflate creates the view tree, optionally adds it to a
 * parent, then delegates to bind. bind is the single path that checks each id and calls the
 * private constructor, so a returned object never holds a null view. Lookups run in field order,
 * and the first one that fails ends the process with an exception.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.MemberAvatar;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityCircleQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleDescribe;

  /**
   * Typed as the app's MemberAvatar, so a view of another class under member_avatar makes bind
   * fail with a ClassCastException at the typed assignment rather than with the missing-view
   * exception.
   */
  @NonNull
  public final MemberAvatar memberAvatar;

  @NonNull
  public final TextView memberNumber;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RoundedImageView playbillAvatar;

  @NonNull
  public final ImageView playbillLogo;

  @NonNull
  public final MediumTextView playbillName;

  @NonNull
  public final ImageView playbillQrcode;

  private ActivityCircleQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView circleDescribe, @NonNull MemberAvatar memberAvatar,
      @NonNull TextView memberNumber, @NonNull NavigationView navigationView,
      @NonNull RoundedImageView playbillAvatar, @NonNull ImageView playbillLogo,
      @NonNull MediumTextView playbillName, @NonNull ImageView playbillQrcode) {
    this.rootView = rootView;
    this.circleDescribe = circleDescribe;
    this.memberAvatar = memberAvatar;
    this.memberNumber = memberNumber;
    this.navigationView = navigationView;
    this.playbillAvatar = playbillAvatar;
    this.playbillLogo = playbillLogo;
    this.playbillName = playbillName;
    this.playbillQrcode = playbillQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_qrcode, parent, false);
    // The view is added here rather than by the inflater, after inflation, so this branch is only
    // valid when a non-null parent was passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out past the return, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.circle_describe;
      TextView circleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (circleDescribe == null) {
        break missingId;
      }

      id = R.id.member_avatar;
      MemberAvatar memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_number;
      TextView memberNumber = ViewBindings.findChildViewById(rootView, id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.playbill_avatar;
      RoundedImageView playbillAvatar = ViewBindings.findChildViewById(rootView, id);
      if (playbillAvatar == null) {
        break missingId;
      }

      id = R.id.playbill_logo;
      ImageView playbillLogo = ViewBindings.findChildViewById(rootView, id);
      if (playbillLogo == null) {
        break missingId;
      }

      id = R.id.playbill_name;
      MediumTextView playbillName = ViewBindings.findChildViewById(rootView, id);
      if (playbillName == null) {
        break missingId;
      }

      id = R.id.playbill_qrcode;
      ImageView playbillQrcode = ViewBindings.findChildViewById(rootView, id);
      if (playbillQrcode == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityCircleQrcodeBinding((RelativeLayout) rootView, circleDescribe,
          memberAvatar, memberNumber, navigationView, playbillAvatar, playbillLogo, playbillName,
          playbillQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the id, e.g. ending
    // in id/playbill_logo when that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
