/*
 * Binds the foot_circle_post layout, whose only bound view is its CardView root, so bind just
 * checks the root for null and casts it.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xd.gxm.android.R;

public final class FootCirclePostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private FootCirclePostBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FootCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view unattached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is left to the step below.
    View root = inflater.inflate(R.layout.foot_circle_post, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootCirclePostBinding bind(@NonNull View rootView) {
    // Having no children to look up, this is the only check; it makes a null root fail with the
    // message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView fails here with a ClassCastException.
    return new FootCirclePostBinding((CardView) rootView);
  }
}
