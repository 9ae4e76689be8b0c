/*
 * Gives typed access to the views of the item_company_post_skeleton layout, whose root must be a
 * CardView. The inflate overloads create the layout and pass its root to bind. bind first casts
 * the root, then looks up nine child views by ID and builds the binding through the private
 * constructor. A missing child makes bind throw a NullPointerException naming the first absent ID.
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

public final class ItemCompanyPostSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot; companyPost refers to this same view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind takes it straight from the root.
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

  /**
   * Called only from bind, which has already rejected any null lookup result.
   */
  private ItemCompanyPostSkeletonBinding(@NonNull CardView rootView,
      @NonNull CardView companyPost, @NonNull FlexBoxView flexBoxView,
      @NonNull TextView itemCompayInfo, @NonNull TextView itemPostName,
      @NonNull TextView itemPostSalary, @NonNull TextView itemWorkAddress,
      @NonNull TextView itemWorkUsername, @NonNull TextView itemWorkVf,
      @NonNull LinearLayout whiteWorkerLayout, @NonNull RoundImageView workAvatar) {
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

  @NonNull
  public static ItemCompanyPostSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout parameters; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPostSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below so the returned
    // view is the item root.
    View root = inflater.inflate(R.layout.item_company_post_skeleton, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPostSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return. id, set just before each lookup, then
    // identifies the view that was not found.
    missingId: {
      // Unlike in the other bindings, the root cast happens first. A root that is not a CardView
      // therefore throws ClassCastException before any ID is checked.
      CardView companyPost = (CardView) rootView;

      // findChildViewById searches below the root, so each of these IDs must belong to a
      // descendant, not to the CardView itself.
      id = R.id.flex_box_view;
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

      // rootView appears twice in this call, filling both the private root and companyPost.
      return new ItemCompanyPostSkeletonBinding((CardView) rootView, companyPost, flexBoxView,
          itemCompayInfo, itemPostName, itemPostSalary, itemWorkAddress, itemWorkUsername,
          itemWorkVf, whiteWorkerLayout, workAvatar);
    }
    // Example: with white_worker_layout absent, seven lookups pass and the eighth returns null. id
    // keeps R.id.white_worker_layout, and getResourceName turns it into the name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
