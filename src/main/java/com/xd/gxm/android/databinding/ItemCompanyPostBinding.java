/*
 * Binds the item_company_post card, whose children show a post's name, salary, address, company
 * info and a user avatar with name and another text, plus a flex box and a white_worker_layout
 * container. inflate creates the view tree and hands it to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind takes the root card as companyPost, looks up the
 * nine children in order, and either builds the instance through the private constructor or throws
 * a NullPointerException naming the first missing id. The resulting fields are final and each
 * looked-up one is non-null, so callers can use them directly. companyPost and getRoot() return
 * the same object.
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

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemCompanyPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: it is the root card, so it refers to the same object as rootView.
   */
  @NonNull
  public final CardView companyPost;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemCompayInfo;

  @NonNull
  public final TextView itemPostName;

  @NonNull
  public final TextView itemPostSalary;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkUsername;

  @NonNull
  public final TextView itemWorkVf;

  @NonNull
  public final LinearLayout whiteWorkerLayout;

  @NonNull
  public final RoundImageView workAvatar;

  private ItemCompanyPostBinding(@NonNull CardView rootView, @NonNull CardView companyPost,
      @NonNull FlexBoxView flexBoxView, @NonNull TextView itemCompayInfo,
      @NonNull TextView itemPostName, @NonNull TextView itemPostSalary,
      @NonNull TextView itemWorkAddress, @NonNull TextView itemWorkUsername,
      @NonNull TextView itemWorkVf, @NonNull LinearLayout whiteWorkerLayout,
      @NonNull RoundImageView workAvatar) {
    this.rootView = rootView;
    this.companyPost = companyPost;
    this.flexBoxView = flexBoxView;
    this.itemCompayInfo = itemCompayInfo;
    this.itemPostName = itemPostName;
    this.itemPostSalary = itemPostSalary;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkUsername = itemWorkUsername;
    this.itemWorkVf = itemWorkVf;
    this.whiteWorkerLayout = whiteWorkerLayout;
    this.workAvatar = workAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller adds the returned root itself.
   */
  @NonNull
  public static ItemCompanyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps inflation unattached so the root is returned rather than parent, and a non-null parent
   * supplies layout params. Attaching happens through addView, which requires parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemCompanyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, and id then names that view. For example, if item_post_salary
   * is absent, flex_box_view, item_compay_info and item_post_name succeed, id becomes
   * R.id.item_post_salary, and the message ends with its resource name.
   */
  @NonNull
  public static ItemCompanyPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and never breaks, so id is assigned before any break, as Java's
      // definite-assignment rule requires for the code after the block. A root that is not a
      // CardView throws ClassCastException here.
      CardView companyPost = (CardView) rootView;

      id = R.id.flex_box_view;
      // findChildViewById looks only below the root, which is why companyPost was taken by cast
      // instead.
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_compay_info;
      TextView itemCompayInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCompayInfo == null) {
        break missingId;
      }

      id = R.id.item_post_name;
      TextView itemPostName = ViewBindings.findChildViewById(rootView, id);
      if (itemPostName == null) {
        break missingId;
      }

      id = R.id.item_post_salary;
      TextView itemPostSalary = ViewBindings.findChildViewById(rootView, id);
      if (itemPostSalary == null) {
        break missingId;
      }

      id = R.id.item_work_address;
      TextView itemWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAddress == null) {
        break missingId;
      }

      id = R.id.item_work_username;
      TextView itemWorkUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkUsername == null) {
        break missingId;
      }

      id = R.id.item_work_vf;
      TextView itemWorkVf = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkVf == null) {
        break missingId;
      }

      id = R.id.white_worker_layout;
      LinearLayout whiteWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteWorkerLayout == null) {
        break missingId;
      }

      id = R.id.work_avatar;
      RoundImageView workAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workAvatar == null) {
        break missingId;
      }

      // rootView and companyPost both receive the same cast root, so either reference reaches the
      // card.
      return new ItemCompanyPostBinding((CardView) rootView, companyPost, flexBoxView,
          itemCompayInfo, itemPostName, itemPostSalary, itemWorkAddress, itemWorkUsername,
          itemWorkVf, whiteWorkerLayout, workAvatar);
    }
    // Only a break reaches here; the numeric id is converted to its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
