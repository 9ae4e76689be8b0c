/*
 * Binds the item_expand_group_title layout, exposing an icon ImageView and two TextViews (number
 * and title) on a LinearLayout root. Callers either inflate, which goes through bind, or call bind
 * on a view they already hold. bind must find all three children or it throws.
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

public final class ItemExpandGroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemExpandIcon;

  @NonNull
  public final TextView itemExpandNumber;

  @NonNull
  public final TextView itemExpandTitle;

  private ItemExpandGroupTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExpandIcon, @NonNull TextView itemExpandNumber,
      @NonNull TextView itemExpandTitle) {
    this.rootView = rootView;
    this.itemExpandIcon = itemExpandIcon;
    this.itemExpandNumber = itemExpandNumber;
    this.itemExpandTitle = itemExpandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflated view gets parent-derived layout params. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_expand_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandGroupTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run icon, number, title. If, say, the number view is absent, id still holds
      // R.id.item_expand_number when the break fires, so the exception names that view and the
      // title is never searched.
      id = R.id.item_expand_icon;
      ImageView itemExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandIcon == null) {
        break missingId;
      }

      id = R.id.item_expand_number;
      TextView itemExpandNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandNumber == null) {
        break missingId;
      }

      id = R.id.item_expand_title;
      TextView itemExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemExpandTitle == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the bound view is not a LinearLayout, even
      // when all three children are present.
      return new ItemExpandGroupTitleBinding((LinearLayout) rootView, itemExpandIcon,
          itemExpandNumber, itemExpandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
