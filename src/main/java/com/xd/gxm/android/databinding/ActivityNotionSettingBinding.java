/*
 * Holds typed references to the four views of the activity_notion_setting layout. inflate inflates
 * the layout and passes the root to bind, which looks up each view and constructs the binding only
 * when all of them are present. Otherwise bind throws and never returns a partly filled object.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityNotionSettingBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout noticeCategory;

  @NonNull
  public final SwitchCompat showMessageDetail;

  @NonNull
  public final SwitchCompat showNight;

  private ActivityNotionSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationView navigationView, @NonNull RelativeLayout noticeCategory,
      @NonNull SwitchCompat showMessageDetail, @NonNull SwitchCompat showNight) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.noticeCategory = noticeCategory;
    this.showMessageDetail = showMessageDetail;
    this.showNight = showNight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so parent only supplies layout parameters;
    // attaching is done below, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_notion_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotionSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups stop at the first absent view. If notice_category is missing, navigation_view is
    // found, the break leaves id as R.id.notice_category, and the two switches are never looked
    // up.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notice_category;
      RelativeLayout noticeCategory = ViewBindings.findChildViewById(rootView, id);
      if (noticeCategory == null) {
        break missingId;
      }

      id = R.id.show_message_detail;
      SwitchCompat showMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (showMessageDetail == null) {
        break missingId;
      }

      id = R.id.show_night;
      SwitchCompat showNight = ViewBindings.findChildViewById(rootView, id);
      if (showNight == null) {
        break missingId;
      }

      return new ActivityNotionSettingBinding((RelativeLayout) rootView, navigationView,
          noticeCategory, showMessageDetail, showNight);
    }
    // id holds the ID that failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
