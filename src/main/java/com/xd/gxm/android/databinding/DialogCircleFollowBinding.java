/*
 * Binds the dialog_circle_follow layout, a LinearLayout with two TextViews, dialogCancel and
 * dialogManItem. bind finds both by id under the root and throws NullPointerException naming
 * whichever one is missing first. The inflate overloads inflate the layout and hand the root to
 * bind.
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

import com.xd.gxm.android.R;

public final class DialogCircleFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogManItem;

  private DialogCircleFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogManItem) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogManItem = dialogManItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here. Attaching happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_circle_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleFollowBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the error below can name it.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_man_item;
      TextView dialogManItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogManItem == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException even when both children exist.
      return new DialogCircleFollowBinding((LinearLayout) rootView, dialogCancel, dialogManItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
