/*
 * Binds the popup_window_praise_or_comment_view layout, a LinearLayout root with two LinearLayout
 * children. inflate builds the layout and passes its root to bind. bind finds layout_comment and
 * then layout_praise, throwing on whichever is missing first.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.popup_window_praise_or_comment_view.
 */
public final class PopupWindowPraiseOrCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutPraise;

  private PopupWindowPraiseOrCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutPraise) {
    this.rootView = rootView;
    this.layoutComment = layoutComment;
    this.layoutPraise = layoutPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPraiseOrCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is detached, which suits a view handed to a
    // popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPraiseOrCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only supplies layout params, and addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.popup_window_praise_or_comment_view, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPraiseOrCommentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_praise;
      LinearLayout layoutPraise = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraise == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after both
      // children are found.
      return new PopupWindowPraiseOrCommentViewBinding((LinearLayout) rootView, layoutComment,
          layoutPraise);
    }
    // Example: a missing layout_praise leaves id at R.id.layout_praise, which is reported by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
