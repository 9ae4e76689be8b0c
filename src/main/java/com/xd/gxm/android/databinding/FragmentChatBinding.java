/*
 * Holds typed references to eight views of the fragment_chat layout, among them a
 * SmartRefreshLayout, a NavigationView, a FrameLayout and several LinearLayout containers. inflate
 * builds the layout and passes its root to bind. bind resolves each id below that root in order
 * and calls the private constructor only when all eight are found. The first missing view stops
 * the search and is reported in a NullPointerException carrying its resource name.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout circleHeadLayout;

  @NonNull
  public final LinearLayout fragmentChatCircle;

  @NonNull
  public final FrameLayout fragmentChatFrame;

  @NonNull
  public final LinearLayout friendMessage;

  @NonNull
  public final LinearLayout iInitiated;

  @NonNull
  public final LinearLayout jobHunting;

  @NonNull
  public final NavigationView navigationView;

  /**
   * refreshLayout is typed as the imported SmartRefreshLayout class, so callers can use its API
   * directly without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, and bind is its only caller, passing eight already-verified views.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout circleHeadLayout, @NonNull LinearLayout fragmentChatCircle,
      @NonNull FrameLayout fragmentChatFrame, @NonNull LinearLayout friendMessage,
      @NonNull LinearLayout iInitiated, @NonNull LinearLayout jobHunting,
      @NonNull NavigationView navigationView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.circleHeadLayout = circleHeadLayout;
    this.fragmentChatCircle = fragmentChatCircle;
    this.fragmentChatFrame = fragmentChatFrame;
    this.friendMessage = friendMessage;
    this.iInitiated = iInitiated;
    this.jobHunting = jobHunting;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own LinearLayout for bind. addView
    // then attaches it when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_head_layout;
      RelativeLayout circleHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_chat_circle;
      LinearLayout fragmentChatCircle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatCircle == null) {
        break missingId;
      }

      id = R.id.fragment_chat_frame;
      FrameLayout fragmentChatFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatFrame == null) {
        break missingId;
      }

      id = R.id.friend_message;
      LinearLayout friendMessage = ViewBindings.findChildViewById(rootView, id);
      if (friendMessage == null) {
        break missingId;
      }

      id = R.id.i_initiated;
      LinearLayout iInitiated = ViewBindings.findChildViewById(rootView, id);
      if (iInitiated == null) {
        break missingId;
      }

      id = R.id.job_hunting;
      LinearLayout jobHunting = ViewBindings.findChildViewById(rootView, id);
      if (jobHunting == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // NavigationView here is the class from this app's view package, so a view of another class
      // under navigation_view throws ClassCastException on this assignment rather than reaching
      // the missing-view throw.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentChatBinding((LinearLayout) rootView, circleHeadLayout, fragmentChatCircle,
          fragmentChatFrame, friendMessage, iInitiated, jobHunting, navigationView, refreshLayout);
    }
    // Example: if job_hunting is absent, the five lookups before it succeed, navigation_view and
    // refresh_layout are never searched, and the message ends with the full resource name ending
    // in id/job_hunting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
