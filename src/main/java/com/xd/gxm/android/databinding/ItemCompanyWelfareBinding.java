/*
 * Binds the item_company_welfare layout, a RelativeLayout holding a check box and an image view,
 * for callers that either inflate it or already have its root. Both inflate overloads end in bind,
 * which looks up the two children in order and builds the binding only when both are present.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemCompanyWelfareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox welfareCheckBox;

  @NonNull
  public final ImageView welfareImageView;

  private ItemCompanyWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox welfareCheckBox, @NonNull ImageView welfareImageView) {
    this.rootView = rootView;
    this.welfareCheckBox = welfareCheckBox;
    this.welfareImageView = welfareImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below so that bind always gets the inflated root;
    // a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_company_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyWelfareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The check box is looked up first, so when both children are missing the exception names
      // welfare_check_box.
      id = R.id.welfare_check_box;
      CheckBox welfareCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (welfareCheckBox == null) {
        break missingId;
      }

      id = R.id.welfare_image_view;
      ImageView welfareImageView = ViewBindings.findChildViewById(rootView, id);
      if (welfareImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCompanyWelfareBinding((RelativeLayout) rootView, welfareCheckBox,
          welfareImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
