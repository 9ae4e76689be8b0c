/*
 * Binds the item_management_group layout. inflate builds the view tree and passes its root to
 * bind. bind finds three children by ID: the delete and more image views and the text view. Any
 * missing ID ends binding with a NullPointerException carrying that ID's resource name.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemManagementGroupBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout when it builds the instance, so a root of another type
   * throws ClassCastException only after all three lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemManagementGroupDelete;

  @NonNull
  public final ImageView itemManagementGroupMore;

  @NonNull
  public final TextView itemManagementGroupText;

  private ItemManagementGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemManagementGroupDelete, @NonNull ImageView itemManagementGroupMore,
      @NonNull TextView itemManagementGroupText) {
    this.rootView = rootView;
    this.itemManagementGroupDelete = itemManagementGroupDelete;
    this.itemManagementGroupMore = itemManagementGroupMore;
    this.itemManagementGroupText = itemManagementGroupText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagementGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated with no layout params from any container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagementGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_management_group, parent, false);
    // addView runs only when asked for, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagementGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order delete, more, text; if more than one ID is missing, only the
    // first of these is reported.
    missingId: {
      id = R.id.item_management_group_delete;
      ImageView itemManagementGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemManagementGroupDelete == null) {
        break missingId;
      }

      id = R.id.item_management_group_more;
      ImageView itemManagementGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (itemManagementGroupMore == null) {
        break missingId;
      }

      id = R.id.item_management_group_text;
      TextView itemManagementGroupText = ViewBindings.findChildViewById(rootView, id);
      if (itemManagementGroupText == null) {
        break missingId;
      }

      return new ItemManagementGroupBinding((RelativeLayout) rootView, itemManagementGroupDelete,
          itemManagementGroupMore, itemManagementGroupText);
    }
    // getResourceName turns the numeric ID held in id into its full resource name for the message,
    // for example the name of item_management_group_more if that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
