/*
 * Holds references to the CardView root and thirteen child views of one inflated item_post_muster
 * layout, so item code can fill them without searching the tree again. Both inflate overloads
 * inflate that layout, attach it only on request, and then call bind; callers can also call bind
 * on an existing view. bind resolves every child by id in a fixed order and stops at the first one
 * absent with a NullPointerException naming it. Otherwise it passes everything to the private
 * constructor, so each public field of a returned instance is non-null and final.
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

public final class ItemPostMusterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout blueWorkerLayout;

  /**
   * Declared with the project's FlexBoxView type; the lookup result is assigned to this type, so a
   * view of another class under flex_box_view would fail in bind with ClassCastException.
   */
  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemCompayInfo;

  @NonNull
  public final TextView itemPostDescr;

  @NonNull
  public final TextView itemPostName;

  @NonNull
  public final TextView itemPostSalary;

  @NonNull
  public final TextView itemTypeTips;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkUsername;

  @NonNull
  public final TextView itemWorkVf;

  /**
   * Refers to the same CardView as rootView and getRoot, because bind casts the root into it.
   */
  @NonNull
  public final CardView personPost;

  @NonNull
  public final RoundImageView workAvatar;

  @NonNull
  public final TextView workDial;

  @NonNull
  public final TextView workNavigation;

  private ItemPostMusterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout blueWorkerLayout, @NonNull FlexBoxView flexBoxView,
      @NonNull TextView itemCompayInfo, @NonNull TextView itemPostDescr,
      @NonNull TextView itemPostName, @NonNull TextView itemPostSalary,
      @NonNull TextView itemTypeTips, @NonNull TextView itemWorkAddress,
      @NonNull TextView itemWorkUsername, @NonNull TextView itemWorkVf,
      @NonNull CardView personPost, @NonNull RoundImageView workAvatar,
      @NonNull TextView workDial, @NonNull TextView workNavigation) {
    this.rootView = rootView;
    this.blueWorkerLayout = blueWorkerLayout;
    this.flexBoxView = flexBoxView;
    this.itemCompayInfo = itemCompayInfo;
    this.itemPostDescr = itemPostDescr;
    this.itemPostName = itemPostName;
    this.itemPostSalary = itemPostSalary;
    this.itemTypeTips = itemTypeTips;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkUsername = itemWorkUsername;
    this.itemWorkVf = itemWorkVf;
    this.personPost = personPost;
    this.workAvatar = workAvatar;
    this.workDial = workDial;
    this.workNavigation = workNavigation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMusterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; that keeps bind's casts valid.
    View root = inflater.inflate(R.layout.item_post_muster, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMusterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is reassigned before each one so a break leaves it
    // pointing at the view that failed.
    missingId: {
      id = R.id.blue_worker_layout;
      LinearLayout blueWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueWorkerLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_compay_info;
      // item_compay_info is used exactly as spelled; the resource id and field name must stay
      // matched to the layout.
      TextView itemCompayInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCompayInfo == null) {
        break missingId;
      }

      id = R.id.item_post_descr;
      TextView itemPostDescr = ViewBindings.findChildViewById(rootView, id);
      if (itemPostDescr == null) {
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

      id = R.id.item_type_tips;
      TextView itemTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTips == null) {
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

      // The root is cast rather than looked up, so it must itself be a CardView or this line
      // throws ClassCastException.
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

      id = R.id.work_navigation;
      TextView workNavigation = ViewBindings.findChildViewById(rootView, id);
      if (workNavigation == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order; several neighbours are
      // all TextView, so a swap would still compile but bind the wrong views.
      return new ItemPostMusterBinding((CardView) rootView, blueWorkerLayout, flexBoxView,
          itemCompayInfo, itemPostDescr, itemPostName, itemPostSalary, itemTypeTips, itemWorkAddress,
          itemWorkUsername, itemWorkVf, personPost, workAvatar, workDial, workNavigation);
    }
    // Reached only through a break. For example, a layout without work_dial leaves id equal to
    // R.id.work_dial, and the message ends with com.xd.gxm.android:id/work_dial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
