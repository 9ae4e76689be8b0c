/*
 * Binds one item_circle_group_add card: an avatar, name, member-count text, add text and relieve
 * text, plus the card itself as listItem. inflate builds the card and hands it to bind. bind looks
 * the five children up in order, throwing at the first absent one. listItem is not looked up; it
 * is the root view itself, so it is the same object getRoot returns.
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

public final class ItemCircleGroupAddBinding implements ViewBinding {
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
   * This holds the same view as rootView, not a separate child.
   */
  @NonNull
  public final CardView listItem;

  @NonNull
  public final TextView relieveImg;

  private ItemCircleGroupAddBinding(@NonNull CardView rootView, @NonNull TextView groupAdd,
      @NonNull RoundedImageView groupAvatar, @NonNull MediumTextView groupName,
      @NonNull TextView groupNumber, @NonNull CardView listItem, @NonNull TextView relieveImg) {
    this.rootView = rootView;
    this.groupAdd = groupAdd;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.listItem = listItem;
    this.relieveImg = relieveImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's own layout_ attributes are not applied and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the card's layout params; adding it happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.item_circle_group_add, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleGroupAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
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

      // The cast cannot yield null, so there is no check and id is not updated here; a
      // non-CardView root throws ClassCastException at this line, before relieve_img is looked up.
      CardView listItem = (CardView) rootView;

      id = R.id.relieve_img;
      TextView relieveImg = ViewBindings.findChildViewById(rootView, id);
      if (relieveImg == null) {
        break missingId;
      }

      // listItem and the first argument are the same object, taken from the root in two places.
      return new ItemCircleGroupAddBinding((CardView) rootView, groupAdd, groupAvatar, groupName,
          groupNumber, listItem, relieveImg);
    }
    // id holds the last lookup that returned null; for example, a card without relieve_img reports
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
