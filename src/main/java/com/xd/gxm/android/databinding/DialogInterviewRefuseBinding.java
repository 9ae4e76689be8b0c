/*
 * Wraps one inflated dialog_interview_refuse view tree and exposes its close icon, title, list,
 * bottom bar and complete button as typed, non-null fields. Callers either call inflate, which
 * builds the tree and passes it to bind, or call bind on a tree they already hold. bind looks the
 * five children up in a fixed order and throws at the first one it cannot find. Only when all five
 * are found does it build the object, so a returned binding never holds a null view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class DialogInterviewRefuseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button complete;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final MediumTextView interviewDialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogInterviewRefuseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button complete, @NonNull ImageView dialogClose,
      @NonNull MediumTextView interviewDialogTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.complete = complete;
    this.dialogClose = dialogClose;
    this.interviewDialogTitle = interviewDialogTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have nothing to resolve against, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_interview_refuse, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewRefuseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // A break leaves this block before the constructor runs and falls through to the error path,
    // with id still holding the lookup that failed.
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

      // The root must itself be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogInterviewRefuseBinding((RelativeLayout) rootView, bottomLayout, complete,
          dialogClose, interviewDialogTitle, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
