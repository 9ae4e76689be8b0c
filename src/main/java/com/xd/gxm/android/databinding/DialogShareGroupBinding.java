/*
 * Binds the three views of the dialog_share_group layout to typed fields by the same
 * inflate-then-bind path. inflate builds the layout and passes its root to bind, which looks up
 * each view in order and either builds the binding or throws, naming the first absent id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.MediumTextView;
import com.xd.gxm.android.R;

public final class DialogShareGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This MediumTextView comes from a different package than the one DialogShareBinding uses, even
   * though both layouts bind the id dialog_cancel_btn, so the two field types are not
   * interchangeable.
   */
  @NonNull
  public final MediumTextView dialogCancelBtn;

  @NonNull
  public final TextView saveToLocal;

  @NonNull
  public final TextView sendToFriend;

  private DialogShareGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView dialogCancelBtn, @NonNull TextView saveToLocal,
      @NonNull TextView sendToFriend) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.saveToLocal = saveToLocal;
    this.sendToFriend = sendToFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      // findChildViewById searches only inside rootView, so the same id in DialogShareBinding's
      // layout cannot be picked up here.
      MediumTextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.save_to_local;
      TextView saveToLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveToLocal == null) {
        break missingId;
      }

      id = R.id.send_to_friend;
      TextView sendToFriend = ViewBindings.findChildViewById(rootView, id);
      if (sendToFriend == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new DialogShareGroupBinding((LinearLayout) rootView, dialogCancelBtn, saveToLocal,
          sendToFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
