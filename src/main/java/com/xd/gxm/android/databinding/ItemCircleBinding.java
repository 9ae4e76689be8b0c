/*
 * Holds typed references to the views of the item_circle layout: a CardView row with an image,
 * name, description, content, publish label, member avatar and count, a layout, a bottom bar and a
 * divider view. Inflation always ends in bind, which checks ten child ids in a fixed order and
 * throws on the first one absent, so a returned binding has every field set. listItem is not
 * looked up; it is the root card itself, so it and getRoot return the same object. Callers fill
 * the views after binding; the class keeps no other state.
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

public final class ItemCircleBinding implements ViewBinding {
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

  @NonNull
  public final View workLine;

  /**
   * Private, so an instance only comes from bind, after every lookup has succeeded.
   */
  private ItemCircleBinding(@NonNull CardView rootView, @NonNull RelativeLayout itemCircleBottom,
      @NonNull TextView itemCircleContent, @NonNull TextView itemCircleDescr,
      @NonNull RoundImageView itemCircleImage, @NonNull LinearLayout itemCircleLayout,
      @NonNull MemberAvatar itemCircleMemberAvatar, @NonNull TextView itemCircleMemberNumber,
      @NonNull TextView itemCircleName, @NonNull TextView itemCirclePublish,
      @NonNull CardView listItem, @NonNull View workLine) {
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
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens on the next lines and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, when a break leaves the block, it still
    // holds the last id tried and the code after the block can name the view that was missing.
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
      // ViewBindings.findChildViewById is generic, so a view found under this id but of a class
      // other than RoundImageView fails with ClassCastException on this assignment rather than
      // returning null.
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

      // This alias of the root sits between lookups without changing id, so a missing work_line is
      // still reported as work_line and not as a previous view.
      CardView listItem = (CardView) rootView;

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      // The cast requires a CardView root; the listItem cast above would already have failed
      // otherwise.
      return new ItemCircleBinding((CardView) rootView, itemCircleBottom, itemCircleContent,
          itemCircleDescr, itemCircleImage, itemCircleLayout, itemCircleMemberAvatar,
          itemCircleMemberNumber, itemCircleName, itemCirclePublish, listItem, workLine);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
