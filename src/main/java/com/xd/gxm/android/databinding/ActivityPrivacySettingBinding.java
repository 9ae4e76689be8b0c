/*
 * Binds the privacy setting layout to an object that holds its LinearLayout root and five required
 * child views. Both inflate methods build the view tree and pass it to bind, which can also be
 * called directly on an existing tree. Bind looks up each child by id and fails with an exception
 * naming the first one it cannot find.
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

public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackList;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView pushAdvertisingSetting;

  @NonNull
  public final TextView pushContextSetting;

  /**
   * Called only from bind once all five lookups have found their views.
   */
  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blackList, @NonNull NavigationView navigationView,
      @NonNull TextView privacy, @NonNull TextView pushAdvertisingSetting,
      @NonNull TextView pushContextSetting) {
    this.rootView = rootView;
    this.blackList = blackList;
    this.navigationView = navigationView;
    this.privacy = privacy;
    this.pushAdvertisingSetting = pushAdvertisingSetting;
    this.pushContextSetting = pushContextSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order matters only for the error: if both privacy and push_context_setting are
    // absent, id is left at the privacy id, so the message reports that one.
    missingId: {
      id = R.id.black_list;
      TextView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.push_advertising_setting;
      TextView pushAdvertisingSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushAdvertisingSetting == null) {
        break missingId;
      }

      id = R.id.push_context_setting;
      TextView pushContextSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushContextSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, blackList, navigationView,
          privacy, pushAdvertisingSetting, pushContextSetting);
    }
    // getResourceName converts the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
