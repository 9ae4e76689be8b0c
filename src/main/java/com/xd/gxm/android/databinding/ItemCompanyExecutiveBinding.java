/*
 * Binds the item_company_executive row, whose CardView root holds an avatar, name, position and
 * description texts, a divider view and an item_delete container. inflate creates the tree and
 * passes it to bind, which looks up the seven children in order and throws a NullPointerException
 * naming the first absent one. Only when all are found does the private constructor store them, so
 * callers read final, non-null fields. Unlike the detail cards, no field other than rootView
 * refers to the root.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;

public final class ItemCompanyExecutiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descr;

  @NonNull
  public final RoundedImageView executiveAvatar;

  @NonNull
  public final RelativeLayout executiveItem;

  @NonNull
  public final RelativeLayout itemDelete;

  /**
   * Declared as a plain View, so any widget with the line id satisfies the lookup; the other
   * lookups require their specific classes.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  private ItemCompanyExecutiveBinding(@NonNull CardView rootView, @NonNull TextView descr,
      @NonNull RoundedImageView executiveAvatar, @NonNull RelativeLayout executiveItem,
      @NonNull RelativeLayout itemDelete, @NonNull View line, @NonNull TextView name,
      @NonNull TextView position) {
    this.rootView = rootView;
    this.descr = descr;
    this.executiveAvatar = executiveAvatar;
    this.executiveItem = executiveItem;
    this.itemDelete = itemDelete;
    this.line = line;
    this.name = name;
    this.position = position;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root keeps no params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and returns the root; when attachToParent is true, addView on parent needs
   * parent to be non-null.
   */
  @NonNull
  public static ItemCompanyExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_executive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id follows each lookup, so a break reports the first missing view. For example, if item_delete
   * is absent, descr, executive_avatar and executive_item succeed, id becomes R.id.item_delete,
   * and the exception names item_delete. A view of an unexpected class throws ClassCastException
   * at its assignment instead.
   */
  @NonNull
  public static ItemCompanyExecutiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descr;
      TextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.executive_avatar;
      RoundedImageView executiveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (executiveAvatar == null) {
        break missingId;
      }

      id = R.id.executive_item;
      RelativeLayout executiveItem = ViewBindings.findChildViewById(rootView, id);
      if (executiveItem == null) {
        break missingId;
      }

      id = R.id.item_delete;
      RelativeLayout itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException on this cast
      // even after all lookups succeed.
      return new ItemCompanyExecutiveBinding((CardView) rootView, descr, executiveAvatar,
          executiveItem, itemDelete, line, name, position);
    }
    // Reached only through a break; getResourceName gives the readable id name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
