/*
 * Binds the activity_forbidden_speech_setting layout: a navigation view, a SwitchCompat, a title
 * TextView and a RecyclerView. inflate creates the tree and optionally attaches it. bind then
 * checks the four ids in order and either builds the binding or throws, naming the first missing
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Group mute settings.
 */
public final class ActivityForbiddenSpeechSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A SwitchCompat whose checked state is neither read nor set anywhere in this class.
   */
  @NonNull
  public final SwitchCompat isMain;

  @NonNull
  public final TextView title;

  /**
   * Spelled recycleView, matching the id recycle_view; other bindings use recyclerView for
   * recycler_view.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ActivityForbiddenSpeechSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull SwitchCompat isMain, @NonNull TextView title,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.isMain = isMain;
    this.title = title;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForbiddenSpeechSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForbiddenSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value of inflate as the layout root. When attachToParent is true, the
    // root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_forbidden_speech_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForbiddenSpeechSettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.is_main;
      // A view with id is_main that is not a SwitchCompat throws ClassCastException here instead
      // of breaking out.
      SwitchCompat isMain = ViewBindings.findChildViewById(rootView, id);
      if (isMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityForbiddenSpeechSettingBinding((LinearLayout) rootView, navigationView,
          isMain, title, recycleView);
    }
    // Control arrives only by a break, with id set to the first of navigation_view, is_main, title
    // or recycle_view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
