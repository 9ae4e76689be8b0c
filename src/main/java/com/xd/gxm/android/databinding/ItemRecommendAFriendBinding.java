/*
 * Binds the item_recommend_a_friend layout, a CardView holding text views, a MediumTextView, a
 * RoundImageView, a LinearLayout, a divider View and a FlexBoxView, to typed fields. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up twelve children by ID, stopping
 * at the first one absent with a NullPointerException that names its ID. It then takes the root
 * itself as listItem and passes everything to the private constructor. As a result, every field of
 * a returned binding is non-null.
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

public final class ItemRecommendAFriendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemCircleMemberIdentify;

  /**
   * Looked up under its own ID, item_circle_member_identify1, separate from
   * itemCircleMemberIdentify.
   */
  @NonNull
  public final TextView itemCircleMemberIdentify1;

  /**
   * MediumTextView is a project view class; the lookup result is cast to it, so another class
   * under this ID throws ClassCastException.
   */
  @NonNull
  public final MediumTextView itemCircleMemberName;

  @NonNull
  public final LinearLayout itemCircleUserLayout;

  @NonNull
  public final TextView itemFriendCount;

  @NonNull
  public final RoundImageView itemMemberAvatar;

  @NonNull
  public final TextView itemMuster;

  @NonNull
  public final TextView itemVisibility;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkInfo;

  /**
   * Declared as plain View, so any view class under the ID line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The root CardView itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final CardView listItem;

  /**
   * Parameters come in the order bind passes them, with listItem last; several share the TextView
   * type, so reordering them here without changing bind would still compile but bind the wrong
   * views.
   */
  private ItemRecommendAFriendBinding(@NonNull CardView rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull TextView itemCircleMemberIdentify,
      @NonNull TextView itemCircleMemberIdentify1, @NonNull MediumTextView itemCircleMemberName,
      @NonNull LinearLayout itemCircleUserLayout, @NonNull TextView itemFriendCount,
      @NonNull RoundImageView itemMemberAvatar, @NonNull TextView itemMuster,
      @NonNull TextView itemVisibility, @NonNull TextView itemWorkAddress,
      @NonNull TextView itemWorkInfo, @NonNull View line, @NonNull CardView listItem) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemCircleMemberIdentify = itemCircleMemberIdentify;
    this.itemCircleMemberIdentify1 = itemCircleMemberIdentify1;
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
  public static ItemRecommendAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached by the explicit addView
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_recommend_a_friend, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // The lookups run in field order, so with several views missing only the first in that order
    // is reported.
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
      // RoundImageView is a project class; the result of the lookup is cast to it on assignment.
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

      // Taken from the root after all twelve lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      CardView listItem = (CardView) rootView;

      return new ItemRecommendAFriendBinding((CardView) rootView, flexBoxView, itemCircleMemberIdentify, itemCircleMemberIdentify1, itemCircleMemberName, itemCircleUserLayout, itemFriendCount, itemMemberAvatar, itemMuster, itemVisibility, itemWorkAddress, itemWorkInfo, line, listItem);
    }
    // Reached only through a break, so id names the failed lookup; for example, a missing
    // item_muster leaves id at R.id.item_muster after seven successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
