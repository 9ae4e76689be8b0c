/*
 * Holds the public_members_avater layout: a RelativeLayout root, exposed again as avatarLayout,
 * and five RoundImageViews numbered 1 to 5. inflate builds the tree and delegates to bind, which
 * casts the root, then finds the five image views by id in ascending order and builds the holder
 * only when all are present, otherwise throwing with the first missing id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.RoundImageView;

public final class PublicMembersAvaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind assigns both from one cast of the given view.
   */
  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RoundImageView itemAvatar1;

  @NonNull
  public final RoundImageView itemAvatar2;

  @NonNull
  public final RoundImageView itemAvatar3;

  @NonNull
  public final RoundImageView itemAvatar4;

  @NonNull
  public final RoundImageView itemAvatar5;

  private PublicMembersAvaterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avatarLayout, @NonNull RoundImageView itemAvatar1,
      @NonNull RoundImageView itemAvatar2, @NonNull RoundImageView itemAvatar3,
      @NonNull RoundImageView itemAvatar4, @NonNull RoundImageView itemAvatar5) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.itemAvatar1 = itemAvatar1;
    this.itemAvatar2 = itemAvatar2;
    this.itemAvatar3 = itemAvatar3;
    this.itemAvatar4 = itemAvatar4;
    this.itemAvatar5 = itemAvatar5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicMembersAvaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicMembersAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; the root is added to it below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.public_members_avater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicMembersAvaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if all five avatars exist.
      RelativeLayout avatarLayout = (RelativeLayout) rootView;

      // id tracks the lookup in progress: if item_avatar1 to item_avatar3 are found but
      // item_avatar4 is not, the block is left with id equal to R.id.item_avatar4, item_avatar5 is
      // never looked up, and the message names item_avatar4.
      id = R.id.item_avatar1;
      RoundImageView itemAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar1 == null) {
        break missingId;
      }

      id = R.id.item_avatar2;
      RoundImageView itemAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_avatar3;
      RoundImageView itemAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar3 == null) {
        break missingId;
      }

      id = R.id.item_avatar4;
      RoundImageView itemAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar4 == null) {
        break missingId;
      }

      id = R.id.item_avatar5;
      RoundImageView itemAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar5 == null) {
        break missingId;
      }

      return new PublicMembersAvaterBinding((RelativeLayout) rootView, avatarLayout, itemAvatar1,
          itemAvatar2, itemAvatar3, itemAvatar4, itemAvatar5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
