/*
 * Collects the views of the item_work3_skeleton layout: a CardView root with an avatar, a location
 * icon, text views, a flex box view, a line and a bottom RelativeLayout. inflate creates the
 * layout and hands the root to bind. bind casts the root for itemResume before anything else. It
 * then looks up ten children by ID in a fixed order and throws a NullPointerException naming the
 * first one missing. The root is reachable both through getRoot and as the public itemResume
 * field.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.item_work3_skeleton.
 */
public final class ItemWork3SkeletonBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same CardView object as itemResume.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView itemResume;

  @androidx.annotation.NonNull
  public final android.widget.TextView workAreaName;

  /**
   * Typed as RoundImageView, so lookups for this ID expect that class.
   */
  @androidx.annotation.NonNull
  public final com.xd.gxm.android.view.RoundImageView workAvatar;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout workBottom;

  @androidx.annotation.NonNull
  public final android.widget.TextView workCommunication;

  @androidx.annotation.NonNull
  public final com.xd.gxm.android.view.FlexBoxView workFlexBoxView;

  /**
   * Held as a plain View; any view type with work_line satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final android.view.View workLine;

  @androidx.annotation.NonNull
  public final android.widget.ImageView workLocationIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView workName;

  @androidx.annotation.NonNull
  public final android.widget.TextView workSelfIntroduct;

  @androidx.annotation.NonNull
  public final android.widget.TextView workState;

  private ItemWork3SkeletonBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView itemResume,
      @androidx.annotation.NonNull android.widget.TextView workAreaName,
      @androidx.annotation.NonNull com.xd.gxm.android.view.RoundImageView workAvatar,
      @androidx.annotation.NonNull android.widget.RelativeLayout workBottom,
      @androidx.annotation.NonNull android.widget.TextView workCommunication,
      @androidx.annotation.NonNull com.xd.gxm.android.view.FlexBoxView workFlexBoxView,
      @androidx.annotation.NonNull android.view.View workLine,
      @androidx.annotation.NonNull android.widget.ImageView workLocationIcon,
      @androidx.annotation.NonNull android.widget.TextView workName,
      @androidx.annotation.NonNull android.widget.TextView workSelfIntroduct,
      @androidx.annotation.NonNull android.widget.TextView workState) {
    this.rootView = rootView;
    this.itemResume = itemResume;
    this.workAreaName = workAreaName;
    this.workAvatar = workAvatar;
    this.workBottom = workBottom;
    this.workCommunication = workCommunication;
    this.workFlexBoxView = workFlexBoxView;
    this.workLine = workLine;
    this.workLocationIcon = workLocationIcon;
    this.workName = workName;
    this.workSelfIntroduct = workSelfIntroduct;
    this.workState = workState;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemWork3SkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemWork3SkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's CardView, not parent, is returned. parent only
    // contributes layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.item_work3_skeleton, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemWork3SkeletonBinding bind(@androidx.annotation.NonNull View rootView) {
    // Cast before any child lookup. A root of another type fails with ClassCastException before
    // the ID checks run.
    androidx.cardview.widget.CardView itemResume = (androidx.cardview.widget.CardView) rootView;

    int id;
    // Every step stores its ID in id first. Breaking out carries that ID to the error message
    // below the block.
    missingId: {
      id = R.id.work_area_name;
      android.widget.TextView workAreaName = ViewBindings.findChildViewById(rootView, id);
      if (workAreaName == null) {
        break missingId;
      }

      id = R.id.work_avatar;
      com.xd.gxm.android.view.RoundImageView workAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workAvatar == null) {
        break missingId;
      }

      // work_bottom is a child RelativeLayout found by ID, separate from the root.
      id = R.id.work_bottom;
      android.widget.RelativeLayout workBottom = ViewBindings.findChildViewById(rootView, id);
      if (workBottom == null) {
        break missingId;
      }

      id = R.id.work_communication;
      android.widget.TextView workCommunication = ViewBindings.findChildViewById(rootView, id);
      if (workCommunication == null) {
        break missingId;
      }

      // Declared as FlexBoxView, so the view with this ID must be of that class.
      id = R.id.work_flex_box_view;
      com.xd.gxm.android.view.FlexBoxView workFlexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (workFlexBoxView == null) {
        break missingId;
      }

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      id = R.id.work_location_icon;
      android.widget.ImageView workLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (workLocationIcon == null) {
        break missingId;
      }

      id = R.id.work_name;
      android.widget.TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.work_self_introduct;
      android.widget.TextView workSelfIntroduct = ViewBindings.findChildViewById(rootView, id);
      if (workSelfIntroduct == null) {
        break missingId;
      }

      // Checked last. Even when only this view is absent, the nine earlier lookups run before the
      // exception.
      id = R.id.work_state;
      android.widget.TextView workState = ViewBindings.findChildViewById(rootView, id);
      if (workState == null) {
        break missingId;
      }

      // itemResume and the cast root are the same object, passed as two separate constructor
      // arguments.
      return new ItemWork3SkeletonBinding((androidx.cardview.widget.CardView) rootView, itemResume,
          workAreaName, workAvatar, workBottom, workCommunication, workFlexBoxView, workLine,
          workLocationIcon, workName, workSelfIntroduct, workState);
    }
    // Example: if work_self_introduct is missing, eight lookups pass, id is
    // R.id.work_self_introduct, and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
