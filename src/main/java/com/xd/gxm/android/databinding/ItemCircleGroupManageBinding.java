/*
 * Binds one item_circle_group_manage card: an avatar, name, member-count text and relieve button,
 * with the card itself exposed as listItem. inflate builds the card and passes it to bind. bind
 * looks up the four children in order and throws at the first absent one, naming it. listItem is
 * taken from the root by cast, so it and getRoot return the same view.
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

public final class ItemCircleGroupManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView groupAvatar;

  @NonNull
  public final MediumTextView groupName;

  @NonNull
  public final TextView groupNumber;

  /**
   * This is the same view as rootView.
   */
  @NonNull
  public final CardView listItem;

  @NonNull
  public final TextView relieveButton;

  private ItemCircleGroupManageBinding(@NonNull CardView rootView,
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
  public static ItemCircleGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the card's layout params; attaching is done below.
    View root = inflater.inflate(R.layout.item_circle_group_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGroupManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // Every null lookup breaks here, leaving id at the failed view for the message below.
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

      // No lookup and no id change happen here; a non-CardView root throws ClassCastException at
      // this cast, before relieve_button is checked.
      CardView listItem = (CardView) rootView;

      id = R.id.relieve_button;
      TextView relieveButton = ViewBindings.findChildViewById(rootView, id);
      if (relieveButton == null) {
        break missingId;
      }

      // The binding is built only after every lookup has succeeded, so none of its fields is null.
      return new ItemCircleGroupManageBinding((CardView) rootView, groupAvatar, groupName,
          groupNumber, listItem, relieveButton);
    }
    // getResourceName gives the package:type/name form of id, e.g. the relieve_button resource
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
