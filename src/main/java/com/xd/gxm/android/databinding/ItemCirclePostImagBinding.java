/*
 * Binds an image-tile item with a RelativeLayout root, covering add and delete buttons, the image,
 * an upload background and an upload progress bar. inflate creates the view tree and then calls
 * bind. bind resolves the children in a fixed order and returns a binding only if all are present;
 * otherwise it throws naming the first missing ID.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;

public final class ItemCirclePostImagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final RoundedImageView uploadBackground;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Private, so instances come only from bind, which supplies every view non-null.
   */
  private ItemCirclePostImagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addButton,
      @NonNull ImageView deleteButton, @NonNull RoundedImageView imageView,
      @NonNull RelativeLayout itemView, @NonNull RoundedImageView uploadBackground,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.itemView = itemView;
    this.uploadBackground = uploadBackground;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePostImagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePostImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attachment happens in addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_post_imag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePostImagBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the order add_button, delete_button, image_view, upload_background,
    // upload_progress. The first null one ends the block with id still set to it.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // itemView is the root itself cast to RelativeLayout. Because this cast sits before the
      // upload_background lookup, a wrong root type throws ClassCastException even when
      // upload_background or upload_progress is also missing.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.upload_background;
      RoundedImageView uploadBackground = ViewBindings.findChildViewById(rootView, id);
      if (uploadBackground == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This is the same object as itemView, so
      // both refer to one view.
      return new ItemCirclePostImagBinding((RelativeLayout) rootView, addButton, deleteButton,
          imageView, itemView, uploadBackground, uploadProgress);
    }
    // Only a break reaches this line, so id is the first view that was not found. Its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
