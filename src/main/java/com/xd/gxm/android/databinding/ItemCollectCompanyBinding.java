/*
 * Binds the item_collect_company layout, rooted at a CardView, to typed fields for six required
 * children, the work_line view, and the root again as listItem. bind checks the ids in a fixed
 * order and either returns a complete binding or throws naming the first id it could not find.
 * Both inflate methods end in bind.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;

public final class ItemCollectCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  /**
   * FlexBoxView is a project view class; whatever view carries flex_box_view is cast to it on
   * assignment in bind.
   */
  @NonNull
  public final FlexBoxView flexBoxView;

  /**
   * The id name item_circle_layout is also used by the circle item binding, but each binding looks
   * it up only inside its own inflated tree.
   */
  @NonNull
  public final LinearLayout itemCircleLayout;

  /**
   * Uses RoundedImageView from the makeramen roundedimageview library, unlike the project
   * RoundImageView used by the circle and contact item bindings.
   */
  @NonNull
  public final RoundedImageView itemCompanyAvatar;

  @NonNull
  public final TextView itemCompanyInfoMuster;

  @NonNull
  public final TextView itemCompanyPostInfo;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView listItem;

  @NonNull
  public final View workLine;

  private ItemCollectCompanyBinding(@NonNull CardView rootView, @NonNull TextView companyName,
      @NonNull FlexBoxView flexBoxView, @NonNull LinearLayout itemCircleLayout,
      @NonNull RoundedImageView itemCompanyAvatar, @NonNull TextView itemCompanyInfoMuster,
      @NonNull TextView itemCompanyPostInfo, @NonNull CardView listItem, @NonNull View workLine) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.flexBoxView = flexBoxView;
    this.itemCircleLayout = itemCircleLayout;
    this.itemCompanyAvatar = itemCompanyAvatar;
    this.itemCompanyInfoMuster = itemCompanyInfoMuster;
    this.itemCompanyPostInfo = itemCompanyPostInfo;
    this.listItem = listItem;
    this.workLine = workLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException from addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemCollectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCompanyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_circle_layout;
      LinearLayout itemCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleLayout == null) {
        break missingId;
      }

      id = R.id.item_company_avatar;
      RoundedImageView itemCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.item_company_info_muster;
      TextView itemCompanyInfoMuster = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyInfoMuster == null) {
        break missingId;
      }

      id = R.id.item_company_post_info;
      TextView itemCompanyPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyPostInfo == null) {
        break missingId;
      }

      // Cast before the work_line check, so for a non-CardView root the ClassCastException is
      // thrown before a missing work_line can be reported.
      CardView listItem = (CardView) rootView;

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      return new ItemCollectCompanyBinding((CardView) rootView, companyName, flexBoxView,
          itemCircleLayout, itemCompanyAvatar, itemCompanyInfoMuster, itemCompanyPostInfo, listItem,
          workLine);
    }
    // Only a break reaches here; id is then the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
