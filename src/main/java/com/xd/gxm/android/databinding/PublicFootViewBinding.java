/*
 * Holds the public_foot_view layout, whose RelativeLayout root is exposed both by getRoot and by
 * the field recyclerView. bind performs no lookups; it rejects null and casts the given view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.gxm.android.R;

public final class PublicFootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout recyclerView;

  private PublicFootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicFootViewBinding bind(@NonNull View rootView) {
    // A null view throws with message rootView; a non-null view that is not a RelativeLayout
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout recyclerView = (RelativeLayout) rootView;

    return new PublicFootViewBinding((RelativeLayout) rootView, recyclerView);
  }
}
