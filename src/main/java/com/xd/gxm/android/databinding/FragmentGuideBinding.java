/*
 * Binds the fragment_guide layout, whose root is itself a single ImageView, so no child lookup is
 * needed. bind casts the root and stores it twice, as the root and as guideImageView.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.gxm.android.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView guideImageView;

  private FragmentGuideBinding(@NonNull ImageView rootView, @NonNull ImageView guideImageView) {
    this.rootView = rootView;
    this.guideImageView = guideImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // There is no id lookup that can fail here, so this null test and the cast below are the only
    // checks bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the guide image itself. rootView must be an ImageView or this cast throws
    // ClassCastException, and getRoot and guideImageView then return the same object.
    ImageView guideImageView = (ImageView) rootView;

    return new FragmentGuideBinding((ImageView) rootView, guideImageView);
  }
}
