/*
 * Binds the screenshot_friend_information layout, holding the description text, the flex-box view
 * and the tag text found under a RelativeLayout root. Either inflate overload builds the tree and
 * passes its root to bind, and bind can also wrap a tree that already exists. Lookups run in a
 * fixed order, and the first absent id aborts with a NullPointerException carrying that id's
 * resource name. As a result, every field of a constructed instance is non-null, and screenShot is
 * the same object as the root.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;

public final class ScreenshotFriendInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postDescription;

  @NonNull
  public final FlexBoxView postFlexBoxView;

  @NonNull
  public final TextView postTag;

  /**
   * Same RelativeLayout as rootView; bind takes it from the root instead of searching.
   */
  @NonNull
  public final RelativeLayout screenShot;

  private ScreenshotFriendInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postDescription, @NonNull FlexBoxView postFlexBoxView,
      @NonNull TextView postTag, @NonNull RelativeLayout screenShot) {
    this.rootView = rootView;
    this.postDescription = postDescription;
    this.postFlexBoxView = postFlexBoxView;
    this.postTag = postTag;
    this.screenShot = screenShot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotFriendInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotFriendInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false applies its layout params but keeps the returned
    // view as the layout root; the add then happens only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screenshot_friend_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotFriendInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the id names the missing view. With
    // post_description and post_flex_box_view present but post_tag absent, the message reports
    // post_tag.
    missingId: {
      id = R.id.post_description;
      TextView postDescription = ViewBindings.findChildViewById(rootView, id);
      if (postDescription == null) {
        break missingId;
      }

      id = R.id.post_flex_box_view;
      FlexBoxView postFlexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (postFlexBoxView == null) {
        break missingId;
      }

      id = R.id.post_tag;
      TextView postTag = ViewBindings.findChildViewById(rootView, id);
      if (postTag == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout screenShot = (RelativeLayout) rootView;

      return new ScreenshotFriendInformationBinding((RelativeLayout) rootView, postDescription,
          postFlexBoxView, postTag, screenShot);
    }
    // Only reached via break; the id is turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
