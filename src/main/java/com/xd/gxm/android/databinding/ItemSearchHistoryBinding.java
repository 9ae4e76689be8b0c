/*
 * Binds the item_search_history layout, a LinearLayout with an ImageView and a TextView, to typed
 * fields. Both inflate overloads create the tree and defer to bind, which finds each child by ID
 * and throws a NullPointerException naming the first one absent.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the close_btn ID that ItemProfessionTopTextBinding also looks up, but in this layout.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView historyName;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView historyName) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.historyName = historyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets suitable layout params; attachment is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // close_btn is looked up before history_name, so with both missing the message names
    // close_btn.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, closeBtn, historyName);
    }
    // Reached only after a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
