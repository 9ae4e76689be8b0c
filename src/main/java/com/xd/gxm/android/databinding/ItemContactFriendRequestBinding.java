/*
 * Binds the item_contact_friend_request layout, a CardView whose children include an avatar, a
 * name, type and count texts, agree, reject and state texts, verification and address texts, a
 * flex box, two inner layouts and a divider. inflate builds the tree and passes the root to bind,
 * which resolves all fourteen children one after another and calls the private constructor only
 * when none is missing. Because the lookups run in the fixed order written in bind, that order
 * decides which child the exception names when several are absent. Every field is final and set
 * once, so the binding and the views it points to stay paired.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemContactFriendRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Resolved under the same flex_box_view ID used by other item layouts; the lookup is scoped to
   * this root, so the match comes from this tree only.
   */
  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final RelativeLayout itemCircleUserLayout1;

  @NonNull
  public final RoundImageView itemFriendAvatar;

  /**
   * Declared as TextView, so whatever view carries item_friend_button_agree in the layout must be
   * a TextView or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView itemFriendButtonAgree;

  @NonNull
  public final TextView itemFriendButtonReject;

  @NonNull
  public final TextView itemFriendButtonState;

  @NonNull
  public final TextView itemFriendCount;

  @NonNull
  public final TextView itemFriendInfo;

  /**
   * MediumTextView is a project view type; the lookup assigns it directly, so the layout's
   * item_friend_name view must be that type or a subclass.
   */
  @NonNull
  public final MediumTextView itemFriendName;

  @NonNull
  public final LinearLayout itemFriendRequestLayout;

  @NonNull
  public final TextView itemFriendType;

  @NonNull
  public final TextView itemFriendVerifyInfo;

  @NonNull
  public final TextView itemWorkAddress;

  /**
   * Typed as plain View, so any view class with the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Private: instances come only from bind, which guarantees that each argument was found and is
   * non-null.
   */
  private ItemContactFriendRequestBinding(@NonNull CardView rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull RelativeLayout itemCircleUserLayout1,
      @NonNull RoundImageView itemFriendAvatar, @NonNull TextView itemFriendButtonAgree,
      @NonNull TextView itemFriendButtonReject, @NonNull TextView itemFriendButtonState,
      @NonNull TextView itemFriendCount, @NonNull TextView itemFriendInfo,
      @NonNull MediumTextView itemFriendName, @NonNull LinearLayout itemFriendRequestLayout,
      @NonNull TextView itemFriendType, @NonNull TextView itemFriendVerifyInfo,
      @NonNull TextView itemWorkAddress, @NonNull View line) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemCircleUserLayout1 = itemCircleUserLayout1;
    this.itemFriendAvatar = itemFriendAvatar;
    this.itemFriendButtonAgree = itemFriendButtonAgree;
    this.itemFriendButtonReject = itemFriendButtonReject;
    this.itemFriendButtonState = itemFriendButtonState;
    this.itemFriendCount = itemFriendCount;
    this.itemFriendInfo = itemFriendInfo;
    this.itemFriendName = itemFriendName;
    this.itemFriendRequestLayout = itemFriendRequestLayout;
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
  public static ItemContactFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_contact_friend_request, parent, false);
    // A true attachToParent with a null parent throws from addView, since the parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFriendRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each lookup sets id before searching, so at a break id names exactly the child that failed;
    // earlier successful lookups are discarded.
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

      id = R.id.item_friend_button_agree;
      TextView itemFriendButtonAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendButtonAgree == null) {
        break missingId;
      }

      id = R.id.item_friend_button_reject;
      TextView itemFriendButtonReject = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendButtonReject == null) {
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

      // Ninth of fourteen lookups: if this is the first missing child, the eight views already
      // found are dropped and the exception names item_friend_name.
      id = R.id.item_friend_name;
      MediumTextView itemFriendName = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendName == null) {
        break missingId;
      }

      id = R.id.item_friend_request_layout;
      LinearLayout itemFriendRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendRequestLayout == null) {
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

      // Last lookup; reaching the return below means all fourteen children exist.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type throws
      // ClassCastException after every child lookup has already succeeded.
      return new ItemContactFriendRequestBinding((CardView) rootView, flexBoxView, itemCircleUserLayout1,
          itemFriendAvatar, itemFriendButtonAgree, itemFriendButtonReject, itemFriendButtonState,
          itemFriendCount, itemFriendInfo, itemFriendName, itemFriendRequestLayout, itemFriendType,
          itemFriendVerifyInfo, itemWorkAddress, line);
    }
    // Turns the stored numeric id into its full resource name, for example
    // package:id/item_work_address when that was the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
