/*
 * Binds the activity_group_select layout, which holds a navigation view, a recycler view and an
 * IndexBar. Both inflate overloads end in bind. bind resolves the three ids in turn and stops at
 * the first that has no matching view, turning it into a NullPointerException that carries the
 * resource name.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.IndexBar.widget.IndexBar;
import com.xd.gxm.android.view.NavigationView;

/**
 * Pick friends.
 */
public final class ActivityGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the IndexBar widget, so the view under contact_index_bar must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IndexBar contactIndexBar;

  private ActivityGroupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull IndexBar contactIndexBar) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.contactIndexBar = contactIndexBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards gives the same tree either way;
    // only the addView call depends on the flag.
    View root = inflater.inflate(R.layout.activity_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSelectBinding bind(@NonNull View rootView) {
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

      // The root view is cast, not looked up, so it must itself be a LinearLayout.
      return new ActivityGroupSelectBinding((LinearLayout) rootView, navigationView, recyclerView,
          contactIndexBar);
    }
    // For example, with navigation_view and recycler_view present but contact_index_bar absent, id
    // holds the contact_index_bar id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
