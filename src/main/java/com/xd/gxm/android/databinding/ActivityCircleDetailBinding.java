/*
 * Holds typed references to the root RelativeLayout and sixteen descendant views of the
 * activity_circle_detail layout, so callers read fields instead of searching by id. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up every view in a fixed
 * order and calls the private constructor only when all sixteen are found, so no instance ever has
 * a null field. If an id is absent, bind throws with that id's resource name and builds nothing.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MemberAvatar;
import com.xd.gxm.android.view.NavigationView;

/**
 * Instances come only from bind, because the constructor is private; each instance is tied to the
 * one view tree it was bound to, since every field is final.
 */
public final class ActivityCircleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to RelativeLayout, so the layout's
   * root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout circleBottomLayout;

  @NonNull
  public final RoundedImageView circleDetailAvatar;

  @NonNull
  public final TextView circleDetailDescribe;

  @NonNull
  public final TextView circleDetailMemberNumber;

  @NonNull
  public final TextView circleDetailName;

  @NonNull
  public final TextView circleInformationShare;

  @NonNull
  public final Button circlePublishPost;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView collection;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MemberAvatar memberAvatar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RelativeLayout workBottom;

  /**
   * Stores each view as passed and checks nothing itself; it relies on bind having already
   * rejected every null lookup.
   */
  private ActivityCircleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout circleBottomLayout,
      @NonNull RoundedImageView circleDetailAvatar, @NonNull TextView circleDetailDescribe,
      @NonNull TextView circleDetailMemberNumber, @NonNull TextView circleDetailName,
      @NonNull TextView circleInformationShare, @NonNull Button circlePublishPost,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView collection,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MemberAvatar memberAvatar,
      @NonNull NavigationView navigationView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull RelativeLayout workBottom) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.circleBottomLayout = circleBottomLayout;
    this.circleDetailAvatar = circleDetailAvatar;
    this.circleDetailDescribe = circleDetailDescribe;
    this.circleDetailMemberNumber = circleDetailMemberNumber;
    this.circleDetailName = circleDetailName;
    this.circleInformationShare = circleInformationShare;
    this.circlePublishPost = circlePublishPost;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.collection = collection;
    this.coordinatorLayout = coordinatorLayout;
    this.memberAvatar = memberAvatar;
    this.navigationView = navigationView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.workBottom = workBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, not any parent it was later added to.
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout attributes;
    // they take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the inflated root when it attaches itself; passing parent still gives the root
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block ends only by return or by break; a break skips the constructor and drops
    // to the throw below, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView; a view found under this id but of
      // another class fails the implicit cast with ClassCastException instead of taking the
      // missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent only the first is reported; for
      // example, with app_bar_layout present and both circle_bottom_layout and work_bottom absent,
      // the message names circle_bottom_layout.
      id = R.id.circle_bottom_layout;
      LinearLayout circleBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleBottomLayout == null) {
        break missingId;
      }

      id = R.id.circle_detail_avatar;
      RoundedImageView circleDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleDetailAvatar == null) {
        break missingId;
      }

      id = R.id.circle_detail_describe;
      TextView circleDetailDescribe = ViewBindings.findChildViewById(rootView, id);
      if (circleDetailDescribe == null) {
        break missingId;
      }

      id = R.id.circle_detail_member_number;
      TextView circleDetailMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (circleDetailMemberNumber == null) {
        break missingId;
      }

      id = R.id.circle_detail_name;
      TextView circleDetailName = ViewBindings.findChildViewById(rootView, id);
      if (circleDetailName == null) {
        break missingId;
      }

      id = R.id.circle_information_share;
      TextView circleInformationShare = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationShare == null) {
        break missingId;
      }

      id = R.id.circle_publish_post;
      Button circlePublishPost = ViewBindings.findChildViewById(rootView, id);
      if (circlePublishPost == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Here the collection id is a TextView, while activity_circle_information uses the same id
      // name for an ImageView, so each binding works only with its own layout.
      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.member_avatar;
      MemberAvatar memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.work_bottom;
      RelativeLayout workBottom = ViewBindings.findChildViewById(rootView, id);
      if (workBottom == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the cast to RelativeLayout comes
      // last, so a root of the wrong class fails with ClassCastException only after every lookup
      // has passed.
      return new ActivityCircleDetailBinding((RelativeLayout) rootView, appBarLayout,
          circleBottomLayout, circleDetailAvatar, circleDetailDescribe, circleDetailMemberNumber,
          circleDetailName, circleInformationShare, circlePublishPost, collapsingToolbarLayout,
          collection, coordinatorLayout, memberAvatar, navigationView, tabLayout, viewPager,
          workBottom);
    }
    // getResourceName turns the int id into package:type/name form; for example, a missing
    // work_bottom yields a message ending in :id/work_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this path returns nothing, callers never receive a binding with partly filled
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
