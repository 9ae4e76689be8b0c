/*
 * Inflates the fragment_circle layout and turns its view tree into one object whose final fields
 * point at the required child views, so callers never look views up by ID themselves. Data flows
 * from inflate, which builds the tree and may attach it, to bind, which finds each child by ID in
 * a fixed order, and then to the private constructor. bind either returns a fully populated
 * binding or throws on the first ID it cannot find, so every field is non-null once an instance
 * exists. Several IDs here, such as the three item_circle count views and
 * fragment_circle_head_view, are also looked up by FragmentCircleHeadViewBinding.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xd.gxm.android.R;

public final class FragmentCircleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed RelativeLayout because bind casts the view it receives to
   * that type; it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout circleCreate;

  @NonNull
  public final RelativeLayout circleHeadMessage;

  @NonNull
  public final LinearLayout circleJoin;

  @NonNull
  public final LinearLayout circleManager;

  @NonNull
  public final CardView circleNewMessage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout fragmentCircleHeadView;

  @NonNull
  public final TextView fragmentCircleSearch;

  @NonNull
  public final ImageView fragmentCircleTopAdd;

  @NonNull
  public final ImageView fragmentCircleTopScan;

  @NonNull
  public final RelativeLayout fragmentContactHeadLayout;

  @NonNull
  public final TextView itemCircleCreateCount;

  @NonNull
  public final TextView itemCircleJoinCount;

  @NonNull
  public final TextView itemCircleManagerCount;

  @NonNull
  public final TextView messageRed;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView orientationRightImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout circleCreate,
      @NonNull RelativeLayout circleHeadMessage, @NonNull LinearLayout circleJoin,
      @NonNull LinearLayout circleManager, @NonNull CardView circleNewMessage,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout fragmentCircleHeadView,
      @NonNull TextView fragmentCircleSearch, @NonNull ImageView fragmentCircleTopAdd,
      @NonNull ImageView fragmentCircleTopScan,
      @NonNull RelativeLayout fragmentContactHeadLayout,
      @NonNull TextView itemCircleCreateCount, @NonNull TextView itemCircleJoinCount,
      @NonNull TextView itemCircleManagerCount, @NonNull TextView messageRed,
      @NonNull TextView messageText, @NonNull ImageView orientationRightImage,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.circleCreate = circleCreate;
    this.circleHeadMessage = circleHeadMessage;
    this.circleJoin = circleJoin;
    this.circleManager = circleManager;
    this.circleNewMessage = circleNewMessage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentCircleHeadView = fragmentCircleHeadView;
    this.fragmentCircleSearch = fragmentCircleSearch;
    this.fragmentCircleTopAdd = fragmentCircleTopAdd;
    this.fragmentCircleTopScan = fragmentCircleTopScan;
    this.fragmentContactHeadLayout = fragmentContactHeadLayout;
    this.itemCircleCreateCount = itemCircleCreateCount;
    this.itemCircleJoinCount = itemCircleJoinCount;
    this.itemCircleManagerCount = itemCircleManagerCount;
    this.messageRed = messageRed;
    this.messageText = messageText;
    this.orientationRightImage = orientationRightImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout handed to bind, which for either inflate overload is the root
   * of the freshly inflated fragment_circle tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with its attach flag forced to false lets the root take layout
   * parameters from parent without being added; the optional addView does the attaching. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was missing.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks out, skipping the
    // constructor call and falling through to the error path, while a complete run returns from
    // inside it.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches the views under rootView for the ID and yields
      // null when none matches, the only failure signal checked here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss. For example, if app_bar_layout is found but circle_create
      // is not, id holds R.id.circle_create at the break, later IDs are never searched, and the
      // exception names circle_create.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.circle_create;
      LinearLayout circleCreate = ViewBindings.findChildViewById(rootView, id);
      if (circleCreate == null) {
        break missingId;
      }

      id = R.id.circle_head_message;
      RelativeLayout circleHeadMessage = ViewBindings.findChildViewById(rootView, id);
      if (circleHeadMessage == null) {
        break missingId;
      }

      id = R.id.circle_join;
      LinearLayout circleJoin = ViewBindings.findChildViewById(rootView, id);
      if (circleJoin == null) {
        break missingId;
      }

      id = R.id.circle_manager;
      LinearLayout circleManager = ViewBindings.findChildViewById(rootView, id);
      if (circleManager == null) {
        break missingId;
      }

      id = R.id.circle_new_message;
      CardView circleNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (circleNewMessage == null) {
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

      id = R.id.fragment_circle_head_view;
      LinearLayout fragmentCircleHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleHeadView == null) {
        break missingId;
      }

      id = R.id.fragment_circle_search;
      TextView fragmentCircleSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleSearch == null) {
        break missingId;
      }

      id = R.id.fragment_circle_top_add;
      ImageView fragmentCircleTopAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleTopAdd == null) {
        break missingId;
      }

      id = R.id.fragment_circle_top_scan;
      ImageView fragmentCircleTopScan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleTopScan == null) {
        break missingId;
      }

      id = R.id.fragment_contact_head_layout;
      RelativeLayout fragmentContactHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactHeadLayout == null) {
        break missingId;
      }

      id = R.id.item_circle_create_count;
      TextView itemCircleCreateCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleCreateCount == null) {
        break missingId;
      }

      id = R.id.item_circle_join_count;
      TextView itemCircleJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleJoinCount == null) {
        break missingId;
      }

      id = R.id.item_circle_manager_count;
      TextView itemCircleManagerCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleManagerCount == null) {
        break missingId;
      }

      id = R.id.message_red;
      TextView messageRed = ViewBindings.findChildViewById(rootView, id);
      if (messageRed == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.orientation_right_image;
      ImageView orientationRightImage = ViewBindings.findChildViewById(rootView, id);
      if (orientationRightImage == null) {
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

      // The cast throws ClassCastException if bind is given a root of another type, even when
      // every child ID was found.
      return new FragmentCircleBinding((RelativeLayout) rootView, appBarLayout, circleCreate,
          circleHeadMessage, circleJoin, circleManager, circleNewMessage, collapsingToolbarLayout,
          coordinatorLayout, fragmentCircleHeadView, fragmentCircleSearch, fragmentCircleTopAdd,
          fragmentCircleTopScan, fragmentContactHeadLayout, itemCircleCreateCount, itemCircleJoinCount,
          itemCircleManagerCount, messageRed, messageText, orientationRightImage, tabLayout,
          viewPager);
    }
    // getResourceName turns the integer ID into its full resource name, in the form
    // package:id/entry, so the message names the layout ID rather than a bare number; the failure
    // surfaces as a NullPointerException instead of a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
