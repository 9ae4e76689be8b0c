/*
 * Wraps the item_expand_group_sub layout so callers get its root RelativeLayout and the avatar
 * RoundImageView as typed fields without calling findViewById themselves. Both inflate overloads
 * end in bind, which resolves the child view and builds the instance. getRoot returns the same
 * root that was bound.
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

public final class ItemExpandGroupSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView itemExpandSubAvatar;

  private ItemExpandGroupSubBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView itemExpandSubAvatar) {
    this.rootView = rootView;
    this.itemExpandSubAvatar = itemExpandSubAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandGroupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout params, and is
    // attached separately below. So attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_group_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandGroupSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id keeps the last ID tried, so breaking out of this block leaves the missing view's ID for
    // the message below.
    missingId: {
      id = R.id.item_expand_sub_avatar;
      RoundImageView itemExpandSubAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandSubAvatar == null) {
        break missingId;
      }

      return new ItemExpandGroupSubBinding((RelativeLayout) rootView, itemExpandSubAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
