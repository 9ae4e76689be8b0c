/*
 * Binds the navigation view, an ImageView and two TextViews of the activity_group_join layout to
 * fields. inflate creates the tree and hands the root to bind, which checks the four ids in order
 * and calls the private constructor only when every one is found.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Join a group.
 */
public final class ActivityGroupJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupName;

  /**
   * Typed as TextView, so a Button with id group_join_btn would also pass, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView groupJoinBtn;

  private ActivityGroupJoinBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull ImageView groupAvatar,
      @NonNull TextView groupName, @NonNull TextView groupJoinBtn) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.groupAvatar = groupAvatar;
    this.groupName = groupName;
    this.groupJoinBtn = groupJoinBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupJoinBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first missing view wins: without group_avatar and group_name, the error names
    // group_avatar.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      // A group_avatar view that is not an ImageView throws ClassCastException here rather than
      // breaking out.
      ImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_join_btn;
      TextView groupJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupJoinBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGroupJoinBinding((LinearLayout) rootView, navigationView, groupAvatar,
          groupName, groupJoinBtn);
    }
    // id holds the id of the failed lookup, set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
