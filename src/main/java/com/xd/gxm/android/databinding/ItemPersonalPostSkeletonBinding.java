/*
 * Holds references to the CardView root and seven child views of one inflated
 * item_personal_post_skeleton layout. Both inflate overloads inflate that layout, optionally
 * attach it, and then call bind, which callers can also use on a view they already have. bind
 * checks the children one by one in a fixed order, and the first one missing stops it with a
 * NullPointerException naming that view. Only a complete lookup reaches the private constructor,
 * so every field of a returned instance refers to a real view.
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
import com.xd.gxm.android.view.RoundImageView;

public final class ItemPersonalPostSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout blueWorkerLayout;

  /**
   * Typed as a plain View, so the layout may use any view class under this id; callers must cast
   * it before using type-specific methods.
   */
  @NonNull
  public final View flexBoxView;

  @NonNull
  public final TextView itemPostName;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkUsername;

  /**
   * Same object as the private rootView, because bind takes it from the root by cast rather than
   * by id.
   */
  @NonNull
  public final CardView personPost;

  @NonNull
  public final RoundImageView workAvatar;

  @NonNull
  public final TextView workDial;

  private ItemPersonalPostSkeletonBinding(@NonNull CardView rootView,
      @NonNull LinearLayout blueWorkerLayout, @NonNull View flexBoxView,
      @NonNull TextView itemPostName, @NonNull TextView itemWorkAddress,
      @NonNull TextView itemWorkUsername, @NonNull CardView personPost,
      @NonNull RoundImageView workAvatar, @NonNull TextView workDial) {
    this.rootView = rootView;
    this.blueWorkerLayout = blueWorkerLayout;
    this.flexBoxView = flexBoxView;
    this.itemPostName = itemPostName;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkUsername = itemWorkUsername;
    this.personPost = personPost;
    this.workAvatar = workAvatar;
    this.workDial = workDial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPostSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPostSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; attaching is done separately so the result
    // is always the inflated root.
    View root = inflater.inflate(R.layout.item_personal_post_skeleton, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPostSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id set to the lookup that just failed; earlier successful
    // lookups are discarded.
    missingId: {
      id = R.id.blue_worker_layout;
      LinearLayout blueWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueWorkerLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      View flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_post_name;
      TextView itemPostName = ViewBindings.findChildViewById(rootView, id);
      if (itemPostName == null) {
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

      // The cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // only after the first five children were found.
      CardView personPost = (CardView) rootView;

      id = R.id.work_avatar;
      RoundImageView workAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workAvatar == null) {
        break missingId;
      }

      id = R.id.work_dial;
      TextView workDial = ViewBindings.findChildViewById(rootView, id);
      if (workDial == null) {
        break missingId;
      }

      return new ItemPersonalPostSkeletonBinding((CardView) rootView, blueWorkerLayout, flexBoxView,
          itemPostName, itemWorkAddress, itemWorkUsername, personPost, workAvatar, workDial);
    }
    // getResourceName turns the failed integer id into its package:type/entry form for the
    // message, e.g. com.xd.gxm.android:id/work_avatar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
