/*
 * Wraps the views of the item_recommend_a_friend_skeleton layout, whose root must be a CardView,
 * in typed final fields. The inflate overloads build the view tree and give its root to bind. bind
 * checks each required child by ID in alphabetical order of the ID names and throws at the first
 * one absent. Any instance it returns therefore has all twelve fields set, with listItem and the
 * root being the same view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemRecommendAFriendSkeletonBinding implements ViewBinding {
  /**
   * Refers to the same view as listItem, because bind passes the inflated root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemCircleMemberIdentify;

  @NonNull
  public final MediumTextView itemCircleMemberName;

  @NonNull
  public final LinearLayout itemCircleUserLayout;

  @NonNull
  public final TextView itemFriendCount;

  @NonNull
  public final RoundImageView itemMemberAvatar;

  /**
   * A required child of this layout; without it, bind fails before item_visibility is checked.
   */
  @NonNull
  public final TextView itemMuster;

  @NonNull
  public final TextView itemVisibility;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkInfo;

  @NonNull
  public final View line;

  @NonNull
  public final CardView listItem;

  /**
   * Private, so every instance is built by bind with all views already found.
   */
  private ItemRecommendAFriendSkeletonBinding(@NonNull CardView rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull TextView itemCircleMemberIdentify,
      @NonNull MediumTextView itemCircleMemberName, @NonNull LinearLayout itemCircleUserLayout,
      @NonNull TextView itemFriendCount, @NonNull RoundImageView itemMemberAvatar,
      @NonNull TextView itemMuster, @NonNull TextView itemVisibility,
      @NonNull TextView itemWorkAddress, @NonNull TextView itemWorkInfo, @NonNull View line,
      @NonNull CardView listItem) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemCircleMemberIdentify = itemCircleMemberIdentify;
    this.itemCircleMemberName = itemCircleMemberName;
    this.itemCircleUserLayout = itemCircleUserLayout;
    this.itemFriendCount = itemFriendCount;
    this.itemMemberAvatar = itemMemberAvatar;
    this.itemMuster = itemMuster;
    this.itemVisibility = itemVisibility;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkInfo = itemWorkInfo;
    this.line = line;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAFriendSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater to build fitting layout params, while attaching is done by
   * addView afterward. attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ItemRecommendAFriendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_a_friend_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAFriendSkeletonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the ID that failed. findChildViewById skips
    // rootView itself and searches only the views below it.
    int id;
    missingId: {
      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_circle_member_identify;
      TextView itemCircleMemberIdentify = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberIdentify == null) {
        break missingId;
      }

      id = R.id.item_circle_member_name;
      MediumTextView itemCircleMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberName == null) {
        break missingId;
      }

      id = R.id.item_circle_user_layout;
      LinearLayout itemCircleUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleUserLayout == null) {
        break missingId;
      }

      id = R.id.item_friend_count;
      TextView itemFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendCount == null) {
        break missingId;
      }

      id = R.id.item_member_avatar;
      RoundImageView itemMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAvatar == null) {
        break missingId;
      }

      id = R.id.item_muster;
      TextView itemMuster = ViewBindings.findChildViewById(rootView, id);
      if (itemMuster == null) {
        break missingId;
      }

      id = R.id.item_visibility;
      TextView itemVisibility = ViewBindings.findChildViewById(rootView, id);
      if (itemVisibility == null) {
        break missingId;
      }

      id = R.id.item_work_address;
      TextView itemWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAddress == null) {
        break missingId;
      }

      id = R.id.item_work_info;
      TextView itemWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkInfo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // listItem comes last in alphabetical order, so the root's type is checked only after all
      // eleven children were found. A missing child is reported as NullPointerException before a
      // wrong root type could raise ClassCastException here.
      CardView listItem = (CardView) rootView;

      // This second cast of rootView succeeds whenever the one for listItem did.
      return new ItemRecommendAFriendSkeletonBinding((CardView) rootView, flexBoxView,
          itemCircleMemberIdentify, itemCircleMemberName, itemCircleUserLayout, itemFriendCount,
          itemMemberAvatar, itemMuster, itemVisibility, itemWorkAddress, itemWorkInfo, line,
          listItem);
    }
    // Reached only through a break. For example, if item_muster is absent, id still holds
    // R.id.item_muster and the message names it. The later IDs item_visibility, item_work_address,
    // item_work_info and line are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
