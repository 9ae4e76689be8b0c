/*
 * Binds the dialog_interview_info layout's nine views (two Buttons, an ImageView and six
 * TextViews) to typed fields on a LinearLayout root. The inflate overloads create the tree and
 * hand it to bind, which can also wrap a tree inflated elsewhere. bind checks the ids in field
 * order and throws a NullPointerException naming the first absent one, so a returned instance has
 * every field set.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class DialogInterviewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button interviewAccept;

  @NonNull
  public final TextView interviewAddress;

  @NonNull
  public final ImageView interviewClose;

  @NonNull
  public final TextView interviewPhone;

  @NonNull
  public final TextView interviewPost;

  @NonNull
  public final Button interviewRefuse;

  @NonNull
  public final TextView interviewRemark;

  @NonNull
  public final TextView interviewState;

  @NonNull
  public final TextView interviewTime;

  /**
   * Private; reached only from bind after each of the nine lookups has returned a view.
   */
  private DialogInterviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button interviewAccept, @NonNull TextView interviewAddress,
      @NonNull ImageView interviewClose, @NonNull TextView interviewPhone,
      @NonNull TextView interviewPost, @NonNull Button interviewRefuse,
      @NonNull TextView interviewRemark, @NonNull TextView interviewState,
      @NonNull TextView interviewTime) {
    this.rootView = rootView;
    this.interviewAccept = interviewAccept;
    this.interviewAddress = interviewAddress;
    this.interviewClose = interviewClose;
    this.interviewPhone = interviewPhone;
    this.interviewPost = interviewPost;
    this.interviewRefuse = interviewRefuse;
    this.interviewRemark = interviewRemark;
    this.interviewState = interviewState;
    this.interviewTime = interviewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind requires; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_interview_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, with interview_phone and interview_time both absent, the block exits after the
    // fourth lookup with id set to R.id.interview_phone.
    missingId: {
      id = R.id.interview_accept;
      Button interviewAccept = ViewBindings.findChildViewById(rootView, id);
      if (interviewAccept == null) {
        break missingId;
      }

      id = R.id.interview_address;
      TextView interviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddress == null) {
        break missingId;
      }

      id = R.id.interview_close;
      // The generic result is cast to ImageView on assignment, so a view of a different class
      // under this id throws ClassCastException rather than giving null.
      ImageView interviewClose = ViewBindings.findChildViewById(rootView, id);
      if (interviewClose == null) {
        break missingId;
      }

      id = R.id.interview_phone;
      TextView interviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (interviewPhone == null) {
        break missingId;
      }

      id = R.id.interview_post;
      TextView interviewPost = ViewBindings.findChildViewById(rootView, id);
      if (interviewPost == null) {
        break missingId;
      }

      id = R.id.interview_refuse;
      // Both buttons, accept and refuse, are required, so neither can be left out of the layout.
      Button interviewRefuse = ViewBindings.findChildViewById(rootView, id);
      if (interviewRefuse == null) {
        break missingId;
      }

      id = R.id.interview_remark;
      TextView interviewRemark = ViewBindings.findChildViewById(rootView, id);
      if (interviewRemark == null) {
        break missingId;
      }

      id = R.id.interview_state;
      TextView interviewState = ViewBindings.findChildViewById(rootView, id);
      if (interviewState == null) {
        break missingId;
      }

      id = R.id.interview_time;
      TextView interviewTime = ViewBindings.findChildViewById(rootView, id);
      if (interviewTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a LinearLayout.
      return new DialogInterviewInfoBinding((LinearLayout) rootView, interviewAccept,
          interviewAddress, interviewClose, interviewPhone, interviewPost, interviewRefuse,
          interviewRemark, interviewState, interviewTime);
    }
    // Reached only through break; the numeric id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
