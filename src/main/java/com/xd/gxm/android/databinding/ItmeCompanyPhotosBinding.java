/*
 * Binds the itme_company_photos layout, whose root is itself a RoundedImageView from the
 * roundedimageview library and has no children to look up. bind only checks for null and casts, so
 * imageView and getRoot refer to the same object.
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

public final class ItmeCompanyPhotosBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView imageView;

  private ItmeCompanyPhotosBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeCompanyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeCompanyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itme_company_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeCompanyPhotosBinding bind(@NonNull View rootView) {
    // With no child lookups, there is no missing-ID path. The only checks are this explicit null
    // test and the cast, which throws ClassCastException if the root is another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView imageView = (RoundedImageView) rootView;

    return new ItmeCompanyPhotosBinding((RoundedImageView) rootView, imageView);
  }
}
