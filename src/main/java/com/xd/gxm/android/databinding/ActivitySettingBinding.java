/*
 * Gives a settings screen typed access to its navigation bar, seven TextViews and one LinearLayout
 * row for the cache. Instances come only through inflate or bind, since the constructor is
 * private. bind checks nine ids in a fixed order and stops at the first one not found. Every
 * public field is final and non-null once an instance exists, so handlers can be attached directly
 * to them.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Settings.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView accountSecurity;

  @NonNull
  public final TextView pushSetting;

  @NonNull
  public final TextView systemPermissionSetting;

  /**
   * Typed as a LinearLayout, unlike the text views around it; cacheNumber is a separate field, so
   * changing the shown count goes through that view, not this one.
   */
  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView cacheNumber;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView activitySettingLogout;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * was found under the root.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView accountSecurity,
      @NonNull TextView pushSetting, @NonNull TextView systemPermissionSetting,
      @NonNull LinearLayout clearCache, @NonNull TextView cacheNumber, @NonNull TextView update,
      @NonNull TextView inviteFriends, @NonNull TextView activitySettingLogout) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.accountSecurity = accountSecurity;
    this.pushSetting = pushSetting;
    this.systemPermissionSetting = systemPermissionSetting;
    this.clearCache = clearCache;
    this.cacheNumber = cacheNumber;
    this.update = update;
    this.inviteFriends = inviteFriends;
    this.activitySettingLogout = activitySettingLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; the explicit addView below
    // attaches only when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.account_security;
      TextView accountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurity == null) {
        break missingId;
      }

      id = R.id.push_setting;
      TextView pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      id = R.id.system_permission_setting;
      TextView systemPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (systemPermissionSetting == null) {
        break missingId;
      }

      // The variable type makes the lookup cast to LinearLayout; a view with this id of another
      // class throws ClassCastException here instead of breaking out.
      id = R.id.clear_cache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.cache_number;
      TextView cacheNumber = ViewBindings.findChildViewById(rootView, id);
      if (cacheNumber == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      TextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.activity_setting_logout;
      TextView activitySettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingLogout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; most are TextView, so swapping two
      // would still compile but bind the wrong rows.
      return new ActivitySettingBinding((LinearLayout) rootView, navigationView, accountSecurity,
          pushSetting, systemPermissionSetting, clearCache, cacheNumber, update, inviteFriends,
          activitySettingLogout);
    }
    // Example: a layout lacking only invite_friends passes the first seven lookups, leaves id at
    // R.id.invite_friends and throws with that name; activity_setting_logout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
