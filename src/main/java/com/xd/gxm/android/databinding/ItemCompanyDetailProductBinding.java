/*
 * Binds the item_company_detail_product card in the same way as the executive card, with a
 * flex_box_view child in place of a position text. inflate creates the views and delegates to
 * bind, which resolves avatar, description, flex_box_view, name and white_worker_layout, and fails
 * with a NullPointerException at the first one it cannot find. On success the private constructor
 * keeps all of them in final fields, and companyPost is the same CardView as getRoot().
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemCompanyDetailProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CardView companyPost;

  @NonNull
  public final TextView description;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final MediumTextView name;

  @NonNull
  public final RelativeLayout whiteWorkerLayout;

  private ItemCompanyDetailProductBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView avatar, @NonNull CardView companyPost,
      @NonNull TextView description, @NonNull FlexBoxView flexBoxView, @NonNull MediumTextView name,
      @NonNull RelativeLayout whiteWorkerLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.companyPost = companyPost;
    this.description = description;
    this.flexBoxView = flexBoxView;
    this.name = name;
    this.whiteWorkerLayout = whiteWorkerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so the root is returned; attaching is done afterwards by addView,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemCompanyDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each child in turn, with id tracking the latest lookup. For example, with flex_box_view
   * missing, avatar and description succeed, id becomes R.id.flex_box_view, and the exception
   * message ends with that resource name. A child of the wrong class throws ClassCastException at
   * its assignment instead.
   */
  @NonNull
  public static ItemCompanyDetailProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is used directly as companyPost; findChildViewById searches only descendants, so
      // it could not find the root anyway.
      CardView companyPost = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.name;
      MediumTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.white_worker_layout;
      RelativeLayout whiteWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteWorkerLayout == null) {
        break missingId;
      }

      return new ItemCompanyDetailProductBinding((CardView) rootView, avatar, companyPost,
          description, flexBoxView, name, whiteWorkerLayout);
    }
    // Runs only after a break, converting the id of the first missing view into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
