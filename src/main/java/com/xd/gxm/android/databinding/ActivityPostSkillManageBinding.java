/*
 * Holds typed references to the five views of the activity_post_skill_manage layout. inflate
 * inflates the layout and passes its root to bind, which looks up each view in order and
 * constructs the binding only when all of them exist. A missing view ends bind with a
 * NullPointerException whose message gives that view's resource name, so callers never get a
 * partly filled binding.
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

public final class ActivityPostSkillManageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * activityProfessionAdd is bound as a LinearLayout container, not a Button, so it is held
   * through the LinearLayout type.
   */
  @NonNull
  public final LinearLayout activityProfessionAdd;

  @NonNull
  public final Button activityProfessionFinish;

  @NonNull
  public final Button activityProfessionLast;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPostSkillManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProfessionAdd, @NonNull Button activityProfessionFinish,
      @NonNull Button activityProfessionLast, @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityProfessionAdd = activityProfessionAdd;
    this.activityProfessionFinish = activityProfessionFinish;
    this.activityProfessionLast = activityProfessionLast;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSkillManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSkillManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout parameters; attaching happens below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_skill_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSkillManageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The first absent view ends the search. If activity_profession_last and recycler_view are
    // both missing, the first two lookups pass, the third breaks with id at
    // R.id.activity_profession_last, and recycler_view is never looked up.
    missingId: {
      id = R.id.activity_profession_add;
      LinearLayout activityProfessionAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityProfessionAdd == null) {
        break missingId;
      }

      id = R.id.activity_profession_finish;
      Button activityProfessionFinish = ViewBindings.findChildViewById(rootView, id);
      if (activityProfessionFinish == null) {
        break missingId;
      }

      id = R.id.activity_profession_last;
      Button activityProfessionLast = ViewBindings.findChildViewById(rootView, id);
      if (activityProfessionLast == null) {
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

      // Reached only when all five lookups returned views.
      return new ActivityPostSkillManageBinding((LinearLayout) rootView, activityProfessionAdd,
          activityProfessionFinish, activityProfessionLast, navigationView, recyclerView);
    }
    // id is the ID whose lookup failed, turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
