/*
 * Binds the attachment-resume list screen's views by id so callers get typed fields. inflate
 * creates the layout and passes its root to bind. bind checks six required views and returns a
 * binding only if all of them exist; otherwise it throws, naming the missing one. One of them,
 * public_empty_view, is an included layout and is held as its own nested binding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.EmptyView;
import com.xd.gxm.android.view.NavigationView;

/**
 * Attachment resumes list.
 */
public final class ActivityAttachmentResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A nested binding over the included layout, not a View; its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final PublicEmptyViewBinding publicEmptyView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView complete;

  private ActivityAttachmentResumeBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull PublicEmptyViewBinding publicEmptyView,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView complete) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.publicEmptyView = publicEmptyView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below, so the parent's layout params still apply
    // either way.
    View root = inflater.inflate(R.layout.activity_attachment_resume, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentResumeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.public_empty_view;
      // Looked up as a plain View, since only its presence is checked here before it is wrapped.
      View publicEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (publicEmptyView == null) {
        break missingId;
      }
      // The nested binding is made as soon as the include is found, before the remaining lookups
      // run.
      PublicEmptyViewBinding binding_publicEmptyView = PublicEmptyViewBinding.bind(publicEmptyView);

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

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityAttachmentResumeBinding((LinearLayout) rootView, navigationView,
          binding_publicEmptyView, emptyView, refreshLayout, recyclerView, complete);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
