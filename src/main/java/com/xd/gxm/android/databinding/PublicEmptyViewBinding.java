/*
 * Holds the views of the public_empty_view layout: a RelativeLayout root with a MediumTextView, an
 * ImageView and a TextView. bind finds those three children by id, stopping at the first one
 * absent, and exposes the root twice, as the private rootView and the public emptyView.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class PublicEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView emptyButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Same object as the root returned by getRoot; bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout emptyView;

  private PublicEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView emptyButton, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.public_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so a failed one leaves that id here for the exception; e.g.
    // if empty_button and empty_image are found but empty_text is not, the message names
    // empty_text.
    int id;
    missingId: {
      id = R.id.empty_button;
      MediumTextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, since findChildViewById looks among
      // the root's children and would not return the root itself.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      return new PublicEmptyViewBinding((RelativeLayout) rootView, emptyButton, emptyImage,
          emptyText, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
