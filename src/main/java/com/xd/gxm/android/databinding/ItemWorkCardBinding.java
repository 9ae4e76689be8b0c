/*
 * Binds the item_work_card layout, a CardView root with one ImageView child,
 * header_card_background. bind looks up that child and throws with its ID if it is absent;
 * otherwise it builds the holder, whose headerCardView field and getRoot both return the root.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemWorkCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView headerCardBackground;

  @NonNull
  public final CardView headerCardView;

  private ItemWorkCardBinding(@NonNull CardView rootView,
      @NonNull ImageView headerCardBackground, @NonNull CardView headerCardView) {
    this.rootView = rootView;
    this.headerCardBackground = headerCardBackground;
    this.headerCardView = headerCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_card_background;
      ImageView headerCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerCardBackground == null) {
        break missingId;
      }

      // headerCardView is the root reused, not a lookup result. Because this first cast comes
      // after the child lookup, a root of another type yields the missing-view error if the child
      // is absent, and a ClassCastException otherwise.
      CardView headerCardView = (CardView) rootView;

      return new ItemWorkCardBinding((CardView) rootView, headerCardBackground, headerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
