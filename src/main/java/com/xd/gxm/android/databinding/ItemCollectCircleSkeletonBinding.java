/*
 * Binds a collected-circle list item with a CardView root, using the same ten child IDs and field
 * set as the circle skeleton binding but inflating its own layout resource. inflate builds the
 * tree and passes it to bind. bind checks every child ID in a fixed order, casts the root for
 * listItem, and returns a binding only when all views exist. Otherwise it throws naming the first
 * missing ID. The private constructor is the single place fields are assigned.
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
import com.xd.gxm.android.view.MemberAvatar;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemCollectCircleSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout itemCircleBottom;

  @NonNull
  public final TextView itemCircleContent;

  @NonNull
  public final TextView itemCircleDescr;

  @NonNull
  public final RoundImageView itemCircleImage;

  @NonNull
  public final LinearLayout itemCircleLayout;

  @NonNull
  public final MemberAvatar itemCircleMemberAvatar;

  @NonNull
  public final TextView itemCircleMemberNumber;

  @NonNull
  public final TextView itemCircleName;

  @NonNull
  public final TextView itemCirclePublish;

  @NonNull
  public final CardView listItem;

  /**
   * workLine is a plain View, since only its presence is required.
   */
  @NonNull
  public final View workLine;

  /**
   * The constructor is private, so each binding comes from bind, which passes only views it has
   * already null-checked.
   */
  private ItemCollectCircleSkeletonBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout itemCircleBottom, @NonNull TextView itemCircleContent,
      @NonNull TextView itemCircleDescr, @NonNull RoundImageView itemCircleImage,
      @NonNull LinearLayout itemCircleLayout, @NonNull MemberAvatar itemCircleMemberAvatar,
      @NonNull TextView itemCircleMemberNumber, @NonNull TextView itemCircleName,
      @NonNull TextView itemCirclePublish, @NonNull CardView listItem, @NonNull View workLine) {
    this.rootView = rootView;
    this.itemCircleBottom = itemCircleBottom;
    this.itemCircleContent = itemCircleContent;
    this.itemCircleDescr = itemCircleDescr;
    this.itemCircleImage = itemCircleImage;
    this.itemCircleLayout = itemCircleLayout;
    this.itemCircleMemberAvatar = itemCircleMemberAvatar;
    this.itemCircleMemberNumber = itemCircleMemberNumber;
    this.itemCircleName = itemCircleName;
    this.itemCirclePublish = itemCirclePublish;
    this.listItem = listItem;
    this.workLine = workLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource differs from the circle skeleton even though the IDs bound below match
    // it. The parent only informs layout params, and attachment is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_circle_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCircleSkeletonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Children are checked in the order bottom, content, descr, image, layout, member_avatar,
    // member_number, name, publish, then work_line. Assigning id before each search means a break
    // always reports the earliest absent one and skips the rest.
    missingId: {
      id = R.id.item_circle_bottom;
      RelativeLayout itemCircleBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleBottom == null) {
        break missingId;
      }

      id = R.id.item_circle_content;
      TextView itemCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleContent == null) {
        break missingId;
      }

      id = R.id.item_circle_descr;
      TextView itemCircleDescr = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleDescr == null) {
        break missingId;
      }

      id = R.id.item_circle_image;
      RoundImageView itemCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleImage == null) {
        break missingId;
      }

      id = R.id.item_circle_layout;
      LinearLayout itemCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleLayout == null) {
        break missingId;
      }

      id = R.id.item_circle_member_avatar;
      MemberAvatar itemCircleMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberAvatar == null) {
        break missingId;
      }

      id = R.id.item_circle_member_number;
      TextView itemCircleMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberNumber == null) {
        break missingId;
      }

      id = R.id.item_circle_name;
      TextView itemCircleName = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleName == null) {
        break missingId;
      }

      id = R.id.item_circle_publish;
      TextView itemCirclePublish = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePublish == null) {
        break missingId;
      }

      // listItem reuses the root rather than a child lookup. This cast runs before work_line is
      // checked, so a non-CardView root throws ClassCastException even if work_line is missing
      // too.
      CardView listItem = (CardView) rootView;

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and listItem refer to the same view.
      return new ItemCollectCircleSkeletonBinding((CardView) rootView, itemCircleBottom,
          itemCircleContent, itemCircleDescr, itemCircleImage, itemCircleLayout,
          itemCircleMemberAvatar, itemCircleMemberNumber, itemCircleName, itemCirclePublish,
          listItem, workLine);
    }
    // Reached only via a break, where id names the first view not found. Its resource name becomes
    // part of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
