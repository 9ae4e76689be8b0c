/*
 * Holds typed references into the item_test layout: the RelativeLayout root and the
 * ic_health_examination CheckBox. The two inflate methods share one path: inflate without
 * attaching, optionally add to parent, then call bind, which throws instead of returning a holder
 * with a null field.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox icHealthExamination;

  private ItemTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox icHealthExamination) {
    this.rootView = rootView;
    this.icHealthExamination = icHealthExamination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_health_examination;
      // The generic lookup takes its type from this declaration, so a view with this ID that is
      // not a CheckBox fails with ClassCastException here instead of returning null.
      CheckBox icHealthExamination = ViewBindings.findChildViewById(rootView, id);
      if (icHealthExamination == null) {
        break missingId;
      }

      return new ItemTestBinding((RelativeLayout) rootView, icHealthExamination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
