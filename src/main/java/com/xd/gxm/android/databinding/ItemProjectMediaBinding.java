/*
 * Holds references to the RelativeLayout root, a rounded image and a play icon of one inflated
 * item_project_media layout. Both inflate overloads end in bind, and bind also serves views that
 * are already inflated. It finds the two children by id, throws a NullPointerException naming the
 * first one missing, and otherwise builds an instance whose fields are all non-null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;

public final class ItemProjectMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Same object as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView videoPlay;

  private ItemProjectMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout itemView,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemView = itemView;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_media, parent, false);
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectMediaBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the child that was not found.
    missingId: {
      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after imageView was
      // already found.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ItemProjectMediaBinding((RelativeLayout) rootView, imageView, itemView, videoPlay);
    }
    // Example: without video_play, the message ends with com.xd.gxm.android:id/video_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
