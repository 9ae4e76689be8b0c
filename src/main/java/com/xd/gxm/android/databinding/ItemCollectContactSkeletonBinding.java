/*
 * Gives typed access to the views of the item_collect_contact_skeleton layout, whose root must be
 * a CardView. Both inflate overloads build the layout and pass its root to bind, which finds
 * eleven child views by ID and hands them to the private constructor. bind also works on a view
 * inflated elsewhere. The finished binding only holds final references, read through its public
 * fields and getRoot.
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
import com.xd.gxm.android.view.RoundImageView;

public final class ItemCollectContactSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot; listItem holds the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bottomBox;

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

  @NonNull
  public final RoundImageView itemMemberAvatar;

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
   * Called only from bind, after every lookup has returned a non-null view; nothing is checked
   * here.
   */
  private ItemCollectContactSkeletonBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout bottomBox, @NonNull FlexBoxView flexBoxView,
      @NonNull TextView itemCircleMemberIdentify, @NonNull TextView itemCircleMemberName,
      @NonNull LinearLayout itemCircleUserLayout, @NonNull TextView itemFriendCount,
      @NonNull RoundImageView itemMemberAvatar, @NonNull TextView itemVisibility,
      @NonNull TextView itemWorkAddress, @NonNull TextView itemWorkInfo, @NonNull View line,
      @NonNull CardView listItem) {
    this.rootView = rootView;
    this.bottomBox = bottomBox;
    this.flexBoxView = flexBoxView;
    this.itemCircleMemberIdentify = itemCircleMemberIdentify;
    this.itemCircleMemberName = itemCircleMemberName;
    this.itemCircleUserLayout = itemCircleUserLayout;
    this.itemFriendCount = itemFriendCount;
    this.itemMemberAvatar = itemMemberAvatar;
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
  public static ItemCollectContactSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectContactSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout parameters. attachToRoot false
    // makes the call return the item root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_collect_contact_skeleton, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first absent ID is reported, even if several are
   * missing.
   */
  @NonNull
  public static ItemCollectContactSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return. id is set before each
    // lookup, so after the break it still names the view that was missing.
    missingId: {
      id = R.id.bottom_box;
      RelativeLayout bottomBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomBox == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a CardView throws
      // ClassCastException here rather than the missing-view error.
      CardView listItem = (CardView) rootView;

      // rootView fills both the private root and listItem, so the two fields refer to one
      // CardView.
      return new ItemCollectContactSkeletonBinding((CardView) rootView, bottomBox, flexBoxView,
          itemCircleMemberIdentify, itemCircleMemberName, itemCircleUserLayout, itemFriendCount,
          itemMemberAvatar, itemVisibility, itemWorkAddress, itemWorkInfo, line, listItem);
    }
    // Example: with bottom_box absent, the first lookup fails and id keeps R.id.bottom_box.
    // getResourceName then yields a name ending in id/bottom_box, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
