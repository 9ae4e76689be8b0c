/*
 * Binds the item_contact_friend layout, a CardView holding an avatar, a name, an identity text, an
 * address text, a skill container and an inner user layout, each kept as a public final field.
 * inflate creates the view tree without attaching during inflation, then bind resolves all six
 * children in a fixed order before calling the private constructor. A binding exists only when
 * every child was found, so callers can read the fields without null checks.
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
import com.xd.gxm.android.view.RoundImageView;

public final class ItemContactFriendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCircleMemberAddress;

  @NonNull
  public final RoundImageView itemCircleMemberAvatar;

  @NonNull
  public final TextView itemCircleMemberIdentify;

  @NonNull
  public final TextView itemCircleMemberName;

  @NonNull
  public final LinearLayout itemCircleMemberWorkSkill;

  @NonNull
  public final LinearLayout itemCircleUserLayout;

  private ItemContactFriendBinding(@NonNull CardView rootView,
      @NonNull TextView itemCircleMemberAddress, @NonNull RoundImageView itemCircleMemberAvatar,
      @NonNull TextView itemCircleMemberIdentify, @NonNull TextView itemCircleMemberName,
      @NonNull LinearLayout itemCircleMemberWorkSkill,
      @NonNull LinearLayout itemCircleUserLayout) {
    this.rootView = rootView;
    this.itemCircleMemberAddress = itemCircleMemberAddress;
    this.itemCircleMemberAvatar = itemCircleMemberAvatar;
    this.itemCircleMemberIdentify = itemCircleMemberIdentify;
    this.itemCircleMemberName = itemCircleMemberName;
    this.itemCircleMemberWorkSkill = itemCircleMemberWorkSkill;
    this.itemCircleUserLayout = itemCircleUserLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the explicit addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks straight to the error path with id naming that child; a successful
    // run cannot fall out of the block because it ends in return.
    missingId: {
      id = R.id.item_circle_member_address;
      TextView itemCircleMemberAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberAddress == null) {
        break missingId;
      }

      id = R.id.item_circle_member_avatar;
      RoundImageView itemCircleMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberAvatar == null) {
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

      // The variable's declared type is the check: findChildViewById returns its generic type
      // unchecked, so a view with this ID that is not a LinearLayout throws ClassCastException on
      // this assignment rather than being skipped.
      id = R.id.item_circle_member_work_skill;
      LinearLayout itemCircleMemberWorkSkill = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberWorkSkill == null) {
        break missingId;
      }

      id = R.id.item_circle_user_layout;
      LinearLayout itemCircleUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleUserLayout == null) {
        break missingId;
      }

      // The root is cast only after all six children were found, so a root that is not a CardView
      // fails with ClassCastException, not with the missing-view error.
      return new ItemContactFriendBinding((CardView) rootView, itemCircleMemberAddress,
          itemCircleMemberAvatar, itemCircleMemberIdentify, itemCircleMemberName,
          itemCircleMemberWorkSkill, itemCircleUserLayout);
    }
    // If the address, avatar and identity views exist but the name does not, id equals
    // R.id.item_circle_member_name here and the message ends in the form
    // package:id/item_circle_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
