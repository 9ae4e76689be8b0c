/*
 * Binds a list-item layout with a CardView root to typed fields for an avatar, a name, a number
 * label and a relieve button. Both inflate overloads end in bind. bind looks each child up by ID
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first absent ID.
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

public final class ItemCircleGroupManageSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView groupAvatar;

  @NonNull
  public final MediumTextView groupName;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final CardView listItem;

  @NonNull
  public final TextView relieveButton;

  /**
   * The constructor is private, so bind is the only path to an instance, and bind reaches it only
   * once every view is non-null.
   */
  private ItemCircleGroupManageSkeletonBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView groupAvatar, @NonNull MediumTextView groupName,
      @NonNull TextView groupNumber, @NonNull CardView listItem,
      @NonNull TextView relieveButton) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.listItem = listItem;
    this.relieveButton = relieveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleGroupManageSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleGroupManageSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that fit it. Attaching is left
    // to addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_group_manage_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGroupManageSkeletonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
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

      // The listItem entry is the root itself, so it is cast rather than searched for. A root that
      // is not a CardView throws ClassCastException here, before relieve_button is checked.
      CardView listItem = (CardView) rootView;

      id = R.id.relieve_button;
      TextView relieveButton = ViewBindings.findChildViewById(rootView, id);
      if (relieveButton == null) {
        break missingId;
      }

      return new ItemCircleGroupManageSkeletonBinding((CardView) rootView, groupAvatar, groupName,
          groupNumber, listItem, relieveButton);
    }
    // This line is reached only by a break, when id still holds the lookup that returned null.
    // getResourceName turns that int into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
