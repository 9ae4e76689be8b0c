/*
 * Gives typed access to the views of the item_collect_post_skeleton layout, whose root must be a
 * CardView. The inflate overloads create the layout and pass its root to bind. bind looks up nine
 * child views by ID, casts the root, and passes everything to the private constructor. A missing
 * child stops bind with a NullPointerException naming that ID, so no binding with a null field is
 * built.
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

public final class ItemCollectPostSkeletonBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and also stored as listItem.
   */
  @NonNull
  private final CardView rootView;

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
  public final CardView listItem;

  @NonNull
  public final LinearLayout whiteWorkerLayout;

  @NonNull
  public final RoundImageView workAvatar;

  /**
   * Only reached from bind once each of the nine lookups has succeeded, so every stored view is
   * non-null.
   */
  private ItemCollectPostSkeletonBinding(@NonNull CardView rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull TextView itemCompayInfo,
      @NonNull TextView itemPostName, @NonNull TextView itemPostSalary,
      @NonNull TextView itemWorkAddress, @NonNull TextView itemWorkUsername,
      @NonNull TextView itemWorkVf, @NonNull CardView listItem,
      @NonNull LinearLayout whiteWorkerLayout, @NonNull RoundImageView workAvatar) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.itemCompayInfo = itemCompayInfo;
    this.itemPostName = itemPostName;
    this.itemPostSalary = itemPostSalary;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkUsername = itemWorkUsername;
    this.itemWorkVf = itemWorkVf;
    this.listItem = listItem;
    this.whiteWorkerLayout = whiteWorkerLayout;
    this.workAvatar = workAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPostSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPostSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_collect_post_skeleton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPostSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the labeled block early with id holding the ID that was searched
    // for, and control falls to the exception below.
    missingId: {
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

      // The root cast sits between the seventh and eighth lookups. A root that is not a CardView
      // throws ClassCastException here, yet a missing view among the first seven is reported
      // before it.
      CardView listItem = (CardView) rootView;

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

      // The root is passed twice, once as rootView and once as listItem.
      return new ItemCollectPostSkeletonBinding((CardView) rootView, flexBoxView, itemCompayInfo,
          itemPostName, itemPostSalary, itemWorkAddress, itemWorkUsername, itemWorkVf, listItem,
          whiteWorkerLayout, workAvatar);
    }
    // Example: if item_work_vf is absent, the first six lookups pass and the seventh returns null,
    // so the cast above is never reached. id still holds R.id.item_work_vf, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
