/*
 * Gives typed access to the views of the item_contact_friend_request_skeleton layout, whose root
 * must be a CardView. The inflate overloads create the layout and hand its root to bind. bind
 * finds eleven child views by ID and passes them, with the cast root, to the private constructor.
 * The root is reachable only through getRoot; no public field holds it.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class ItemContactFriendRequestSkeletonBinding implements ViewBinding {
  /**
   * Sole reference to the root, returned by getRoot; no public field duplicates it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final RelativeLayout itemCircleUserLayout1;

  @NonNull
  public final RoundImageView itemFriendAvatar;

  @NonNull
  public final TextView itemFriendButtonState;

  @NonNull
  public final TextView itemFriendCount;

  @NonNull
  public final TextView itemFriendInfo;

  @NonNull
  public final MediumTextView itemFriendName;

  @NonNull
  public final TextView itemFriendType;

  @NonNull
  public final TextView itemFriendVerifyInfo;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final View line;

  /**
   * Only bind calls this, and only after all eleven lookups returned non-null views.
   */
  private ItemContactFriendRequestSkeletonBinding(@NonNull CardView rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull RelativeLayout itemCircleUserLayout1,
      @NonNull RoundImageView itemFriendAvatar, @NonNull TextView itemFriendButtonState,
      @NonNull TextView itemFriendCount, @NonNull TextView itemFriendInfo,
      @NonNull MediumTextView itemFriendName, @NonNull TextView itemFriendType,
      @NonNull TextView itemFriendVerifyInfo, @NonNull TextView itemWorkAddress,
      @NonNull View line) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemCircleUserLayout1 = itemCircleUserLayout1;
    this.itemFriendAvatar = itemFriendAvatar;
    this.itemFriendButtonState = itemFriendButtonState;
    this.itemFriendCount = itemFriendCount;
    this.itemFriendInfo = itemFriendInfo;
    this.itemFriendName = itemFriendName;
    this.itemFriendType = itemFriendType;
    this.itemFriendVerifyInfo = itemFriendVerifyInfo;
    this.itemWorkAddress = itemWorkAddress;
    this.line = line;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFriendRequestSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFriendRequestSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the item root; parent, if any, only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_contact_friend_request_skeleton, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFriendRequestSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return with id still naming the missing view.
    // Lookups run in a fixed order, so only the first absent ID is reported.
    missingId: {
      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_circle_user_layout1;
      RelativeLayout itemCircleUserLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleUserLayout1 == null) {
        break missingId;
      }

      id = R.id.item_friend_avatar;
      RoundImageView itemFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendAvatar == null) {
        break missingId;
      }

      id = R.id.item_friend_button_state;
      TextView itemFriendButtonState = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendButtonState == null) {
        break missingId;
      }

      id = R.id.item_friend_count;
      TextView itemFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendCount == null) {
        break missingId;
      }

      id = R.id.item_friend_info;
      TextView itemFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendInfo == null) {
        break missingId;
      }

      id = R.id.item_friend_name;
      // The generic lookup result is assigned to MediumTextView. A view of another type under this
      // ID throws ClassCastException here, not the missing-view error.
      MediumTextView itemFriendName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendName == null) {
        break missingId;
      }

      id = R.id.item_friend_type;
      TextView itemFriendType = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendType == null) {
        break missingId;
      }

      id = R.id.item_friend_verify_info;
      TextView itemFriendVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendVerifyInfo == null) {
        break missingId;
      }

      id = R.id.item_work_address;
      TextView itemWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAddress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // CardView throws ClassCastException at this point.
      return new ItemContactFriendRequestSkeletonBinding((CardView) rootView, flexBoxView,
          itemCircleUserLayout1, itemFriendAvatar, itemFriendButtonState, itemFriendCount,
          itemFriendInfo, itemFriendName, itemFriendType, itemFriendVerifyInfo, itemWorkAddress,
          line);
    }
    // Example: if both item_friend_type and line are absent, the lookup for item_friend_type fails
    // first. id then holds R.id.item_friend_type, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
