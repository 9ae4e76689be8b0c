/*
 * Binds the item_image_preview layout: a RelativeLayout root and a PinchImageView inside it. The
 * root is exposed twice, through getRoot and as previewLayout, and both refer to the same object.
 * Callers inflate or bind, and bind needs only the image view to be present.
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
import com.xd.gxm.android.view.PinchImageView;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinchImageView previewImageView;

  @NonNull
  public final RelativeLayout previewLayout;

  private ItemImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PinchImageView previewImageView, @NonNull RelativeLayout previewLayout) {
    this.rootView = rootView;
    this.previewImageView = previewImageView;
    this.previewLayout = previewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Only the image view can be missing, so any exception from this method names
      // preview_imageView.
      id = R.id.preview_imageView;
      PinchImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      // previewLayout is the root itself rather than a looked-up child, so it cannot be missing
      // and needs no break check. Changing one field's view changes the other.
      RelativeLayout previewLayout = (RelativeLayout) rootView;

      return new ItemImagePreviewBinding((RelativeLayout) rootView, previewImageView, previewLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
