/*
 * Holds the dialog_select_job_category layout, a LinearLayout root with three selectable text
 * items and a cancel button. inflate creates the tree and passes its root to bind, and bind may
 * also wrap a tree built elsewhere. bind looks up the four TextViews by ID and returns a binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * ID.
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

public final class DialogSelectJobCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogOneItem;

  @NonNull
  public final TextView dialogThreeItem;

  @NonNull
  public final TextView dialogTwoItem;

  private DialogSelectJobCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogOneItem,
      @NonNull TextView dialogThreeItem, @NonNull TextView dialogTwoItem) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogOneItem = dialogOneItem;
    this.dialogThreeItem = dialogThreeItem;
    this.dialogTwoItem = dialogTwoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs for its lookups and
    // root cast.
    View root = inflater.inflate(R.layout.dialog_select_job_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectJobCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_one_item;
      TextView dialogOneItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneItem == null) {
        break missingId;
      }

      // Lookups follow field order, so three is checked before two: if both are missing, the error
      // names dialog_three_item.
      id = R.id.dialog_three_item;
      TextView dialogThreeItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogThreeItem == null) {
        break missingId;
      }

      id = R.id.dialog_two_item;
      TextView dialogTwoItem = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoItem == null) {
        break missingId;
      }

      return new DialogSelectJobCategoryBinding((LinearLayout) rootView, dialogCancelBtn,
          dialogOneItem, dialogThreeItem, dialogTwoItem);
    }
    // getResourceName gives the full package:type/entry form of the ID, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
