/*
 * Turns the activity_circle_group_select layout into an object holding typed references to its
 * navigation bar, refreshable list with title, empty-state view and bottom bar. Callers normally
 * use inflate, which inflates the layout and passes the root to bind. bind can also be called on a
 * root that was inflated elsewhere. bind looks up each of the seven child views by id and then
 * either builds the holder or throws, so a returned instance never holds a null view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.ButtonCenterImage;
import com.xd.gxm.android.view.EmptyView;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityCircleGroupSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete type. bind casts the given root to
   * this type, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ButtonCenterImage createChatGroup;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView recycleViewTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCircleGroupSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ButtonCenterImage createChatGroup,
      @NonNull EmptyView emptyView, @NonNull NavigationView navigationView,
      @NonNull TextView recycleViewTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.createChatGroup = createChatGroup;
    this.emptyView = emptyView;
    this.navigationView = navigationView;
    this.recycleViewTitle = recycleViewTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the view comes
    // back detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflated view itself is returned. Attaching happens by hand below. When attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_circle_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleGroupSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and each one sets id before it runs, so after a break id
    // holds the first missing view. For example, if both recycler_view and refresh_layout are
    // absent, the search stops at recycler_view and only that name is reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.create_chat_group;
      ButtonCenterImage createChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (createChatGroup == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycle_view_title;
      TextView recycleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned a view, so none of the fields
      // passed here is null.
      return new ActivityCircleGroupSelectBinding((RelativeLayout) rootView, bottomLayout,
          createChatGroup, emptyView, navigationView, recycleViewTitle, recyclerView, refreshLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
