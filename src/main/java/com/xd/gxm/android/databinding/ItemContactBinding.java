/*
 * Binds the item_contact layout, whose RelativeLayout root carries an avatar, a check box, a
 * divider view and a name text. The root is also exposed as itemContactLayout, so that field and
 * getRoot() return the same object. inflate creates the tree and passes its root to bind, which
 * checks the children in the order avatar, check box, line, name and stops at the first one
 * absent.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemContactAvatar;

  @NonNull
  public final CheckBox itemContactCheckBox;

  /**
   * Same instance as rootView: findChildViewById searches only inside the root's children, so the
   * root is taken directly instead of being looked up.
   */
  @NonNull
  public final RelativeLayout itemContactLayout;

  @NonNull
  public final View itemContactLine;

  @NonNull
  public final TextView itemContactName;

  private ItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemContactAvatar, @NonNull CheckBox itemContactCheckBox,
      @NonNull RelativeLayout itemContactLayout, @NonNull View itemContactLine,
      @NonNull TextView itemContactName) {
    this.rootView = rootView;
    this.itemContactAvatar = itemContactAvatar;
    this.itemContactCheckBox = itemContactCheckBox;
    this.itemContactLayout = itemContactLayout;
    this.itemContactLine = itemContactLine;
    this.itemContactName = itemContactName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root; a true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.item_contact_avatar;
      RoundedImageView itemContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemContactAvatar == null) {
        break missingId;
      }

      id = R.id.item_contact_check_box;
      CheckBox itemContactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemContactCheckBox == null) {
        break missingId;
      }

      // Needs no null check: the root is already non-null, and if it is not a RelativeLayout this
      // cast throws ClassCastException instead of yielding null.
      RelativeLayout itemContactLayout = (RelativeLayout) rootView;

      id = R.id.item_contact_line;
      View itemContactLine = ViewBindings.findChildViewById(rootView, id);
      if (itemContactLine == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      TextView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      return new ItemContactBinding((RelativeLayout) rootView, itemContactAvatar, itemContactCheckBox,
          itemContactLayout, itemContactLine, itemContactName);
    }
    // This step sets no id, so a failure after it still names the child being looked up; a missing
    // divider is reported as item_contact_line, not as the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
