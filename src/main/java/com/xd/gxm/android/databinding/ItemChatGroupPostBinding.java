/*
 * Binds one item_chat_group_post row: a RelativeLayout root with an avatar, name, content text and
 * trailing icon. inflate builds the row and hands it to bind. bind looks up post_avatar,
 * post_content, post_name and right_icon in that order and throws at the first absent one, naming
 * its resource. Only a tree with all four views yields a binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemChatGroupPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView postAvatar;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final MediumTextView postName;

  @NonNull
  public final ImageView rightIcon;

  private ItemChatGroupPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView postAvatar, @NonNull TextView postContent,
      @NonNull MediumTextView postName, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.postAvatar = postAvatar;
    this.postContent = postContent;
    this.postName = postName;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGroupPostBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the row is not attached and layout_ attributes on its root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGroupPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false here gives the row layout params sized for that container
    // without adding it.
    View root = inflater.inflate(R.layout.item_chat_group_post, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGroupPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // Any break leaves id at the view that was not found, and control falls through to the throw
    // below.
    missingId: {
      id = R.id.post_avatar;
      RoundedImageView postAvatar = ViewBindings.findChildViewById(rootView, id);
      if (postAvatar == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_name;
      MediumTextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemChatGroupPostBinding((RelativeLayout) rootView, postAvatar, postContent,
          postName, rightIcon);
    }
    // When several views are missing, only the first in lookup order is reported, e.g. post_avatar
    // before post_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
