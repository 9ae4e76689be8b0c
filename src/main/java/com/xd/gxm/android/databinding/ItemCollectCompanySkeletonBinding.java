/*
 * Binds a collected-company list item with a CardView root to a company name, a flex box view, an
 * inner layout, an avatar, two info labels and a divider. Both inflate overloads hand the inflated
 * tree to bind. bind searches six child IDs in order, casts the root for listItem, then checks
 * work_line. It returns a binding only when all views are present and otherwise throws, naming the
 * first missing ID.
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

public final class ItemCollectCompanySkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final FlexBoxView flexBoxView;

  /**
   * This field uses the item_circle_layout ID name even though the item shows a company.
   */
  @NonNull
  public final LinearLayout itemCircleLayout;

  @NonNull
  public final RoundedImageView itemCompanyAvatar;

  @NonNull
  public final TextView itemCompanyInfoMuster;

  @NonNull
  public final TextView itemCompanyPostInfo;

  @NonNull
  public final CardView listItem;

  @NonNull
  public final View workLine;

  /**
   * The constructor is private, so bind is the sole caller, and it supplies only non-null views.
   */
  private ItemCollectCompanySkeletonBinding(@NonNull CardView rootView,
      @NonNull TextView companyName, @NonNull FlexBoxView flexBoxView,
      @NonNull LinearLayout itemCircleLayout, @NonNull RoundedImageView itemCompanyAvatar,
      @NonNull TextView itemCompanyInfoMuster, @NonNull TextView itemCompanyPostInfo,
      @NonNull CardView listItem, @NonNull View workLine) {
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
  public static ItemCollectCompanySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the caller must add the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCompanySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater compute layout params without adding
    // the view. The addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_company_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCompanySkeletonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run company_name, flex_box_view, item_circle_layout, item_company_avatar,
    // item_company_info_muster, item_company_post_info, then work_line after the root cast. For
    // example, if item_company_avatar and work_line are both missing, the error names
    // item_company_avatar.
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

      // listItem is the root itself, so it is cast rather than searched for. A root of another
      // type throws ClassCastException here, before work_line is checked.
      CardView listItem = (CardView) rootView;

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the same view fills both rootView and listItem.
      return new ItemCollectCompanySkeletonBinding((CardView) rootView, companyName, flexBoxView,
          itemCircleLayout, itemCompanyAvatar, itemCompanyInfoMuster, itemCompanyPostInfo,
          listItem, workLine);
    }
    // id holds the first lookup that returned null. getResourceName converts it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
