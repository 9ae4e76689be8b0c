/*
 * Binds the contact screen layout to typed fields. inflate loads R.layout.fragment_contact and
 * hands its root to bind. bind looks up twenty child views by id and, once all are found, passes
 * them with the RelativeLayout root to the private constructor. Callers either inflate through
 * this class or call bind on a view they inflated themselves; either way a binding exists only
 * when every view was found. The first lookup that fails makes bind throw a NullPointerException
 * naming that resource, so a view renamed or removed in the XML shows up the first time the screen
 * is bound.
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
import com.xd.gxm.android.view.MemberAvatar;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view handed to bind, cast to
   * RelativeLayout, not a looked-up child, and it is what callers add to a parent or return as the
   * screen's view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView fragmentCircleHeadCard;

  @NonNull
  public final TextView fragmentCircleSearch;

  @NonNull
  public final ImageView fragmentCircleTopAdd;

  @NonNull
  public final ImageView fragmentCircleTopScan;

  @NonNull
  public final LinearLayout fragmentContactAllLayout;

  @NonNull
  public final RelativeLayout fragmentContactFriendRequest;

  @NonNull
  public final RelativeLayout fragmentContactHeadLayout;

  @NonNull
  public final LinearLayout fragmentContactNearLayout;

  @NonNull
  public final TextView fragmentContactNewFriend;

  @NonNull
  public final TextView fragmentContactNewNumber;

  @NonNull
  public final LinearLayout fragmentContactReviewLayout;

  /**
   * Typed as the app's MemberAvatar class, so the view with id member_avatar in the XML must be
   * that class or a subclass; otherwise bind throws ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final MemberAvatar memberAvatar;

  @NonNull
  public final TextView recentAddCount;

  @NonNull
  public final TextView seenMeDount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build a binding. Every argument has already passed a null
   * check there, which is what backs the NonNull annotations on the final fields.
   */
  private FragmentContactBinding(@NonNull RelativeLayout rootView, @NonNull TextView allCount,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView fragmentCircleHeadCard,
      @NonNull TextView fragmentCircleSearch, @NonNull ImageView fragmentCircleTopAdd,
      @NonNull ImageView fragmentCircleTopScan, @NonNull LinearLayout fragmentContactAllLayout,
      @NonNull RelativeLayout fragmentContactFriendRequest,
      @NonNull RelativeLayout fragmentContactHeadLayout,
      @NonNull LinearLayout fragmentContactNearLayout, @NonNull TextView fragmentContactNewFriend,
      @NonNull TextView fragmentContactNewNumber, @NonNull LinearLayout fragmentContactReviewLayout,
      @NonNull MemberAvatar memberAvatar, @NonNull TextView recentAddCount,
      @NonNull TextView seenMeDount, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allCount = allCount;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentCircleHeadCard = fragmentCircleHeadCard;
    this.fragmentCircleSearch = fragmentCircleSearch;
    this.fragmentCircleTopAdd = fragmentCircleTopAdd;
    this.fragmentCircleTopScan = fragmentCircleTopScan;
    this.fragmentContactAllLayout = fragmentContactAllLayout;
    this.fragmentContactFriendRequest = fragmentContactFriendRequest;
    this.fragmentContactHeadLayout = fragmentContactHeadLayout;
    this.fragmentContactNearLayout = fragmentContactNearLayout;
    this.fragmentContactNewFriend = fragmentContactNewFriend;
    this.fragmentContactNewNumber = fragmentContactNewNumber;
    this.fragmentContactReviewLayout = fragmentContactReviewLayout;
    this.memberAvatar = memberAvatar;
    this.recentAddCount = recentAddCount;
    this.seenMeDount = seenMeDount;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root with its concrete RelativeLayout type instead of plain View, so
   * callers can use RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and drops them; a caller that adds the root somewhere itself sets its
   * layout params.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When a parent is given, LayoutInflater still builds
    // layout params from it, and the call returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_contact. rootView must be a RelativeLayout,
   * because it is cast to one at the end, and each of the twenty ids must resolve below it to a
   * view of the declared type.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Every failed check breaks out of this labeled block, skipping the constructor call and
    // leaving id at the id that was not found. The block cannot end normally, because its last
    // statement is a return, so the only way past it is a break.
    missingId: {
      // Ids are checked in a fixed order, all_count first and view_pager last, and the first
      // missing one stops the search. If both all_count and tab_layout are absent, only all_count
      // is reported.
      id = R.id.all_count;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // Like every lookup here, this searches from rootView and not from coordinatorLayout, so it
      // finds the view however deeply the XML nests it under the root.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_circle_head_card;
      CardView fragmentCircleHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleHeadCard == null) {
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

      id = R.id.fragment_contact_all_layout;
      LinearLayout fragmentContactAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactAllLayout == null) {
        break missingId;
      }

      id = R.id.fragment_contact_friend_request;
      RelativeLayout fragmentContactFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactFriendRequest == null) {
        break missingId;
      }

      id = R.id.fragment_contact_head_layout;
      RelativeLayout fragmentContactHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_contact_near_layout;
      LinearLayout fragmentContactNearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactNearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_contact_new_friend;
      TextView fragmentContactNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactNewFriend == null) {
        break missingId;
      }

      id = R.id.fragment_contact_new_number;
      TextView fragmentContactNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactNewNumber == null) {
        break missingId;
      }

      id = R.id.fragment_contact_review_layout;
      LinearLayout fragmentContactReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactReviewLayout == null) {
        break missingId;
      }

      id = R.id.member_avatar;
      MemberAvatar memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.recent_add_count;
      TextView recentAddCount = ViewBindings.findChildViewById(rootView, id);
      if (recentAddCount == null) {
        break missingId;
      }

      id = R.id.seen_me_dount;
      TextView seenMeDount = ViewBindings.findChildViewById(rootView, id);
      if (seenMeDount == null) {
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

      // The RelativeLayout cast is the last step, so a root of another type fails with
      // ClassCastException only after all twenty lookups have succeeded.
      return new FragmentContactBinding((RelativeLayout) rootView, allCount, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, fragmentCircleHeadCard, fragmentCircleSearch,
          fragmentCircleTopAdd, fragmentCircleTopScan, fragmentContactAllLayout,
          fragmentContactFriendRequest, fragmentContactHeadLayout, fragmentContactNearLayout,
          fragmentContactNewFriend, fragmentContactNewNumber, fragmentContactReviewLayout,
          memberAvatar, recentAddCount, seenMeDount, tabLayout, viewPager);
    }
    // Turns the failing numeric id back into its resource name for the message. For example, a
    // layout without view_pager ends the block with id equal to R.id.view_pager, and the message
    // names it in package:id/view_pager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
