/*
 * Binds the dialog_resume_send tree to seven typed child fields: bottom bar, complete button,
 * close icon, empty-state view, title, subtitle and list. inflate builds the tree and always
 * routes it through bind, so both entry points get the same checks. bind looks the children up in
 * a fixed order and stops at the first absent one, throwing an exception that names its resource.
 * Only when every child is found is the binding built, so all its fields are non-null and fixed
 * for its lifetime.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class DialogResumeSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button complete;

  @NonNull
  public final ImageView dialogClose;

  /**
   * This is a separate child found by its own id, even though it has the same type as the root.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView interviewDialogSubTitle;

  @NonNull
  public final MediumTextView interviewDialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogResumeSendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button complete, @NonNull ImageView dialogClose,
      @NonNull RelativeLayout emptyView, @NonNull TextView interviewDialogSubTitle,
      @NonNull MediumTextView interviewDialogTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.complete = complete;
    this.dialogClose = dialogClose;
    this.emptyView = emptyView;
    this.interviewDialogSubTitle = interviewDialogSubTitle;
    this.interviewDialogTitle = interviewDialogTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is built with no parent, so layout_ attributes on its root are not applied, and it
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the tree cannot be added twice; the
    // optional add happens below.
    View root = inflater.inflate(R.layout.dialog_resume_send, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, or it throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // Each null check breaks out to the error path below; the return at the end of the block is
    // reached only if all seven lookups succeed.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both empty_view and recycler_view are
      // absent, empty_view is named, because it is checked first.
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.interview_dialog_sub_title;
      TextView interviewDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (interviewDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.interview_dialog_title;
      MediumTextView interviewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (interviewDialogTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogResumeSendBinding((RelativeLayout) rootView, bottomLayout, complete,
          dialogClose, emptyView, interviewDialogSubTitle, interviewDialogTitle, recyclerView);
    }
    // id holds the failed lookup's id; getResourceName turns it into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
