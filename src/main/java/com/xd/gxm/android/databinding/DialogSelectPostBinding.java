/*
 * Binds the dialog_select_post tree: a RelativeLayout root with two CardView choices, each paired
 * with an image. inflate builds the tree and passes it to bind. bind checks company_post,
 * company_post_image, person_post and person_post_image in that order and throws at the first one
 * that is absent. Callers get all four views or an exception, never a partial binding.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class DialogSelectPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView companyPost;

  @NonNull
  public final ImageView companyPostImage;

  @NonNull
  public final CardView personPost;

  @NonNull
  public final ImageView personPostImage;

  private DialogSelectPostBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView companyPost, @NonNull ImageView companyPostImage,
      @NonNull CardView personPost, @NonNull ImageView personPostImage) {
    this.rootView = rootView;
    this.companyPost = companyPost;
    this.companyPostImage = companyPostImage;
    this.personPost = personPost;
    this.personPostImage = personPostImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the optional attach is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_select_post, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.company_post;
      CardView companyPost = ViewBindings.findChildViewById(rootView, id);
      if (companyPost == null) {
        break missingId;
      }

      id = R.id.company_post_image;
      ImageView companyPostImage = ViewBindings.findChildViewById(rootView, id);
      if (companyPostImage == null) {
        break missingId;
      }

      id = R.id.person_post;
      CardView personPost = ViewBindings.findChildViewById(rootView, id);
      if (personPost == null) {
        break missingId;
      }

      id = R.id.person_post_image;
      ImageView personPostImage = ViewBindings.findChildViewById(rootView, id);
      if (personPostImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new DialogSelectPostBinding((RelativeLayout) rootView, companyPost, companyPostImage,
          personPost, personPostImage);
    }
    // If, for example, person_post is missing, id holds R.id.person_post and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
