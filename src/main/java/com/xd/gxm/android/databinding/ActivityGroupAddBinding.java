/*
 * Gives typed access to the three required views of the activity_group_add layout, whose root must
 * be a LinearLayout. inflate builds the layout, optionally adds it to a parent, and then calls
 * bind. bind looks up the button, navigation view and list by id, building the binding only when
 * all three are present and throwing otherwise.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Instances come only from bind, so each field is non-null once created.
 */
public final class ActivityGroupAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityAddAddButton;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGroupAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityAddAddButton, @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityAddAddButton = activityAddAddButton;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the missing view. Only the
      // first absent one is reported, starting with activity_add_add_button.
      id = R.id.activity_add_add_button;
      Button activityAddAddButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAddButton == null) {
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

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGroupAddBinding((LinearLayout) rootView, activityAddAddButton,
          navigationView, recyclerView);
    }
    // Converts the id to its resource name so the exception says which view is missing, instead of
    // giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
