/*
 * Binds one row of the dialog_select_certifition_item layout, whose LinearLayout root holds a
 * certification TextView. bind checks only that TextView by ID, and the root is exposed both
 * through getRoot and as the listItem field.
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

public final class DialogSelectCertifitionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certification;

  @NonNull
  public final LinearLayout listItem;

  private DialogSelectCertifitionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certification, @NonNull LinearLayout listItem) {
    this.rootView = rootView;
    this.certification = certification;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCertifitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCertifitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row parent-based layout params
    // while still returning the row itself to bind.
    View root = inflater.inflate(R.layout.dialog_select_certifition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCertifitionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.certification;
      TextView certification = ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      // listItem is the root view itself, so no lookup or null check is needed; listItem and
      // rootView end up as the same object.
      LinearLayout listItem = (LinearLayout) rootView;

      return new DialogSelectCertifitionItemBinding((LinearLayout) rootView, certification,
          listItem);
    }
    // Only certification can be missing, so this message can only name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
