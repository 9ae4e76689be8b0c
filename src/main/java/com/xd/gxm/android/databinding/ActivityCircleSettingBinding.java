/*
 * Gives typed access to the twelve child views of the activity_circle_setting layout, whose root
 * is a LinearLayout. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks each id up beneath the root, in the order of the fields, and either builds the binding or
 * throws for the first absent id. Because bind is the only caller of the private constructor,
 * every public field of a returned binding refers to a found view, and each stays fixed for the
 * life of the object.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityCircleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleComplain;

  @NonNull
  public final Button circleExit;

  /**
   * Both SwitchCompat fields use the androidx appcompat class, not the platform Switch. A
   * different class under these ids fails bind with ClassCastException.
   */
  @NonNull
  public final SwitchCompat circleIsTop;

  @NonNull
  public final TextView circleNickName;

  @NonNull
  public final TextView circleQrcode;

  @NonNull
  public final SwitchCompat circleReminderWay;

  @NonNull
  public final Button circleSave;

  /**
   * The two LinearLayout fields are containers found by id below the root. They are distinct from
   * rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout fragmentCircleMemberLayout;

  @NonNull
  public final LinearLayout fragmentCirclePublishLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView noticeSetting;

  /**
   * Takes the root and the twelve views in the same order bind resolves them. Reordering arguments
   * of the same type, such as the TextViews, would still compile but would silently swap fields.
   */
  private ActivityCircleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleComplain, @NonNull Button circleExit,
      @NonNull SwitchCompat circleIsTop, @NonNull TextView circleNickName,
      @NonNull TextView circleQrcode, @NonNull SwitchCompat circleReminderWay,
      @NonNull Button circleSave, @NonNull LinearLayout fragmentCircleMemberLayout,
      @NonNull LinearLayout fragmentCirclePublishLayout, @NonNull NavigationView navigationView,
      @NonNull TextView notice, @NonNull TextView noticeSetting) {
    this.rootView = rootView;
    this.circleComplain = circleComplain;
    this.circleExit = circleExit;
    this.circleIsTop = circleIsTop;
    this.circleNickName = circleNickName;
    this.circleQrcode = circleQrcode;
    this.circleReminderWay = circleReminderWay;
    this.circleSave = circleSave;
    this.fragmentCircleMemberLayout = fragmentCircleMemberLayout;
    this.fragmentCirclePublishLayout = fragmentCirclePublishLayout;
    this.navigationView = navigationView;
    this.notice = notice;
    this.noticeSetting = noticeSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures bind receives the layout's own root and not the parent,
    // whichever flag is given.
    View root = inflater.inflate(R.layout.activity_circle_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // For example, if circle_save is absent, the lookups from circle_complain through
    // circle_reminder_way succeed and id becomes R.id.circle_save. The break then skips the
    // remaining five lookups and the return.
    missingId: {
      id = R.id.circle_complain;
      TextView circleComplain = ViewBindings.findChildViewById(rootView, id);
      if (circleComplain == null) {
        break missingId;
      }

      id = R.id.circle_exit;
      Button circleExit = ViewBindings.findChildViewById(rootView, id);
      if (circleExit == null) {
        break missingId;
      }

      id = R.id.circle_is_top;
      SwitchCompat circleIsTop = ViewBindings.findChildViewById(rootView, id);
      if (circleIsTop == null) {
        break missingId;
      }

      id = R.id.circle_nick_name;
      TextView circleNickName = ViewBindings.findChildViewById(rootView, id);
      if (circleNickName == null) {
        break missingId;
      }

      id = R.id.circle_qrcode;
      TextView circleQrcode = ViewBindings.findChildViewById(rootView, id);
      if (circleQrcode == null) {
        break missingId;
      }

      id = R.id.circle_reminder_way;
      SwitchCompat circleReminderWay = ViewBindings.findChildViewById(rootView, id);
      if (circleReminderWay == null) {
        break missingId;
      }

      id = R.id.circle_save;
      Button circleSave = ViewBindings.findChildViewById(rootView, id);
      if (circleSave == null) {
        break missingId;
      }

      id = R.id.fragment_circle_member_layout;
      LinearLayout fragmentCircleMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleMemberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_circle_publish_layout;
      LinearLayout fragmentCirclePublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCirclePublishLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_setting;
      TextView noticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (noticeSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a root of
      // another type throws ClassCastException.
      return new ActivityCircleSettingBinding((LinearLayout) rootView, circleComplain, circleExit,
          circleIsTop, circleNickName, circleQrcode, circleReminderWay, circleSave,
          fragmentCircleMemberLayout, fragmentCirclePublishLayout, navigationView, notice,
          noticeSetting);
    }
    // id always holds a value from R.id here, so the name resolves to the package:id/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
