/*
 * Wraps an inflated group-management layout so callers reach its navigation bar, three text views
 * and a switch through typed final fields instead of repeated id lookups. Either inflate method
 * builds the view tree and hands it to bind. bind finds each child by id in a fixed order and
 * builds the holder only when all five exist. The instance keeps no state beyond the root and the
 * children found at bind time.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Group management.
 */
public final class ActivityManageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView groupManageSetManager;

  @NonNull
  public final TextView forbiddenSpeech;

  /**
   * The one toggle in this holder; the layout's view with this id must be a SwitchCompat or a
   * subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat joinTypeBar;

  @NonNull
  public final TextView add;

  private ActivityManageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView groupManageSetManager,
      @NonNull TextView forbiddenSpeech, @NonNull SwitchCompat joinTypeBar, @NonNull TextView add) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.groupManageSetManager = groupManageSetManager;
    this.forbiddenSpeech = forbiddenSpeech;
    this.joinTypeBar = joinTypeBar;
    this.add = add;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and the view is added in the next step instead; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageGroupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.group_manage_set_manager;
      TextView groupManageSetManager = ViewBindings.findChildViewById(rootView, id);
      if (groupManageSetManager == null) {
        break missingId;
      }

      id = R.id.forbidden_speech;
      TextView forbiddenSpeech = ViewBindings.findChildViewById(rootView, id);
      if (forbiddenSpeech == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      SwitchCompat joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so the root cast runs last and a wrong root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new ActivityManageGroupBinding((LinearLayout) rootView, navigationView,
          groupManageSetManager, forbiddenSpeech, joinTypeBar, add);
    }
    // Example: if navigation_view and group_manage_set_manager are found but forbidden_speech is
    // not, id still holds R.id.forbidden_speech, and the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
