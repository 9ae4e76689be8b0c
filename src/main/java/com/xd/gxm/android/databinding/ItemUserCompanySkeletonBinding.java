/*
 * Holds the views of the item_user_company_skeleton layout: a CardView root with a RelativeLayout
 * and six text views, one of them a MediumTextView. inflate builds the layout and forwards its
 * root to bind. bind fetches the seven children by ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Once built, the object only hands
 * out the same view instances it found.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.item_user_company_skeleton.
 */
public final class ItemUserCompanySkeletonBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private root, reached through getRoot; no public field points at it.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemCompanyLegal;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemCompanyMain;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemCompanyMaster;

  @androidx.annotation.NonNull
  public final com.xd.gxm.android.view.MediumTextView itemCompanyName;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemCompanyOrganizationNo;

  @androidx.annotation.NonNull
  public final android.widget.TextView itemCompanyProgress;

  /**
   * A child container, looked up like the text views rather than taken from the root.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout userCompany;

  private ItemUserCompanySkeletonBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull android.widget.TextView itemCompanyLegal,
      @androidx.annotation.NonNull android.widget.TextView itemCompanyMain,
      @androidx.annotation.NonNull android.widget.TextView itemCompanyMaster,
      @androidx.annotation.NonNull com.xd.gxm.android.view.MediumTextView itemCompanyName,
      @androidx.annotation.NonNull android.widget.TextView itemCompanyOrganizationNo,
      @androidx.annotation.NonNull android.widget.TextView itemCompanyProgress,
      @androidx.annotation.NonNull android.widget.RelativeLayout userCompany) {
    this.rootView = rootView;
    this.itemCompanyLegal = itemCompanyLegal;
    this.itemCompanyMain = itemCompanyMain;
    this.itemCompanyMaster = itemCompanyMaster;
    this.itemCompanyName = itemCompanyName;
    this.itemCompanyOrganizationNo = itemCompanyOrganizationNo;
    this.itemCompanyProgress = itemCompanyProgress;
    this.userCompany = userCompany;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemUserCompanySkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemUserCompanySkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own CardView. parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_user_company_skeleton, parent, false);
    // addView runs on parent, so a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemUserCompanySkeletonBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first. A break therefore carries the failing ID out of the
    // block.
    missingId: {
      id = R.id.item_company_legal;
      android.widget.TextView itemCompanyLegal = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyLegal == null) {
        break missingId;
      }

      id = R.id.item_company_main;
      android.widget.TextView itemCompanyMain = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyMain == null) {
        break missingId;
      }

      id = R.id.item_company_master;
      android.widget.TextView itemCompanyMaster = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyMaster == null) {
        break missingId;
      }

      id = R.id.item_company_name;
      com.xd.gxm.android.view.MediumTextView itemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyName == null) {
        break missingId;
      }

      id = R.id.item_company_organization_no;
      android.widget.TextView itemCompanyOrganizationNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyOrganizationNo == null) {
        break missingId;
      }

      id = R.id.item_company_progress;
      android.widget.TextView itemCompanyProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyProgress == null) {
        break missingId;
      }

      // Looked up last. If only this view is missing, the other six lookups still run before the
      // exception is thrown.
      id = R.id.user_company;
      android.widget.RelativeLayout userCompany = ViewBindings.findChildViewById(rootView, id);
      if (userCompany == null) {
        break missingId;
      }

      // Casts the root to CardView after all children are found. A root of another type throws
      // ClassCastException at this point.
      return new ItemUserCompanySkeletonBinding((androidx.cardview.widget.CardView) rootView,
          itemCompanyLegal, itemCompanyMain, itemCompanyMaster, itemCompanyName,
          itemCompanyOrganizationNo, itemCompanyProgress, userCompany);
    }
    // Example: if item_company_master is absent, id equals R.id.item_company_master when the block
    // is left, and getResourceName turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
