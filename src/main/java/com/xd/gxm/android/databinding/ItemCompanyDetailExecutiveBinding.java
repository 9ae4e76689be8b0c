/*
 * Binds the item_company_detail_executive card: inflate builds the view tree, and bind looks up
 * the avatar, description, name, position and white_worker_layout children. It stores them with
 * the root in final fields through the private constructor. A missing child stops binding with a
 * NullPointerException naming it, so each looked-up field of a returned instance is set.
 * companyPost and getRoot() are the same CardView.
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
import com.xd.gxm.android.view.MediumTextView;

public final class ItemCompanyDetailExecutiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CardView companyPost;

  @NonNull
  public final TextView description;

  @NonNull
  public final MediumTextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final RelativeLayout whiteWorkerLayout;

  private ItemCompanyDetailExecutiveBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView avatar, @NonNull CardView companyPost,
      @NonNull TextView description, @NonNull MediumTextView name, @NonNull TextView position,
      @NonNull RelativeLayout whiteWorkerLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.companyPost = companyPost;
    this.description = description;
    this.name = name;
    this.position = position;
    this.whiteWorkerLayout = whiteWorkerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds the returned root where it needs it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root itself is returned; parent, if given, only supplies
   * layout params. With attachToParent true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ItemCompanyDetailExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_detail_executive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, leaving id set to that view's id for
   * the message below. For example, if position is absent, avatar, description and name succeed,
   * id becomes R.id.position, and the exception names position.
   */
  @NonNull
  public static ItemCompanyDetailExecutiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // companyPost is the root card itself, so it comes from a cast rather than a search; a root
      // of any other type throws ClassCastException here.
      CardView companyPost = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      MediumTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.white_worker_layout;
      RelativeLayout whiteWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteWorkerLayout == null) {
        break missingId;
      }

      return new ItemCompanyDetailExecutiveBinding((CardView) rootView, avatar, companyPost,
          description, name, position, whiteWorkerLayout);
    }
    // Reached only through a break; turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
