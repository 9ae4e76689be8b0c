/*
 * Wraps the item_company_product layout, whose root is a CardView, and exposes seven required
 * child views as final fields. Callers either inflate the layout through an inflate overload or
 * hand an existing root to bind. Both routes end in bind, which resolves every child once and
 * builds the binding only if all seven exist. The fields never change afterwards, so the binding
 * keeps the same view references for as long as it is held.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemCompanyProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final RelativeLayout itemDelete;

  @NonNull
  public final RoundImageView itemMemberAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView name;

  private ItemCompanyProductBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull FlexBoxView flexBoxView, @NonNull RelativeLayout itemDelete,
      @NonNull RoundImageView itemMemberAvatar, @NonNull View line,
      @NonNull LinearLayout listItem, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.flexBoxView = flexBoxView;
    this.itemDelete = itemDelete;
    this.itemMemberAvatar = itemMemberAvatar;
    this.line = line;
    this.listItem = listItem;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked for it: the parent only supplies
    // layout parameters, and bind must receive the layout's own root, which inflate would replace
    // with the parent if it attached.
    View root = inflater.inflate(R.layout.item_company_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_delete;
      RelativeLayout itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_member_avatar;
      RoundImageView itemMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView, even when
      // all seven child IDs were found inside it.
      return new ItemCompanyProductBinding((CardView) rootView, description, flexBoxView, itemDelete,
          itemMemberAvatar, line, listItem, name);
    }
    // Reached only through a break, so id still holds the ID assigned just before the failed
    // lookup; if description and flex_box_view exist but item_delete does not, the message ends
    // with the full resource name in the form package:id/item_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
