/*
 * Exposes a permission-status screen as typed fields: a navigation bar plus four pairs, each a
 * LinearLayout row and the TextView showing its status. inflate builds the tree and passes it to
 * bind, which looks up all nine children in order, row before status for camera, contact, audio
 * and location. The instance only holds those references; reading or setting a permission state is
 * left to the caller through the status views.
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
 * System permission states.
 */
public final class ActivitySystemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Each pair keeps row and status as separate fields, so a handler on the row and the text in the
   * status view are managed independently.
   */
  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final TextView cameraStatus;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView contactStatus;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final TextView audioStatus;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationStatus;

  /**
   * Parameters arrive as row then status for each permission; swapping two status views, all
   * TextView, would compile but cross the labels.
   */
  private ActivitySystemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull LinearLayout cameraLayout,
      @NonNull TextView cameraStatus, @NonNull LinearLayout contactLayout,
      @NonNull TextView contactStatus, @NonNull LinearLayout audioLayout,
      @NonNull TextView audioStatus, @NonNull LinearLayout locationLayout,
      @NonNull TextView locationStatus) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.cameraLayout = cameraLayout;
    this.cameraStatus = cameraStatus;
    this.contactLayout = contactLayout;
    this.contactStatus = contactStatus;
    this.audioLayout = audioLayout;
    this.audioStatus = audioStatus;
    this.locationLayout = locationLayout;
    this.locationStatus = locationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout parameters; addView below
    // attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      // Each status lookup follows its row; a layout missing camera_layout throws naming
      // camera_layout even if camera_status is also absent.
      id = R.id.camera_status;
      TextView cameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatus == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_status;
      TextView contactStatus = ViewBindings.findChildViewById(rootView, id);
      if (contactStatus == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_status;
      TextView audioStatus = ViewBindings.findChildViewById(rootView, id);
      if (audioStatus == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_status;
      TextView locationStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast fails with ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivitySystemPermissionBinding((LinearLayout) rootView, navigationView,
          cameraLayout, cameraStatus, contactLayout, contactStatus, audioLayout, audioStatus,
          locationLayout, locationStatus);
    }
    // Example: with every view present except location_status, eight lookups pass, id equals
    // R.id.location_status and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
