/*
 * Holds the public_flex_box_layout layout, a single FlexboxLayout from the flexbox library that is
 * both the root and the public flexBoxLayout field. bind needs no id lookups; it rejects a null
 * view and casts.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.xd.gxm.android.R;

public final class PublicFlexBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  private PublicFlexBoxLayoutBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicFlexBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicFlexBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.public_flex_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicFlexBoxLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing this one cast view, so changes through flexBoxLayout show on
    // getRoot() too; a root of any other type throws ClassCastException here.
    FlexboxLayout flexBoxLayout = (FlexboxLayout) rootView;

    return new PublicFlexBoxLayoutBinding((FlexboxLayout) rootView, flexBoxLayout);
  }
}
