/*
 * Binds the item_collect_circle layout, rooted at a CardView, to typed fields for ten required
 * children, and also exposes the root under a second name, listItem. Both inflate methods hand the
 * new root to bind, which either returns a fully populated binding or throws naming the first id
 * it could not find. The shared id variable and the labeled block carry the failing id out of the
 * lookup sequence to the error path.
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

public final class ItemCollectCircleBinding implements ViewBinding {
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

  /**
   * MemberAvatar is a project view class; a view of any other class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MemberAvatar itemCircleMemberAvatar;

  @NonNull
  public final TextView itemCircleMemberNumber;

  @NonNull
  public final TextView itemCircleName;

  @NonNull
  public final TextView itemCirclePublish;

  /**
   * Same object as rootView, so listItem and getRoot() are interchangeable; it comes from casting
   * the root, not from an id lookup.
   */
  @NonNull
  public final CardView listItem;

  @NonNull
  public final View workLine;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * listItem.
   */
  private ItemCollectCircleBinding(@NonNull CardView rootView,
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
  public static ItemCollectCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ItemCollectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params and returns the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_collect_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCircleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // The root is cast here, before the work_line lookup, so a root that is not a CardView
      // throws ClassCastException even when work_line is also missing; the cast in the constructor
      // call repeats the same conversion.
      CardView listItem = (CardView) rootView;

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      return new ItemCollectCircleBinding((CardView) rootView, itemCircleBottom, itemCircleContent,
          itemCircleDescr, itemCircleImage, itemCircleLayout, itemCircleMemberAvatar,
          itemCircleMemberNumber, itemCircleName, itemCirclePublish, listItem, workLine);
    }
    // Reached only through a break, with id holding the first required id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
