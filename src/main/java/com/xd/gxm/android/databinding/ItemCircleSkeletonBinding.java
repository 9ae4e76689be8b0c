/*
 * Binds a circle list-item layout with a CardView root to typed fields: a bottom bar, content,
 * description, image, an inner layout, a member avatar, a member count, name, publish label and a
 * divider view. Both inflate overloads funnel into bind, which is also usable on an already
 * inflated view. bind checks ten child IDs in a fixed order, casts the root for listItem, and
 * returns the binding only when every view exists. The first failure raises an exception naming
 * that ID. All references are set once through the private constructor.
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

public final class ItemCircleSkeletonBinding implements ViewBinding {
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
   * workLine is typed as a plain View because the binding needs only its presence, not a specific
   * widget type.
   */
  @NonNull
  public final View workLine;

  /**
   * Only bind calls this constructor, after it has confirmed each of the eleven child and root
   * references is non-null.
   */
  private ItemCircleSkeletonBinding(@NonNull CardView rootView,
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
  public static ItemCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, since the inflater is told not
    // to attach. addView attaches afterwards, so attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.item_circle_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSkeletonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // The lookup order is bottom, content, descr, image, layout, member_avatar, member_number,
    // name, publish, then work_line. Each step sets id before searching, so a break reports the
    // earliest missing view; if item_circle_publish and work_line are both absent,
    // item_circle_publish is named.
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

      // listItem is the root itself, so it is cast instead of looked up. If the root is not a
      // CardView and work_line is also absent, the ClassCastException here wins over the
      // missing-view error.
      CardView listItem = (CardView) rootView;

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as listItem.
      return new ItemCircleSkeletonBinding((CardView) rootView, itemCircleBottom, itemCircleContent,
          itemCircleDescr, itemCircleImage, itemCircleLayout, itemCircleMemberAvatar,
          itemCircleMemberNumber, itemCircleName, itemCirclePublish, listItem, workLine);
    }
    // id still holds the first lookup that returned null. getResourceName turns it into a
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
