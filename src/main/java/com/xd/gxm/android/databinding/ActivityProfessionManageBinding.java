/*
 * Binds the profession manage layout: a LinearLayout root with an add row, two buttons, a
 * NavigationView and one RecyclerView. A binding is built either through inflate, which builds the
 * tree and calls bind, or through bind on a tree built elsewhere. Bind checks the five children in
 * order and throws, naming the first absent id, instead of returning a partial binding.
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

public final class ActivityProfessionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Stores the already validated views; no check is repeated here because bind passes only
   * non-null arguments.
   */
  private ActivityProfessionManageBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profession_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with activity_profession_add and activity_profession_finish present but
    // activity_profession_last absent, the third lookup returns null, id keeps that id, and the
    // NavigationView and RecyclerView are not searched.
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

      return new ActivityProfessionManageBinding((LinearLayout) rootView, activityProfessionAdd,
          activityProfessionFinish, activityProfessionLast, navigationView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
