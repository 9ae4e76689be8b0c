/*
 * Binds the activity_group_set_admin layout: a navigation view, a title text view and two recycler
 * views kept as separate fields. inflate and bind follow one path: bind checks the four ids in
 * order and returns the binding only when each one resolves.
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
import com.xd.gxm.android.view.NavigationView;

/**
 * Group owner and admins.
 */
public final class ActivityGroupSetAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView title;

  /**
   * recycle_view1 and recycle_view2 are separate ids, so each RecyclerView is found and held on
   * its own; neither lookup depends on the other.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  private ActivityGroupSetAdminBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView title,
      @NonNull RecyclerView recycleView1, @NonNull RecyclerView recycleView2) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.title = title;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent; the result is detached, and the caller has to place it,
    // for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_set_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetAdminBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recycle_view1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      // recycle_view2 is checked after recycle_view1, so a layout lacking both reports
      // recycle_view1.
      id = R.id.recycle_view2;
      RecyclerView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      // All four lookups returned views, so the fields set through the constructor are non-null.
      return new ActivityGroupSetAdminBinding((LinearLayout) rootView, navigationView, title,
          recycleView1, recycleView2);
    }
    // The name looked up here is the id of the first null lookup, turned into text such as
    // package:id/title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
