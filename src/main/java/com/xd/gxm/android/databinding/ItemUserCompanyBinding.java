/*
 * Binds the item_user_company layout, whose root is a CardView, to seven typed child views: five
 * TextViews, one MediumTextView and the user_company RelativeLayout. inflate builds the tree and
 * defers to bind. bind looks up each child in a fixed order; if any lookup returns null, it stops
 * at once and throws with that child's resource name. The holder keeps no state beyond these final
 * view references, so callers set text and listeners on the fields directly.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemUserCompanyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCompanyLegal;

  @NonNull
  public final TextView itemCompanyMain;

  @NonNull
  public final TextView itemCompanyMaster;

  @NonNull
  public final MediumTextView itemCompanyName;

  @NonNull
  public final TextView itemCompanyOrganizationNo;

  @NonNull
  public final TextView itemCompanyProgress;

  @NonNull
  public final RelativeLayout userCompany;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemUserCompanyBinding(@NonNull CardView rootView, @NonNull TextView itemCompanyLegal,
      @NonNull TextView itemCompanyMain, @NonNull TextView itemCompanyMaster,
      @NonNull MediumTextView itemCompanyName, @NonNull TextView itemCompanyOrganizationNo,
      @NonNull TextView itemCompanyProgress, @NonNull RelativeLayout userCompany) {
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
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCompanyBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the throw after the block can report whichever lookup
    // failed. For example, if item_company_legal is found but item_company_main is not, the break
    // leaves id as R.id.item_company_main and the remaining five lookups never run.
    int id;
    missingId: {
      id = R.id.item_company_legal;
      TextView itemCompanyLegal = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyLegal == null) {
        break missingId;
      }

      id = R.id.item_company_main;
      TextView itemCompanyMain = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyMain == null) {
        break missingId;
      }

      id = R.id.item_company_master;
      TextView itemCompanyMaster = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyMaster == null) {
        break missingId;
      }

      id = R.id.item_company_name;
      MediumTextView itemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyName == null) {
        break missingId;
      }

      id = R.id.item_company_organization_no;
      TextView itemCompanyOrganizationNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyOrganizationNo == null) {
        break missingId;
      }

      id = R.id.item_company_progress;
      TextView itemCompanyProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyProgress == null) {
        break missingId;
      }

      id = R.id.user_company;
      // user_company is found among the root's children rather than being the root itself, so it
      // is a separate view inside the CardView.
      RelativeLayout userCompany = ViewBindings.findChildViewById(rootView, id);
      if (userCompany == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; binding any other view type fails here
      // with ClassCastException, but only after all seven children were found.
      return new ItemUserCompanyBinding((CardView) rootView, itemCompanyLegal, itemCompanyMain,
          itemCompanyMaster, itemCompanyName, itemCompanyOrganizationNo, itemCompanyProgress,
          userCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
