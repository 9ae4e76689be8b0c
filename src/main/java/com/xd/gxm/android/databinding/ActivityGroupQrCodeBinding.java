/*
 * Gives typed access to the activity_group_qr_code layout: a navigation view, a share_view
 * container, two image views and a text view for the group name. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind checks each id in declaration order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id not found.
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
 * Group QR code card.
 */
public final class ActivityGroupQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final ImageView conversationIcon;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView img;

  private ActivityGroupQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull LinearLayout shareView,
      @NonNull ImageView conversationIcon, @NonNull TextView groupName, @NonNull ImageView img) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.shareView = shareView;
    this.conversationIcon = conversationIcon;
    this.groupName = groupName;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with parent.addView only
    // after inflation, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_group_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupQrCodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The lookups run in this order, so when several views are absent the message names only the
      // earliest, for example share_view before img.
      id = R.id.share_view;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.conversation_icon;
      ImageView conversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // img is the last id checked; reaching the return below means all five views exist under the
      // root.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ActivityGroupQrCodeBinding((LinearLayout) rootView, navigationView, shareView,
          conversationIcon, groupName, img);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
