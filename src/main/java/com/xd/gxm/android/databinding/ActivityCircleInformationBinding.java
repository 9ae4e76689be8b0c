/*
 * Holds typed references to the root LinearLayout and twelve descendant views of the
 * activity_circle_information layout. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds each view by id in a fixed order and builds an instance only when all twelve
 * are present. Otherwise it throws, naming the first missing id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.RoundImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and its final fields
 * stay tied to a single view tree.
 */
public final class ActivityCircleInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must be
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView circleInformationAvatar;

  @NonNull
  public final TextView circleInformationDescribe;

  @NonNull
  public final Button circleInformationJoin;

  @NonNull
  public final TextView circleInformationName;

  @NonNull
  public final TextView circleInformationNumber;

  @NonNull
  public final ImageView circleInformationReport;

  @NonNull
  public final ImageView circleInformationShare;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final RelativeLayout navigationBackground;

  @NonNull
  public final TextView navigationCenterText;

  @NonNull
  public final TextView navigationLeftText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the twelve views as passed without null checks; bind has already guaranteed every one
   * is non-null.
   */
  private ActivityCircleInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView circleInformationAvatar, @NonNull TextView circleInformationDescribe,
      @NonNull Button circleInformationJoin, @NonNull TextView circleInformationName,
      @NonNull TextView circleInformationNumber, @NonNull ImageView circleInformationReport,
      @NonNull ImageView circleInformationShare, @NonNull ImageView collection,
      @NonNull RelativeLayout navigationBackground, @NonNull TextView navigationCenterText,
      @NonNull TextView navigationLeftText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.circleInformationAvatar = circleInformationAvatar;
    this.circleInformationDescribe = circleInformationDescribe;
    this.circleInformationJoin = circleInformationJoin;
    this.circleInformationName = circleInformationName;
    this.circleInformationNumber = circleInformationNumber;
    this.circleInformationReport = circleInformationReport;
    this.circleInformationShare = circleInformationShare;
    this.collection = collection;
    this.navigationBackground = navigationBackground;
    this.navigationCenterText = navigationCenterText;
    this.navigationLeftText = navigationLeftText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes produce no LayoutParams until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; the parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_circle_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves the block with id set to the failed lookup's id; only a full run of lookups
    // reaches the return inside the block.
    missingId: {
      id = R.id.circle_information_avatar;
      // Searches the descendants of rootView; a match of a class other than RoundImageView throws
      // ClassCastException at this assignment, not the missing-view exception.
      RoundImageView circleInformationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationAvatar == null) {
        break missingId;
      }

      id = R.id.circle_information_describe;
      TextView circleInformationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationDescribe == null) {
        break missingId;
      }

      id = R.id.circle_information_join;
      Button circleInformationJoin = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationJoin == null) {
        break missingId;
      }

      id = R.id.circle_information_name;
      TextView circleInformationName = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationName == null) {
        break missingId;
      }

      id = R.id.circle_information_number;
      TextView circleInformationNumber = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationNumber == null) {
        break missingId;
      }

      id = R.id.circle_information_report;
      ImageView circleInformationReport = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationReport == null) {
        break missingId;
      }

      id = R.id.circle_information_share;
      ImageView circleInformationShare = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationShare == null) {
        break missingId;
      }

      // In this layout the collection id must be an ImageView, whereas activity_circle_detail
      // declares the same id name as a TextView.
      id = R.id.collection;
      ImageView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported: if both navigation_background and
      // recycler_view are absent, only navigation_background is named.
      id = R.id.navigation_background;
      RelativeLayout navigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackground == null) {
        break missingId;
      }

      id = R.id.navigation_center_text;
      TextView navigationCenterText = ViewBindings.findChildViewById(rootView, id);
      if (navigationCenterText == null) {
        break missingId;
      }

      id = R.id.navigation_left_text;
      TextView navigationLeftText = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup has succeeded, so a root of another class
      // fails here rather than earlier.
      return new ActivityCircleInformationBinding((LinearLayout) rootView,
          circleInformationAvatar, circleInformationDescribe, circleInformationJoin,
          circleInformationName, circleInformationNumber, circleInformationReport,
          circleInformationShare, collection, navigationBackground, navigationCenterText,
          navigationLeftText, recyclerView);
    }
    // Converts the int id into package:type/name form, for example a name ending in
    // :id/recycler_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so no caller ever sees an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
