/*
 * Holds references to the RelativeLayout root and six child views of one inflated
 * item_project_experience layout, which combines rounded images, add and delete buttons, an upload
 * progress bar and a play icon. Both inflate overloads inflate the layout, attach it on request
 * and then call bind; bind also accepts a view the caller already has. bind looks up each child in
 * a fixed order, throwing on the first one missing. Only a full set of views reaches the private
 * constructor, so every field of an instance is non-null.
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

public final class ItemProjectExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * The same RelativeLayout as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout itemView;

  /**
   * Uses the RoundedImageView library type; a different class under upload_background would fail
   * in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView uploadBackground;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ImageView videoPlay;

  private ItemProjectExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addButton, @NonNull ImageView deleteButton,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout itemView,
      @NonNull RoundedImageView uploadBackground, @NonNull ProgressBar uploadProgress,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.itemView = itemView;
    this.uploadBackground = uploadBackground;
    this.uploadProgress = uploadProgress;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the RelativeLayout root is returned, as bind's cast requires.
    View root = inflater.inflate(R.layout.item_project_experience, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectExperienceBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to it, skipping all later lookups.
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

      // The root is cast rather than searched for, so it must be a RelativeLayout or this throws
      // ClassCastException.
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

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // addButton and deleteButton, and imageView and uploadBackground, share types, so their
      // argument order must match the constructor exactly.
      return new ItemProjectExperienceBinding((RelativeLayout) rootView, addButton, deleteButton,
          imageView, itemView, uploadBackground, uploadProgress, videoPlay);
    }
    // Example: a layout without upload_progress leaves id equal to R.id.upload_progress, giving a
    // message ending in com.xd.gxm.android:id/upload_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
