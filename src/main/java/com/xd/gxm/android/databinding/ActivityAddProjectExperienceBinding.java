/*
 * Holds the views of the project-experience form, found by id once so callers use typed fields
 * instead of repeated lookups. inflate builds the layout and hands its root to bind. bind checks
 * each required view in turn and returns a binding only when all eight are present; otherwise it
 * throws. The fields are final, so a binding always points at the views under the one root it was
 * bound to.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Add or edit a project experience.
 */
public final class ActivityAddProjectExperienceBinding implements ViewBinding {
  /**
   * The whole inflated layout, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top-level view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final EditText projectName;

  @NonNull
  public final TextView projectStartTime;

  @NonNull
  public final TextView projectEndTime;

  @NonNull
  public final EditText projectContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView complete;

  /**
   * Private, so bindings come only from bind after every view has been found.
   */
  private ActivityAddProjectExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull EditText projectName,
      @NonNull TextView projectStartTime, @NonNull TextView projectEndTime,
      @NonNull EditText projectContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView delete, @NonNull TextView complete) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.projectName = projectName;
    this.projectStartTime = projectStartTime;
    this.projectEndTime = projectEndTime;
    this.projectContent = projectContent;
    this.recyclerView = recyclerView;
    this.delete = delete;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is asked for, so the parent still supplies layout
    // params; the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_add_project_experience, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectExperienceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // first one in this order.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.project_name;
      EditText projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_start_time;
      TextView projectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (projectStartTime == null) {
        break missingId;
      }

      id = R.id.project_end_time;
      TextView projectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (projectEndTime == null) {
        break missingId;
      }

      id = R.id.project_content;
      EditText projectContent = ViewBindings.findChildViewById(rootView, id);
      if (projectContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new ActivityAddProjectExperienceBinding((LinearLayout) rootView, navigationView,
          projectName, projectStartTime, projectEndTime, projectContent, recyclerView, delete,
          complete);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
