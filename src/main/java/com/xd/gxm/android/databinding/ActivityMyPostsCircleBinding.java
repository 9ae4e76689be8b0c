/*
 * Turns the activity_my_posts_circle layout, whose root is a RelativeLayout, into typed references
 * to six child views. These are a navigation bar, a RecyclerView inside a refresh layout setup, an
 * empty-state view, an emoji panel and an ImageWatcher. inflate inflates the layout and hands the
 * root to bind. bind looks up each child by id in declaration order, and a single null result
 * aborts the whole binding with an exception naming that id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.EmptyView;
import com.xd.gxm.android.view.NavigationView;
import com.xd.gxm.android.view.friendcircle.EmojiPanelView;

public final class ActivityMyPostsCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EmojiPanelView comes from this app's own view.friendcircle package.
   */
  @NonNull
  public final EmojiPanelView emjPanelView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * ImageWatcher comes from the ch.ielse imagewatcher library. It is bound like any other child
   * view, by id lookup under the root.
   */
  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this constructor, with the root already cast to RelativeLayout.
   */
  private ActivityMyPostsCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiPanelView emjPanelView, @NonNull EmptyView emptyView,
      @NonNull ImageWatcher imageWatcher, @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emjPanelView = emjPanelView;
    this.emptyView = emptyView;
    this.imageWatcher = imageWatcher;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root is what gets bound. The parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my_posts_circle, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, so the parent must be non-null on that
      // path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostsCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block exits early on the first null lookup. id then holds that view's id, and the code
    // after the block turns it into the error.
    missingId: {
      id = R.id.emj_panel_view;
      // If emj_panel_view is missing, nothing after it is looked up and the error names
      // emj_panel_view, even if later views are missing too.
      EmojiPanelView emjPanelView = ViewBindings.findChildViewById(rootView, id);
      if (emjPanelView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image_watcher;
      ImageWatcher imageWatcher = ViewBindings.findChildViewById(rootView, id);
      if (imageWatcher == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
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

      // Reaching this line means all six lookups succeeded, so the binding's fields are all
      // non-null.
      return new ActivityMyPostsCircleBinding((RelativeLayout) rootView, emjPanelView, emptyView,
          imageWatcher, navigationView, recyclerView, refreshLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if the id does not exist in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
