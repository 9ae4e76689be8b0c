/*
 * Holds typed references to the root LinearLayout and eighteen descendant views of the
 * activity_circle_manage layout, among them three SwitchCompat toggles, an EditText and two
 * Buttons. Both inflate overloads inflate that layout and pass its root to bind. bind checks each
 * id in a fixed order and calls the private constructor only after all eighteen are found, so
 * every field of an instance is non-null. A missing id ends the lookup at once and is reported by
 * its resource name in a NullPointerException.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.NavigationView;
import com.xd.gxm.android.view.RoundImageView;

/**
 * Only bind can create an instance, since the constructor is private; its final fields stay bound
 * to the one view tree passed in.
 */
public final class ActivityCircleManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must be of
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAvatarTip;

  /**
   * These three SwitchCompat fields are found under separate ids, so each must exist in the layout
   * as a SwitchCompat or bind fails.
   */
  @NonNull
  public final SwitchCompat circleAllowMemberAdd;

  @NonNull
  public final SwitchCompat circleAllowMemberPost;

  @NonNull
  public final RoundImageView circleAvatar;

  @NonNull
  public final TextView circleDescribe;

  @NonNull
  public final Button circleDismiss;

  @NonNull
  public final RelativeLayout circleIndustry;

  @NonNull
  public final TextView circleIndustryName;

  @NonNull
  public final FlexBoxView circleIndustryTags;

  @NonNull
  public final TextView circleIntroduceLayout;

  @NonNull
  public final SwitchCompat circleIsFree;

  /**
   * Typed as EditText, unlike the TextView fields, so callers can read user input from it
   * directly.
   */
  @NonNull
  public final EditText circleMoney;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final Button circleSave;

  @NonNull
  public final LinearLayout fragmentCircleMemberLayout;

  @NonNull
  public final LinearLayout fragmentCirclePublishLayout;

  @NonNull
  public final RelativeLayout moneyContet;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Copies all eighteen views into final fields without checks; bind has already rejected any
   * null.
   */
  private ActivityCircleManageBinding(@NonNull LinearLayout rootView, @NonNull TextView addAvatarTip,
      @NonNull SwitchCompat circleAllowMemberAdd, @NonNull SwitchCompat circleAllowMemberPost,
      @NonNull RoundImageView circleAvatar, @NonNull TextView circleDescribe,
      @NonNull Button circleDismiss, @NonNull RelativeLayout circleIndustry,
      @NonNull TextView circleIndustryName, @NonNull FlexBoxView circleIndustryTags,
      @NonNull TextView circleIntroduceLayout, @NonNull SwitchCompat circleIsFree,
      @NonNull EditText circleMoney, @NonNull TextView circleName, @NonNull Button circleSave,
      @NonNull LinearLayout fragmentCircleMemberLayout,
      @NonNull LinearLayout fragmentCirclePublishLayout, @NonNull RelativeLayout moneyContet,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.addAvatarTip = addAvatarTip;
    this.circleAllowMemberAdd = circleAllowMemberAdd;
    this.circleAllowMemberPost = circleAllowMemberPost;
    this.circleAvatar = circleAvatar;
    this.circleDescribe = circleDescribe;
    this.circleDismiss = circleDismiss;
    this.circleIndustry = circleIndustry;
    this.circleIndustryName = circleIndustryName;
    this.circleIndustryTags = circleIndustryTags;
    this.circleIntroduceLayout = circleIntroduceLayout;
    this.circleIsFree = circleIsFree;
    this.circleMoney = circleMoney;
    this.circleName = circleName;
    this.circleSave = circleSave;
    this.fragmentCircleMemberLayout = fragmentCircleMemberLayout;
    this.fragmentCirclePublishLayout = fragmentCirclePublishLayout;
    this.moneyContet = moneyContet;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, even after it has been added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCircleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes yield no LayoutParams until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs;
    // LayoutInflater would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.activity_circle_manage, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block either returns a full binding or breaks out with id naming the first absent view;
    // nothing is built on the break path.
    missingId: {
      id = R.id.add_avatar_tip;
      // findChildViewById searches below rootView; a view with this id but a class other than
      // TextView throws ClassCastException on assignment instead of reaching the throw at the end.
      TextView addAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarTip == null) {
        break missingId;
      }

      id = R.id.circle_allow_member_add;
      SwitchCompat circleAllowMemberAdd = ViewBindings.findChildViewById(rootView, id);
      if (circleAllowMemberAdd == null) {
        break missingId;
      }

      id = R.id.circle_allow_member_post;
      SwitchCompat circleAllowMemberPost = ViewBindings.findChildViewById(rootView, id);
      if (circleAllowMemberPost == null) {
        break missingId;
      }

      id = R.id.circle_avatar;
      RoundImageView circleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatar == null) {
        break missingId;
      }

      id = R.id.circle_describe;
      TextView circleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (circleDescribe == null) {
        break missingId;
      }

      id = R.id.circle_dismiss;
      Button circleDismiss = ViewBindings.findChildViewById(rootView, id);
      if (circleDismiss == null) {
        break missingId;
      }

      id = R.id.circle_industry;
      RelativeLayout circleIndustry = ViewBindings.findChildViewById(rootView, id);
      if (circleIndustry == null) {
        break missingId;
      }

      id = R.id.circle_industry_name;
      TextView circleIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (circleIndustryName == null) {
        break missingId;
      }

      id = R.id.circle_industry_tags;
      FlexBoxView circleIndustryTags = ViewBindings.findChildViewById(rootView, id);
      if (circleIndustryTags == null) {
        break missingId;
      }

      id = R.id.circle_introduce_layout;
      TextView circleIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.circle_is_free;
      SwitchCompat circleIsFree = ViewBindings.findChildViewById(rootView, id);
      if (circleIsFree == null) {
        break missingId;
      }

      // The view under circle_money must be an EditText; a plain TextView there would fail the
      // cast, not the null check.
      id = R.id.circle_money;
      EditText circleMoney = ViewBindings.findChildViewById(rootView, id);
      if (circleMoney == null) {
        break missingId;
      }

      id = R.id.circle_name;
      TextView circleName = ViewBindings.findChildViewById(rootView, id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.circle_save;
      Button circleSave = ViewBindings.findChildViewById(rootView, id);
      if (circleSave == null) {
        break missingId;
      }

      id = R.id.fragment_circle_member_layout;
      LinearLayout fragmentCircleMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleMemberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_circle_publish_layout;
      LinearLayout fragmentCirclePublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCirclePublishLayout == null) {
        break missingId;
      }

      // The id name money_contet is matched exactly as written, so renaming it in the layout alone
      // makes this lookup return null and bind throw.
      id = R.id.money_contet;
      RelativeLayout moneyContet = ViewBindings.findChildViewById(rootView, id);
      if (moneyContet == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast of rootView to LinearLayout is
      // done last.
      return new ActivityCircleManageBinding((LinearLayout) rootView, addAvatarTip,
          circleAllowMemberAdd, circleAllowMemberPost, circleAvatar, circleDescribe, circleDismiss,
          circleIndustry, circleIndustryName, circleIndustryTags, circleIntroduceLayout,
          circleIsFree, circleMoney, circleName, circleSave, fragmentCircleMemberLayout,
          fragmentCirclePublishLayout, moneyContet, navigationView);
    }
    // The message gives the name in package:type/name form; for example, with circle_save absent
    // it ends in :id/circle_save.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first in lookup order is named here, for example
    // add_avatar_tip before navigation_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
