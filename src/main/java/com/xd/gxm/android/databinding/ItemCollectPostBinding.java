/*
 * Holds typed references to the views of the item_collect_post card so callers can fill it without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * each required child once, in a fixed order, and stops with a descriptive exception at the first
 * one that is absent. Only when every lookup succeeds does it call the private constructor, which
 * stores the results in final fields. After that the instance is read-only, and getRoot returns
 * the card for the caller to place in its hierarchy.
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

/**
 * Each looked-up field is non-null once an instance exists, because bind reaches the constructor
 * only after all of its null checks have passed.
 */
public final class ItemCollectPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout blueWorkerLayout;

  @NonNull
  public final FlexBoxView flexBoxView;

  /**
   * Fields ending in 1 are separate views with their own ids, for example flex_box_view1 beside
   * flex_box_view; each is looked up independently, and the layout must contain both views of
   * every pair.
   */
  @NonNull
  public final FlexBoxView flexBoxView1;

  @NonNull
  public final TextView itemCompayInfo;

  @NonNull
  public final TextView itemPostDescr;

  @NonNull
  public final TextView itemPostName;

  @NonNull
  public final TextView itemPostName1;

  @NonNull
  public final TextView itemPostSalary;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkAddress1;

  @NonNull
  public final TextView itemWorkUsername;

  @NonNull
  public final TextView itemWorkUsername1;

  @NonNull
  public final TextView itemWorkVf;

  @NonNull
  public final TextView itemWorkVf1;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for it, so
   * this field and getRoot() return one instance.
   */
  @NonNull
  public final CardView listItem;

  @NonNull
  public final LinearLayout whiteWorkerLayout;

  @NonNull
  public final RoundImageView workAvatar;

  @NonNull
  public final RoundImageView workAvatar1;

  @NonNull
  public final TextView workCommunication;

  @NonNull
  public final TextView workDial;

  /**
   * Private so that instances come only from bind, which has already null-checked every looked-up
   * view; the constructor just assigns.
   */
  private ItemCollectPostBinding(@NonNull CardView rootView, @NonNull LinearLayout blueWorkerLayout,
      @NonNull FlexBoxView flexBoxView, @NonNull FlexBoxView flexBoxView1,
      @NonNull TextView itemCompayInfo, @NonNull TextView itemPostDescr,
      @NonNull TextView itemPostName, @NonNull TextView itemPostName1,
      @NonNull TextView itemPostSalary, @NonNull TextView itemWorkAddress,
      @NonNull TextView itemWorkAddress1, @NonNull TextView itemWorkUsername,
      @NonNull TextView itemWorkUsername1, @NonNull TextView itemWorkVf,
      @NonNull TextView itemWorkVf1, @NonNull CardView listItem,
      @NonNull LinearLayout whiteWorkerLayout, @NonNull RoundImageView workAvatar,
      @NonNull RoundImageView workAvatar1, @NonNull TextView workCommunication,
      @NonNull TextView workDial) {
    this.rootView = rootView;
    this.blueWorkerLayout = blueWorkerLayout;
    this.flexBoxView = flexBoxView;
    this.flexBoxView1 = flexBoxView1;
    this.itemCompayInfo = itemCompayInfo;
    this.itemPostDescr = itemPostDescr;
    this.itemPostName = itemPostName;
    this.itemPostName1 = itemPostName1;
    this.itemPostSalary = itemPostSalary;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkAddress1 = itemWorkAddress1;
    this.itemWorkUsername = itemWorkUsername;
    this.itemWorkUsername1 = itemWorkUsername1;
    this.itemWorkVf = itemWorkVf;
    this.itemWorkVf1 = itemWorkVf1;
    this.listItem = listItem;
    this.whiteWorkerLayout = whiteWorkerLayout;
    this.workAvatar = workAvatar;
    this.workAvatar1 = workAvatar1;
    this.workCommunication = workCommunication;
    this.workDial = workDial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no container to be turned into layout
   * params, and nothing is attached.
   */
  @NonNull
  public static ItemCollectPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the inflater returns the
   * layout root rather than parent. A non-null parent still lets the root's layout attributes
   * become params for that parent's type. Attaching then happens through addView, which needs
   * parent to be non-null whenever attachToParent is true; with a null parent a
   * NullPointerException is thrown before bind runs.
   */
  @NonNull
  public static ItemCollectPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the latest lookup, so a break leaves it naming the first view that
   * came back null. For example, if flex_box_view1 is absent, the first two lookups succeed, id
   * becomes R.id.flex_box_view1, that lookup returns null, and the exception names flex_box_view1.
   * A view of the wrong class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static ItemCollectPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_worker_layout;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root card is taken by a cast further down.
      LinearLayout blueWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueWorkerLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.flex_box_view1;
      FlexBoxView flexBoxView1 = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView1 == null) {
        break missingId;
      }

      id = R.id.item_compay_info;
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

      id = R.id.item_post_name1;
      TextView itemPostName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPostName1 == null) {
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

      id = R.id.item_work_address1;
      TextView itemWorkAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAddress1 == null) {
        break missingId;
      }

      id = R.id.item_work_username;
      TextView itemWorkUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkUsername == null) {
        break missingId;
      }

      id = R.id.item_work_username1;
      TextView itemWorkUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkUsername1 == null) {
        break missingId;
      }

      id = R.id.item_work_vf;
      TextView itemWorkVf = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkVf == null) {
        break missingId;
      }

      id = R.id.item_work_vf1;
      TextView itemWorkVf1 = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkVf1 == null) {
        break missingId;
      }

      // This step cannot fail on null and leaves id unchanged; a root that is not a CardView
      // throws ClassCastException here.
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

      id = R.id.work_avatar1;
      RoundImageView workAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (workAvatar1 == null) {
        break missingId;
      }

      id = R.id.work_communication;
      TextView workCommunication = ViewBindings.findChildViewById(rootView, id);
      if (workCommunication == null) {
        break missingId;
      }

      id = R.id.work_dial;
      TextView workDial = ViewBindings.findChildViewById(rootView, id);
      if (workDial == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and listItem end up as the same
      // object.
      return new ItemCollectPostBinding((CardView) rootView, blueWorkerLayout, flexBoxView,
          flexBoxView1, itemCompayInfo, itemPostDescr, itemPostName, itemPostName1, itemPostSalary,
          itemWorkAddress, itemWorkAddress1, itemWorkUsername, itemWorkUsername1, itemWorkVf,
          itemWorkVf1, listItem, whiteWorkerLayout, workAvatar, workAvatar1, workCommunication,
          workDial);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than at a caller's first use of a field that would
    // otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
