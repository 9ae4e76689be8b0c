/*
 * Maps the activity_recommend_setting layout onto its RelativeLayout root and four descendants: a
 * NavigationView, a TextView, a SwitchCompat and a MediumTextView. Inflating always ends in bind,
 * which resolves each id below the root and refuses to build the object if any is missing, so
 * every public field is non-null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityRecommendSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView pushContent;

  /**
   * Typed as SwitchCompat, so the view at push_setting must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat pushSetting;

  @NonNull
  public final MediumTextView pushTitle;

  private ActivityRecommendSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView pushContent,
      @NonNull SwitchCompat pushSetting, @NonNull MediumTextView pushTitle) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.pushContent = pushContent;
    this.pushSetting = pushSetting;
    this.pushTitle = pushTitle;
  }

  /**
   * Returns the root as a RelativeLayout, the same type bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own view; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_recommend_setting, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that returned null.
    // Because checks run in name order, push_content is reported over push_title when both are
    // missing.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.push_content;
      TextView pushContent = ViewBindings.findChildViewById(rootView, id);
      if (pushContent == null) {
        break missingId;
      }

      id = R.id.push_setting;
      SwitchCompat pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      id = R.id.push_title;
      MediumTextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityRecommendSettingBinding((RelativeLayout) rootView, navigationView,
          pushContent, pushSetting, pushTitle);
    }
    // Resolves the failing id to its resource name so the message names the view instead of giving
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
