/*
 * Binds the item_flex_welfare layout, which exposes no child views. The binding only holds the
 * ConstraintLayout root, so bind needs no ID lookups and cannot fail for a missing child.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xd.gxm.android.R;

public final class ItemFlexWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFlexWelfareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flex_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexWelfareBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null root, and
    // its message names the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFlexWelfareBinding((ConstraintLayout) rootView);
  }
}
