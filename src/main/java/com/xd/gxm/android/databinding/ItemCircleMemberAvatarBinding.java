/*
 * Binds the item_circle_member_avatar layout, a LinearLayout root holding a round avatar image and
 * a name text view, to typed fields. inflate builds the tree without letting the inflater attach
 * it, then hands it to bind. bind looks up the two children in turn and throws
 * NullPointerException naming the first one missing. listItem is the root itself, so it and
 * getRoot refer to the same LinearLayout.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemCircleMemberAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView itemCircleMemberAvatar;

  @NonNull
  public final TextView itemCircleMemberName;

  @NonNull
  public final LinearLayout listItem;

  private ItemCircleMemberAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemCircleMemberAvatar, @NonNull TextView itemCircleMemberName,
      @NonNull LinearLayout listItem) {
    this.rootView = rootView;
    this.itemCircleMemberAvatar = itemCircleMemberAvatar;
    this.itemCircleMemberName = itemCircleMemberName;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMemberAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the LinearLayout itself; attaching is left to the
    // next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_member_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMemberAvatarBinding bind(@NonNull View rootView) {
    // The avatar is checked first, so if both children are absent the error names
    // item_circle_member_avatar, not the name view.
    RoundImageView itemCircleMemberAvatar = ViewBindings.findChildViewById(rootView,
        R.id.item_circle_member_avatar);
    if (itemCircleMemberAvatar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_circle_member_avatar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Each check repeats its own id in the error path, so the message always names the view whose
    // lookup just failed.
    TextView itemCircleMemberName = ViewBindings.findChildViewById(rootView,
        R.id.item_circle_member_name);
    if (itemCircleMemberName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_circle_member_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root becomes listItem without a lookup, so a root of any type other than LinearLayout
    // throws ClassCastException here.
    LinearLayout listItem = (LinearLayout) rootView;

    return new ItemCircleMemberAvatarBinding((LinearLayout) rootView, itemCircleMemberAvatar,
        itemCircleMemberName, listItem);
  }
}
