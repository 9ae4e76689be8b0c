/*
 * Binds the activity_friend_add_success layout: a navigation view, an AppBarLayout, a title
 * TextView and a RecyclerView. bind looks the four up by id in order, and the private constructor
 * runs only if all are found. inflate feeds bind the root it creates.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Friend request sent, with recommendations.
 */
public final class ActivityFriendAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * bind checks that this view is present and has the right type, not where it sits in the tree.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFriendAddSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView title, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.appBarLayout = appBarLayout;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here is what makes inflate return the layout root. Attaching to parent is done
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAddSuccessBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The checks run in this order: navigation_view, app_bar_layout, title, recycler_view. The
    // first one absent is the one reported.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // An app_bar_layout view of a class other than AppBarLayout throws ClassCastException at
      // this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, as getRoot declares.
      return new ActivityFriendAddSuccessBinding((LinearLayout) rootView, navigationView,
          appBarLayout, title, recyclerView);
    }
    // Reached only by a break, with id set to the missing view; for example, R.id.title when only
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
