/*
 * Holds the views of the msg_num layout: a LinearLayout root and the UnreadCountTextView inside
 * it. Both inflate overloads build the tree and hand it to bind, which looks up the child by id
 * and stores it with the root; bind also works on a tree inflated elsewhere.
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
import com.xd.gxm.android.view.UnreadCountTextView;

public final class MsgNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnreadCountTextView tvMsgCount;

  private MsgNumBinding(@NonNull LinearLayout rootView,
      @NonNull UnreadCountTextView tvMsgCount) {
    this.rootView = rootView;
    this.tvMsgCount = tvMsgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; the root joins parent
    // just below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg_count;
      UnreadCountTextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      return new MsgNumBinding((LinearLayout) rootView, tvMsgCount);
    }
    // Reached only when the lookup returned null; id still holds R.id.tv_msg_count, whose resource
    // name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
