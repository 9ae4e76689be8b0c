/*
 * Wraps the root of the activity_awaken layout so callers reach it through getRoot(); inflate
 * builds that root and hands it to bind, which checks it for null and casts it to
 * ConstraintLayout.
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

public final class ActivityAwakenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAwakenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can size the root against it. Attaching happens
   * through addView when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityAwakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_awaken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwakenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAwakenBinding((ConstraintLayout) rootView);
  }
}
