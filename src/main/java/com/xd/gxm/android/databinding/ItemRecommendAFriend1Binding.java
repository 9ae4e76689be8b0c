/*
 * Wraps the views of the item_recommend_a_friend1 layout, whose root must be a CardView, in typed
 * final fields, including the app's FlexBoxView, MediumTextView and RoundImageView types. The
 * inflate overloads build the view tree and pass the root to bind. bind resolves the children one
 * at a time in alphabetical order of their ID names. It either returns an instance with all fields
 * set or throws, naming the first ID it could not find.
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

public final class ItemRecommendAFriend1Binding implements ViewBinding {
  /**
   * The same object as listItem, because bind passes the inflated root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexBoxView flexBoxView;

  /**
   * This field and itemCircleMemberIdentify1 below are separate children with separate IDs, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final TextView itemCircleMemberIdentify;

  @NonNull
  public final TextView itemCircleMemberIdentify1;

  @NonNull
  public final MediumTextView itemCircleMemberName;

  @NonNull
  public final LinearLayout itemCircleUserLayout;

  @NonNull
  public final TextView itemFriendCount;

  @NonNull
  public final RoundImageView itemMemberAvatar;

  @NonNull
  public final TextView itemVisibility;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkFor;

  @NonNull
  public final TextView itemWorkInfo;

  @NonNull
  public final View line;

  @NonNull
  public final CardView listItem;

  @NonNull
  public final TextView postName;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter.
   */
  private ItemRecommendAFriend1Binding(@NonNull CardView rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull TextView itemCircleMemberIdentify,
      @NonNull TextView itemCircleMemberIdentify1, @NonNull MediumTextView itemCircleMemberName,
      @NonNull LinearLayout itemCircleUserLayout, @NonNull TextView itemFriendCount,
      @NonNull RoundImageView itemMemberAvatar, @NonNull TextView itemVisibility,
      @NonNull TextView itemWorkAddress, @NonNull TextView itemWorkFor,
      @NonNull TextView itemWorkInfo, @NonNull View line, @NonNull CardView listItem,
      @NonNull TextView postName) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemCircleMemberIdentify = itemCircleMemberIdentify;
    this.itemCircleMemberIdentify1 = itemCircleMemberIdentify1;
    this.itemCircleMemberName = itemCircleMemberName;
    this.itemCircleUserLayout = itemCircleUserLayout;
    this.itemFriendCount = itemFriendCount;
    this.itemMemberAvatar = itemMemberAvatar;
    this.itemVisibility = itemVisibility;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkFor = itemWorkFor;
    this.itemWorkInfo = itemWorkInfo;
    this.line = line;
    this.listItem = listItem;
    this.postName = postName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAFriend1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params match it. Attaching
   * happens afterward through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemRecommendAFriend1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_a_friend1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAFriend1Binding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a break leaves the labeled block, id names the
    // child that was not found. findChildViewById searches below rootView and skips rootView
    // itself.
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

      id = R.id.item_circle_member_identify1;
      TextView itemCircleMemberIdentify1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberIdentify1 == null) {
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

      id = R.id.item_work_for;
      TextView itemWorkFor = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkFor == null) {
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

      // The cast sits between the line and post_name checks, following alphabetical order. If the
      // root is not a CardView, a ClassCastException is thrown here after twelve children were
      // found, and post_name is never checked.
      CardView listItem = (CardView) rootView;

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      // This cast repeats the one made for listItem and cannot fail once that one has succeeded.
      return new ItemRecommendAFriend1Binding((CardView) rootView, flexBoxView,
          itemCircleMemberIdentify, itemCircleMemberIdentify1, itemCircleMemberName,
          itemCircleUserLayout, itemFriendCount, itemMemberAvatar, itemVisibility,
          itemWorkAddress, itemWorkFor, itemWorkInfo, line, listItem, postName);
    }
    // Reached only through a break. For example, if item_work_for is absent, id holds
    // R.id.item_work_for, so the message ends with that resource name. Later IDs such as post_name
    // are never checked, so only one missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
