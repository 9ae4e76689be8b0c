/*
 * Wraps the views of the item_received_resume_skeleton layout, whose root must be a CardView, in
 * typed final fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by ID and either returns an instance with every field set or
 * throws, naming the first ID it could not find. Callers get the root through getRoot.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;

public final class ItemReceivedResumeSkeletonBinding implements ViewBinding {
  /**
   * Holds the same object as listItem, because bind passes the inflated root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View flexBoxView;

  @NonNull
  public final CardView listItem;

  @NonNull
  public final TextView resumeChatBtn;

  @NonNull
  public final TextView resumeContent;

  @NonNull
  public final TextView resumeDate;

  @NonNull
  public final View resumeLine;

  @NonNull
  public final TextView resumeRejectBtn;

  @NonNull
  public final RoundedImageView resumeUserAvatar;

  @NonNull
  public final LinearLayout resumeUserInfoLayout;

  @NonNull
  public final TextView resumeUserName;

  /**
   * Private, so bind is the only way to create an instance, and bind passes a non-null view for
   * every parameter.
   */
  private ItemReceivedResumeSkeletonBinding(@NonNull CardView rootView, @NonNull View flexBoxView,
      @NonNull CardView listItem, @NonNull TextView resumeChatBtn, @NonNull TextView resumeContent,
      @NonNull TextView resumeDate, @NonNull View resumeLine, @NonNull TextView resumeRejectBtn,
      @NonNull RoundedImageView resumeUserAvatar, @NonNull LinearLayout resumeUserInfoLayout,
      @NonNull TextView resumeUserName) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.listItem = listItem;
    this.resumeChatBtn = resumeChatBtn;
    this.resumeContent = resumeContent;
    this.resumeDate = resumeDate;
    this.resumeLine = resumeLine;
    this.resumeRejectBtn = resumeRejectBtn;
    this.resumeUserAvatar = resumeUserAvatar;
    this.resumeUserInfoLayout = resumeUserInfoLayout;
    this.resumeUserName = resumeUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedResumeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached to a container nor given layout params
    // by one.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The parent is still passed to the
   * inflater so the root's layout params suit that container, and attaching happens separately
   * through addView.
   */
  @NonNull
  public static ItemReceivedResumeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_received_resume_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in alphabetical order of their ID names. id is set before each lookup, so
   * a break leaves the failing ID in it. findChildViewById searches below rootView and skips
   * rootView itself.
   */
  @NonNull
  public static ItemReceivedResumeSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flex_box_view;
      View flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      // The root doubles as listItem. The cast throws ClassCastException if the bound view is not
      // a CardView, and that happens only after flex_box_view has been found.
      CardView listItem = (CardView) rootView;

      id = R.id.resume_chat_btn;
      TextView resumeChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeChatBtn == null) {
        break missingId;
      }

      id = R.id.resume_content;
      TextView resumeContent = ViewBindings.findChildViewById(rootView, id);
      if (resumeContent == null) {
        break missingId;
      }

      id = R.id.resume_date;
      TextView resumeDate = ViewBindings.findChildViewById(rootView, id);
      if (resumeDate == null) {
        break missingId;
      }

      id = R.id.resume_line;
      View resumeLine = ViewBindings.findChildViewById(rootView, id);
      if (resumeLine == null) {
        break missingId;
      }

      id = R.id.resume_reject_btn;
      TextView resumeRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeRejectBtn == null) {
        break missingId;
      }

      id = R.id.resume_user_avatar;
      RoundedImageView resumeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (resumeUserAvatar == null) {
        break missingId;
      }

      id = R.id.resume_user_info_layout;
      LinearLayout resumeUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.resume_user_name;
      TextView resumeUserName = ViewBindings.findChildViewById(rootView, id);
      if (resumeUserName == null) {
        break missingId;
      }

      return new ItemReceivedResumeSkeletonBinding((CardView) rootView, flexBoxView, listItem,
          resumeChatBtn, resumeContent, resumeDate, resumeLine, resumeRejectBtn, resumeUserAvatar,
          resumeUserInfoLayout, resumeUserName);
    }
    // Reached only through a break. For example, if resume_date is absent, id still holds
    // R.id.resume_date and the message ends with that ID's resource name. Checks after the first
    // failure never run, so only one missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
