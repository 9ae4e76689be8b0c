/*
 * Binds the views of the item_circle_management layout, a CardView row with an image, name,
 * description, content, publish label, member avatar and count, a layout, a bottom bar, a divider
 * and a management text view. inflate builds the tree and passes it to bind. bind checks eleven
 * child ids one after another and throws NullPointerException for the first id it cannot find, so
 * a returned binding never holds a null field. Unlike the plain circle row, there is no listItem
 * alias; the card is reached only through getRoot.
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

public final class ItemCircleManagementBinding implements ViewBinding {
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
  public final TextView itemCircleManagement;

  @NonNull
  public final MemberAvatar itemCircleMemberAvatar;

  @NonNull
  public final TextView itemCircleMemberNumber;

  @NonNull
  public final TextView itemCircleName;

  @NonNull
  public final TextView itemCirclePublish;

  @NonNull
  public final View workLine;

  /**
   * Private constructor; bind is the only path that creates an instance, and it calls this only
   * once all eleven lookups have succeeded.
   */
  private ItemCircleManagementBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout itemCircleBottom, @NonNull TextView itemCircleContent,
      @NonNull TextView itemCircleDescr, @NonNull RoundImageView itemCircleImage,
      @NonNull LinearLayout itemCircleLayout, @NonNull TextView itemCircleManagement,
      @NonNull MemberAvatar itemCircleMemberAvatar, @NonNull TextView itemCircleMemberNumber,
      @NonNull TextView itemCircleName, @NonNull TextView itemCirclePublish,
      @NonNull View workLine) {
    this.rootView = rootView;
    this.itemCircleBottom = itemCircleBottom;
    this.itemCircleContent = itemCircleContent;
    this.itemCircleDescr = itemCircleDescr;
    this.itemCircleImage = itemCircleImage;
    this.itemCircleLayout = itemCircleLayout;
    this.itemCircleManagement = itemCircleManagement;
    this.itemCircleMemberAvatar = itemCircleMemberAvatar;
    this.itemCircleMemberNumber = itemCircleMemberNumber;
    this.itemCircleName = itemCircleName;
    this.itemCirclePublish = itemCirclePublish;
    this.workLine = workLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card itself comes back; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_circle_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleManagementBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order, and each failure breaks out with id set to the view
    // just tried. For example, if item_circle_management is absent, the five lookups before it
    // have passed, id equals R.id.item_circle_management at the break, and the exception names
    // that view.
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

      id = R.id.item_circle_management;
      // This is the only child that item_circle_management has beyond the plain circle row's
      // lookups, and it is just as required as the rest.
      TextView itemCircleManagement = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleManagement == null) {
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

      // work_line is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here after
      // every child has been found.
      return new ItemCircleManagementBinding((CardView) rootView, itemCircleBottom,
          itemCircleContent, itemCircleDescr, itemCircleImage, itemCircleLayout,
          itemCircleManagement, itemCircleMemberAvatar, itemCircleMemberNumber, itemCircleName,
          itemCirclePublish, workLine);
    }
    // Reached only by a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
