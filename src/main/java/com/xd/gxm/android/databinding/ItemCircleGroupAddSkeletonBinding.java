/*
 * Binds the item_circle_group_add_skeleton card, which has the same avatar, name, count and add
 * views as the full group card but no relieve view. inflate builds the card and routes it through
 * bind. bind checks group_add, group_avatar, group_name and group_number in that order and throws
 * at the first one that is absent. listItem is the root itself, cast rather than looked up, so it
 * always equals the view getRoot returns.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemCircleGroupAddSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView groupAdd;

  @NonNull
  public final RoundedImageView groupAvatar;

  @NonNull
  public final MediumTextView groupName;

  @NonNull
  public final TextView groupNumber;

  /**
   * This refers to the root view, not to a child.
   */
  @NonNull
  public final CardView listItem;

  private ItemCircleGroupAddSkeletonBinding(@NonNull CardView rootView,
      @NonNull TextView groupAdd, @NonNull RoundedImageView groupAvatar,
      @NonNull MediumTextView groupName, @NonNull TextView groupNumber, @NonNull CardView listItem) {
    this.rootView = rootView;
    this.groupAdd = groupAdd;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleGroupAddSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is left unattached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleGroupAddSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; the optional add follows as a separate step.
    View root = inflater.inflate(R.layout.item_circle_group_add_skeleton, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGroupAddSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // A failed lookup breaks out with id still set to that view, skipping the return and reaching
    // the throw.
    missingId: {
      id = R.id.group_add;
      TextView groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      RoundedImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.group_name;
      MediumTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a root that is not a CardView
      // throws ClassCastException here instead of the missing-view exception.
      CardView listItem = (CardView) rootView;

      return new ItemCircleGroupAddSkeletonBinding((CardView) rootView, groupAdd, groupAvatar,
          groupName, groupNumber, listItem);
    }
    // Only the first missing view in lookup order is named, e.g. group_add is reported before
    // group_name if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
