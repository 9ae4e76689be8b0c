/*
 * Collects twenty-four views of the activity_blue_worker_detail layout into public final fields
 * beside its LinearLayout root: an app bar with a collapsing toolbar, call and chat buttons, three
 * ImageViews, navigation views, a list, a map view, a flex box and a set of text views. inflate
 * builds the view tree and passes it to bind, which looks up each id in alphabetical order of its
 * resource name. It stops at the first absent one with a NullPointerException naming it. Only bind
 * reaches the private constructor, so every instance has all fields set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MapAddressView;
import com.xd.gxm.android.view.RoundImageView;

public final class ActivityBlueWorkerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it is given to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from bind's lookup of the matching id and cannot change
   * after construction.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button blueWorkerCall;

  @NonNull
  public final Button blueWorkerChat;

  @NonNull
  public final ImageView circleInformationCollect;

  @NonNull
  public final ImageView circleInformationReport;

  @NonNull
  public final ImageView circleInformationShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemPostName;

  @NonNull
  public final MapAddressView mapAddressView;

  /**
   * navigationBackground is a RelativeLayout while the two navigation texts are TextViews; each is
   * required and checked under its own id.
   */
  @NonNull
  public final RelativeLayout navigationBackground;

  @NonNull
  public final TextView navigationCenterText;

  @NonNull
  public final TextView navigationLeftText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workAddress;

  @NonNull
  public final RoundImageView workBossAvatar;

  @NonNull
  public final TextView workBossName;

  @NonNull
  public final TextView workBossOnLineTime;

  @NonNull
  public final TextView workBossPhone;

  @NonNull
  public final TextView workBossVf;

  @NonNull
  public final TextView workCommunication;

  @NonNull
  public final TextView workDescr;

  /**
   * Assigns by position, in the same order bind finds the views. Many parameters share the type
   * TextView, so swapping two arguments would still compile but put the wrong view in a field.
   */
  private ActivityBlueWorkerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button blueWorkerCall,
      @NonNull Button blueWorkerChat, @NonNull ImageView circleInformationCollect,
      @NonNull ImageView circleInformationReport, @NonNull ImageView circleInformationShare,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FlexBoxView flexBoxView,
      @NonNull TextView itemPostName, @NonNull MapAddressView mapAddressView,
      @NonNull RelativeLayout navigationBackground, @NonNull TextView navigationCenterText,
      @NonNull TextView navigationLeftText, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView workAddress,
      @NonNull RoundImageView workBossAvatar, @NonNull TextView workBossName,
      @NonNull TextView workBossOnLineTime, @NonNull TextView workBossPhone,
      @NonNull TextView workBossVf, @NonNull TextView workCommunication,
      @NonNull TextView workDescr) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blueWorkerCall = blueWorkerCall;
    this.blueWorkerChat = blueWorkerChat;
    this.circleInformationCollect = circleInformationCollect;
    this.circleInformationReport = circleInformationReport;
    this.circleInformationShare = circleInformationShare;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flexBoxView = flexBoxView;
    this.itemPostName = itemPostName;
    this.mapAddressView = mapAddressView;
    this.navigationBackground = navigationBackground;
    this.navigationCenterText = navigationCenterText;
    this.navigationLeftText = navigationLeftText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.workAddress = workAddress;
    this.workBossAvatar = workBossAvatar;
    this.workBossName = workBossName;
    this.workBossOnLineTime = workBossOnLineTime;
    this.workBossPhone = workBossPhone;
    this.workBossVf = workBossVf;
    this.workCommunication = workCommunication;
    this.workDescr = workDescr;
  }

  /**
   * Returns the exact view bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityBlueWorkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, because false is always passed. When attachToParent is true
   * the root is added with parent.addView afterwards, which fails with a NullPointerException if
   * parent is null.
   */
  @NonNull
  public static ActivityBlueWorkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blue_worker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared order, and each failure jumps out of the labeled block, so at most
   * one id is reported even when several views are absent.
   */
  @NonNull
  public static ActivityBlueWorkerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if app_bar_layout is found but blue_worker_call is not, id holds
      // R.id.blue_worker_call at the break and the message names it; blue_worker_chat and every
      // later id are never searched.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blue_worker_call;
      Button blueWorkerCall = ViewBindings.findChildViewById(rootView, id);
      if (blueWorkerCall == null) {
        break missingId;
      }

      id = R.id.blue_worker_chat;
      Button blueWorkerChat = ViewBindings.findChildViewById(rootView, id);
      if (blueWorkerChat == null) {
        break missingId;
      }

      id = R.id.circle_information_collect;
      ImageView circleInformationCollect = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationCollect == null) {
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

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_post_name;
      TextView itemPostName = ViewBindings.findChildViewById(rootView, id);
      if (itemPostName == null) {
        break missingId;
      }

      id = R.id.map_address_view;
      MapAddressView mapAddressView = ViewBindings.findChildViewById(rootView, id);
      if (mapAddressView == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.work_address;
      TextView workAddress = ViewBindings.findChildViewById(rootView, id);
      if (workAddress == null) {
        break missingId;
      }

      // The result is assigned to the custom RoundImageView type, so a view with this id of
      // another class fails with ClassCastException here rather than producing null.
      id = R.id.work_boss_avatar;
      RoundImageView workBossAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workBossAvatar == null) {
        break missingId;
      }

      id = R.id.work_boss_name;
      TextView workBossName = ViewBindings.findChildViewById(rootView, id);
      if (workBossName == null) {
        break missingId;
      }

      id = R.id.work_boss_on_line_time;
      TextView workBossOnLineTime = ViewBindings.findChildViewById(rootView, id);
      if (workBossOnLineTime == null) {
        break missingId;
      }

      id = R.id.work_boss_phone;
      TextView workBossPhone = ViewBindings.findChildViewById(rootView, id);
      if (workBossPhone == null) {
        break missingId;
      }

      id = R.id.work_boss_vf;
      TextView workBossVf = ViewBindings.findChildViewById(rootView, id);
      if (workBossVf == null) {
        break missingId;
      }

      id = R.id.work_communication;
      TextView workCommunication = ViewBindings.findChildViewById(rootView, id);
      if (workCommunication == null) {
        break missingId;
      }

      // work_descr is the last lookup, so a failure here means all twenty-three earlier views were
      // found.
      id = R.id.work_descr;
      TextView workDescr = ViewBindings.findChildViewById(rootView, id);
      if (workDescr == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null; the cast to LinearLayout
      // throws ClassCastException for any other root type before any field is assigned.
      return new ActivityBlueWorkerDetailBinding((LinearLayout) rootView, appBarLayout,
          blueWorkerCall, blueWorkerChat, circleInformationCollect, circleInformationReport,
          circleInformationShare, collapsingToolbarLayout, coordinatorLayout, flexBoxView,
          itemPostName, mapAddressView, navigationBackground, navigationCenterText,
          navigationLeftText, recyclerView, title, workAddress, workBossAvatar, workBossName,
          workBossOnLineTime, workBossPhone, workBossVf, workCommunication, workDescr);
    }
    // The label and this local can both be named missingId because Java keeps labels and variables
    // apart. getResourceName yields the package:id/name text and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
