/*
 * Binds the circle group screen's views by id into typed fields: a navigation bar, an auto-join
 * switch, a list with its title, empty view and refresh layout, and an add button. inflate builds
 * the layout and passes its root to bind. bind checks the seven required views in order and
 * returns a binding only if all of them exist; otherwise it throws with the first missing id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.EmptyView;
import com.xd.gxm.android.view.NavigationView;

/**
 * Chat groups of a circle.
 */
public final class ActivityCircleGroupManageBinding implements ViewBinding {
  /**
   * The whole inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A SwitchCompat, so callers read and set its checked state rather than its text.
   */
  @NonNull
  public final SwitchCompat autoJoin;

  @NonNull
  public final TextView recycleViewTitle;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addChatGroup;

  private ActivityCircleGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull SwitchCompat autoJoin,
      @NonNull TextView recycleViewTitle, @NonNull EmptyView emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView addChatGroup) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.autoJoin = autoJoin;
    this.recycleViewTitle = recycleViewTitle;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.addChatGroup = addChatGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attaching is asked for, addView below does it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_circle_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleGroupManageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the view that was not
      // found.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.auto_join;
      SwitchCompat autoJoin = ViewBindings.findChildViewById(rootView, id);
      if (autoJoin == null) {
        break missingId;
      }

      id = R.id.recycle_view_title;
      TextView recycleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.add_chat_group;
      TextView addChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (addChatGroup == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast needs the layout's root to be
      // a LinearLayout.
      return new ActivityCircleGroupManageBinding((LinearLayout) rootView, navigationView, autoJoin,
          recycleViewTitle, emptyView, refreshLayout, recyclerView, addChatGroup);
    }
    // getResourceName gives the package:type/name form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
