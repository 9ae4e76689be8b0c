/*
 * Binds the item_industry_flex_box layout: one TextView named industry inside a LinearLayout root.
 * inflate creates the view and passes it to bind, which returns the binding or throws naming
 * R.id.industry when the TextView cannot be found.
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

public final class ItemIndustryFlexBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView industry;

  private ItemIndustryFlexBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView industry) {
    this.rootView = rootView;
    this.industry = industry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryFlexBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryFlexBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params. The view is only added to it below when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_industry_flex_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryFlexBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; another root type gives a
      // ClassCastException.
      return new ItemIndustryFlexBoxBinding((LinearLayout) rootView, industry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
