/*
 * Binds the dialog_select_sex layout, a LinearLayout root with two option TextViews and a cancel
 * TextView. Both inflate overloads end in bind. bind checks the three IDs in field order and
 * either returns a fully set binding or throws a NullPointerException naming the first missing ID.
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

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogManItem;

  @NonNull
  public final TextView dialogWomanItem;

  private DialogSelectSexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogManItem,
      @NonNull TextView dialogWomanItem) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogManItem = dialogManItem;
    this.dialogWomanItem = dialogWomanItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; returning the root instead of the parent
    // requires attachToParent to be applied separately.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // Cancel is checked first, so its absence is reported even when the option views are missing
      // too.
      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_man_item;
      TextView dialogManItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogManItem == null) {
        break missingId;
      }

      id = R.id.dialog_woman_item;
      TextView dialogWomanItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogWomanItem == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root cast to LinearLayout is unchecked.
      return new DialogSelectSexBinding((LinearLayout) rootView, dialogCancelBtn, dialogManItem,
          dialogWomanItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
