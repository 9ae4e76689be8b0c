/*
 * Binds the item_group_personnel layout, giving typed access to an avatar RoundImageView and two
 * TextViews (edit button and name) under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks the three views up in the order avatar_image, edit_btn, item_circle_name, and either
 * builds the binding or throws naming the first one that is absent.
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
import com.xd.gxm.android.view.RoundImageView;

public final class ItemGroupPersonnelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView itemCircleName;

  private ItemGroupPersonnelBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView avatarImage, @NonNull TextView editBtn,
      @NonNull TextView itemCircleName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.editBtn = editBtn;
    this.itemCircleName = itemCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent supplying layout params. When attachToParent is
    // true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_group_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPersonnelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.avatar_image;
      RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.item_circle_name;
      TextView itemCircleName = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleName == null) {
        break missingId;
      }

      return new ItemGroupPersonnelBinding((LinearLayout) rootView, avatarImage, editBtn,
          itemCircleName);
    }
    // getResourceName turns the int ID into its full "package:type/entry" name, so the message
    // shows the ID as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
