/*
 * Gives typed, final access to the views of the activity_post_detail_from_person layout. Its root
 * is a RelativeLayout, and it includes an app bar, a collapsing toolbar, a coordinator, a
 * RecyclerView and a screen_shot section of its own. Both inflate overloads inflate that layout
 * and pass the tree to bind, and bind can also be called on a tree that already exists. bind looks
 * up each required view in a fixed order, wraps the screen_shot subtree in
 * ScreenshotPersonPostBinding, and calls the private constructor only after every lookup has
 * succeeded. The first ID that cannot be found ends the bind with a NullPointerException that
 * names it.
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
import com.xd.gxm.android.view.EmptyView;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MapAddressView;
import com.xd.gxm.android.view.RoundImageView;

public final class ActivityPostDetailFromPersonBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the object passed to bind after a cast, so the
   * layout's outermost element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button blueWorkerCall;

  @NonNull
  public final LinearLayout bottomLayout;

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
  public final EmptyView emptyView;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemPostName;

  @NonNull
  public final MapAddressView mapAddressView;

  @NonNull
  public final RelativeLayout navigationBackground;

  @NonNull
  public final TextView navigationCenterText;

  @NonNull
  public final TextView navigationLeftText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a View. The views inside screen_shot are reached through this
   * object's own fields, which are built from the screen_shot subtree during bind.
   */
  @NonNull
  public final ScreenshotPersonPostBinding screenShot;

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
   * Callable only from bind, which passes arguments already checked for null. Positions must line
   * up with that call: many parameters are TextView, so a swap would compile and silently
   * misassign fields.
   */
  private ActivityPostDetailFromPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button blueWorkerCall,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView circleInformationCollect,
      @NonNull ImageView circleInformationReport, @NonNull ImageView circleInformationShare,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyView emptyView,
      @NonNull FlexBoxView flexBoxView, @NonNull TextView itemPostName,
      @NonNull MapAddressView mapAddressView, @NonNull RelativeLayout navigationBackground,
      @NonNull TextView navigationCenterText, @NonNull TextView navigationLeftText,
      @NonNull RecyclerView recyclerView, @NonNull ScreenshotPersonPostBinding screenShot,
      @NonNull TextView title, @NonNull TextView workAddress,
      @NonNull RoundImageView workBossAvatar, @NonNull TextView workBossName,
      @NonNull TextView workBossOnLineTime, @NonNull TextView workBossPhone,
      @NonNull TextView workBossVf, @NonNull TextView workCommunication,
      @NonNull TextView workDescr) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blueWorkerCall = blueWorkerCall;
    this.bottomLayout = bottomLayout;
    this.circleInformationCollect = circleInformationCollect;
    this.circleInformationReport = circleInformationReport;
    this.circleInformationShare = circleInformationShare;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.flexBoxView = flexBoxView;
    this.itemPostName = itemPostName;
    this.mapAddressView = mapAddressView;
    this.navigationBackground = navigationBackground;
    this.navigationCenterText = navigationCenterText;
    this.navigationLeftText = navigationLeftText;
    this.recyclerView = recyclerView;
    this.screenShot = screenShot;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was handed to bind, already typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailFromPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree attached to nothing, and the caller is responsible for placing it on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailFromPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here. When a parent is given, it still lets the inflater
    // create layout parameters for the root. The explicit addView below does the attaching, so the
    // returned binding covers the same tree either way.
    View root = inflater.inflate(R.layout.activity_post_detail_from_person, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailFromPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break from this block leaves the ID
    // of the view that was not found. Because the order is fixed, only the first gap is reported.
    // For example, if recycler_view and title are both missing, the message names recycler_view,
    // which is checked first, and title is never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null for an absent ID. It searches each child of the root with
      // findViewById, so views nested inside the coordinator or the app bar are found at any
      // depth, while the root's own ID is not matched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blue_worker_call;
      Button blueWorkerCall = ViewBindings.findChildViewById(rootView, id);
      if (blueWorkerCall == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.screen_shot;
      // Looked up as a plain View and checked for null before ScreenshotPersonPostBinding.bind
      // receives it. A missing screen_shot is therefore reported under its own ID rather than
      // failing inside the nested bind.
      View screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }
      ScreenshotPersonPostBinding binding_screenShot = ScreenshotPersonPostBinding.bind(screenShot);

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

      id = R.id.work_descr;
      TextView workDescr = ViewBindings.findChildViewById(rootView, id);
      if (workDescr == null) {
        break missingId;
      }

      // Runs only after every check has passed. A root that is not a RelativeLayout fails the cast
      // here with ClassCastException, not with the missing-view message.
      return new ActivityPostDetailFromPersonBinding((RelativeLayout) rootView, appBarLayout,
          blueWorkerCall, bottomLayout, circleInformationCollect, circleInformationReport,
          circleInformationShare, collapsingToolbarLayout, coordinatorLayout, emptyView, flexBoxView,
          itemPostName, mapAddressView, navigationBackground, navigationCenterText,
          navigationLeftText, recyclerView, binding_screenShot, title, workAddress, workBossAvatar,
          workBossName, workBossOnLineTime, workBossPhone, workBossVf, workCommunication,
          workDescr);
    }
    // Converts the ID left in id into its resource name for the message. For example, a missing
    // work_descr, the last lookup, yields the prefix followed by the name of R.id.work_descr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
