/*
 * Binds the item_black_list layout, whose root is a CardView holding eleven required children,
 * including the app's FlexBoxView, RoundImageView and MediumTextView classes and a bare View named
 * line. bind looks up the children one at a time, stops at the first absent one and throws a
 * NullPointerException with its resource name; otherwise it builds the binding. The root is stored
 * twice, as rootView and as listItem, so both fields refer to one CardView.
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

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final RoundImageView itemAvatar;

  @NonNull
  public final LinearLayout itemCircleUserLayout;

  @NonNull
  public final TextView itemFriendCount;

  @NonNull
  public final TextView itemMuster;

  @NonNull
  public final MediumTextView itemName;

  @NonNull
  public final TextView itemRemove;

  @NonNull
  public final TextView itemVisibility;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkInfo;

  /**
   * Typed as plain View, so any widget type with this id passes the lookup and the cast.
   */
  @NonNull
  public final View line;

  /**
   * Not a child view: bind fills it with the root, so listItem and getRoot() are the same object
   * for every instance.
   */
  @NonNull
  public final CardView listItem;

  /**
   * Private; instances come only from bind, which passes rootView for both the root and the
   * listItem arguments.
   */
  private ItemBlackListBinding(@NonNull CardView rootView, @NonNull FlexBoxView flexBoxView,
      @NonNull RoundImageView itemAvatar, @NonNull LinearLayout itemCircleUserLayout,
      @NonNull TextView itemFriendCount, @NonNull TextView itemMuster,
      @NonNull MediumTextView itemName, @NonNull TextView itemRemove,
      @NonNull TextView itemVisibility, @NonNull TextView itemWorkAddress,
      @NonNull TextView itemWorkInfo, @NonNull View line, @NonNull CardView listItem) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemAvatar = itemAvatar;
    this.itemCircleUserLayout = itemCircleUserLayout;
    this.itemFriendCount = itemFriendCount;
    this.itemMuster = itemMuster;
    this.itemName = itemName;
    this.itemRemove = itemRemove;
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
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies LayoutParams for the root CardView. With attachToParent true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if item_avatar is missing, the flex_box_view
      // check has already passed and id equals R.id.item_avatar at the break.
      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      RoundImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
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

      id = R.id.item_muster;
      TextView itemMuster = ViewBindings.findChildViewById(rootView, id);
      if (itemMuster == null) {
        break missingId;
      }

      id = R.id.item_name;
      MediumTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_remove;
      TextView itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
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

      // Last lookup; the root needs none because listItem is taken directly from rootView.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the root is
      // not a CardView; no id check is done for the root.
      CardView listItem = (CardView) rootView;

      return new ItemBlackListBinding((CardView) rootView, flexBoxView, itemAvatar,
          itemCircleUserLayout, itemFriendCount, itemMuster, itemName, itemRemove, itemVisibility,
          itemWorkAddress, itemWorkInfo, line, listItem);
    }
    // Reached only through a break, so id names the first of the eleven views that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
