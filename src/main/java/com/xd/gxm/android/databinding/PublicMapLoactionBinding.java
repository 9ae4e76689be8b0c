/*
 * Holds the public_map_loaction layout: a LinearLayout root with two TextViews, location_btn and
 * location_name. inflate builds the tree and delegates to bind, which looks them up in that order
 * and returns a holder only when both are found.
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

public final class PublicMapLoactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final TextView locationName;

  private PublicMapLoactionBinding(@NonNull LinearLayout rootView, @NonNull TextView locationBtn,
      @NonNull TextView locationName) {
    this.rootView = rootView;
    this.locationBtn = locationBtn;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicMapLoactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicMapLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, supplies layout params, and the addView below
    // requires it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.public_map_loaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicMapLoactionBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a failed one it names the missing view: if
    // location_btn is found and location_name is not, the message names location_name; if
    // location_btn is absent, location_name is never looked up.
    int id;
    missingId: {
      id = R.id.location_btn;
      TextView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      return new PublicMapLoactionBinding((LinearLayout) rootView, locationBtn, locationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
