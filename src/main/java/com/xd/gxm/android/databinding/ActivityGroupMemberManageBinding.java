/*
 * Holds typed references to the views of the activity_group_member_manage layout, so callers need
 * no findViewById calls. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up five child views by id in a fixed order and stops at the first one that is absent. bind
 * can also be called directly on a tree inflated elsewhere. Instances are created only through
 * bind, and their fields are fixed after construction.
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

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.IndexBar.widget.IndexBar;
import com.xd.gxm.android.view.NavigationView;

/**
 * Pick group members.
 */
public final class ActivityGroupMemberManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IndexBar contactIndexBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView addMember;

  private ActivityGroupMemberManageBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull IndexBar contactIndexBar, @NonNull LinearLayout bottomLayout,
      @NonNull TextView addMember) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.contactIndexBar = contactIndexBar;
    this.bottomLayout = bottomLayout;
    this.addMember = addMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent still lets it build layout params from the
    // parent, and attaching is done by hand below. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_group_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberManageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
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

      id = R.id.contact_index_bar;
      IndexBar contactIndexBar = ViewBindings.findChildViewById(rootView, id);
      if (contactIndexBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.add_member;
      TextView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityGroupMemberManageBinding((LinearLayout) rootView, navigationView,
          recyclerView, contactIndexBar, bottomLayout, addMember);
    }
    // getResourceName gives the full name; for example, a missing add_member after four found
    // views yields a message ending in package:id/add_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
