/*
 * Wraps the dialog_select_map layout, a LinearLayout root with two option TextViews and a cancel
 * TextView. The inflate overloads and bind share one path. bind resolves the three views by ID in
 * field order and throws a NullPointerException naming the first one absent.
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

public final class DialogSelectMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBaiDuMap;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogGaoDeMap;

  private DialogSelectMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBaiDuMap, @NonNull TextView dialogCancelBtn,
      @NonNull TextView dialogGaoDeMap) {
    this.rootView = rootView;
    this.dialogBaiDuMap = dialogBaiDuMap;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogGaoDeMap = dialogGaoDeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_map, parent, false);
    if (attachToParent) {
      // parent is used only when attachToParent is true, so a null parent is fine otherwise.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.dialog_bai_du_map;
      TextView dialogBaiDuMap = ViewBindings.findChildViewById(rootView, id);
      if (dialogBaiDuMap == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      // This is the third and last lookup; if both other views exist but this one does not, the
      // message names dialog_gao_de_map.
      id = R.id.dialog_gao_de_map;
      TextView dialogGaoDeMap = ViewBindings.findChildViewById(rootView, id);
      if (dialogGaoDeMap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without checking, so another root type fails here with
      // ClassCastException.
      return new DialogSelectMapBinding((LinearLayout) rootView, dialogBaiDuMap, dialogCancelBtn,
          dialogGaoDeMap);
    }
    // Reached only through break, after id was set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
