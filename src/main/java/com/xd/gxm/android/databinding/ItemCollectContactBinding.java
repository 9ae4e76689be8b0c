/*
 * Binds the item_collect_contact layout, rooted at a CardView, to typed fields for nine required
 * children, and exposes the root again as listItem. Callers inflate through one of the two inflate
 * methods, which both end in bind, or call bind on an existing root. Unlike the circle and company
 * item bindings, this one has no work line, and the cast of the root is its last step, so every
 * child lookup runs before a non-CardView root can fail.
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
import com.xd.gxm.android.view.RoundImageView;

public final class ItemCollectContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under flex_box_view, the same id name as in the company binding, but only inside
   * this item's tree.
   */
  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemCircleMemberIdentify;

  @NonNull
  public final TextView itemCircleMemberName;

  @NonNull
  public final LinearLayout itemCircleUserLayout;

  @NonNull
  public final TextView itemFriendCount;

  /**
   * The avatar is the project's RoundImageView, a different class from the RoundedImageView in the
   * company item binding.
   */
  @NonNull
  public final RoundImageView itemMemberAvatar;

  @NonNull
  public final TextView itemVisibility;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkInfo;

  /**
   * Same object as rootView; getRoot and listItem return one CardView.
   */
  @NonNull
  public final CardView listItem;

  /**
   * Ten view arguments, including the root. Most are TextView, so their order must match the call
   * in bind exactly, or views are wired to the wrong fields without a compile error.
   */
  private ItemCollectContactBinding(@NonNull CardView rootView, @NonNull FlexBoxView flexBoxView,
      @NonNull TextView itemCircleMemberIdentify, @NonNull TextView itemCircleMemberName,
      @NonNull LinearLayout itemCircleUserLayout, @NonNull TextView itemFriendCount,
      @NonNull RoundImageView itemMemberAvatar, @NonNull TextView itemVisibility,
      @NonNull TextView itemWorkAddress, @NonNull TextView itemWorkInfo,
      @NonNull CardView listItem) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemCircleMemberIdentify = itemCircleMemberIdentify;
    this.itemCircleMemberName = itemCircleMemberName;
    this.itemCircleUserLayout = itemCircleUserLayout;
    this.itemFriendCount = itemFriendCount;
    this.itemMemberAvatar = itemMemberAvatar;
    this.itemVisibility = itemVisibility;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkInfo = itemWorkInfo;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * Passing false to the inflater keeps the inflated item, not parent, as the view handed to bind.
   */
  @NonNull
  public static ItemCollectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing, so the first check fails
    // and the error names flex_box_view.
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
      TextView itemCircleMemberName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.item_work_info;
      TextView itemWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkInfo == null) {
        break missingId;
      }

      // All nine lookups have passed by this point, so this cast is the only remaining way bind
      // can fail, with a ClassCastException rather than the missing-view error.
      CardView listItem = (CardView) rootView;

      return new ItemCollectContactBinding((CardView) rootView, flexBoxView,
          itemCircleMemberIdentify, itemCircleMemberName, itemCircleUserLayout, itemFriendCount,
          itemMemberAvatar, itemVisibility, itemWorkAddress, itemWorkInfo, listItem);
    }
    // Reached only through a break, with id left at the lookup that returned null; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
