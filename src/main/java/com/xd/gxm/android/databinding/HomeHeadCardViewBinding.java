/*
 * Binds the home_head_card_view layout, a LinearLayout root whose only required child is a
 * RecyclerView. inflate hands off to bind, which either returns a binding holding both views or
 * throws a NullPointerException naming card_recycler_view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class HomeHeadCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  private HomeHeadCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecyclerView) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides LayoutParams. Attaching is a separate addView call, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.home_head_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found. The root cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new HomeHeadCardViewBinding((LinearLayout) rootView, cardRecyclerView);
    }
    // With a single lookup, id can only be R.id.card_recycler_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
