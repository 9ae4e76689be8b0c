/*
 * Binds the item_chat_group_avater layout, whose single view is its RoundedImageView root, so bind
 * only null-checks the root and casts it.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;

public final class ItemChatGroupAvaterBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private ItemChatGroupAvaterBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupAvaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupAvaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment is decided separately
    // below.
    View root = inflater.inflate(R.layout.item_chat_group_avater, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupAvaterBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundedImageView; any other type throws ClassCastException here.
    return new ItemChatGroupAvaterBinding((RoundedImageView) rootView);
  }
}
