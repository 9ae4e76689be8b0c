/*
 * Binds the activity_chat_report layout, which has a LinearLayout root and twenty-seven required
 * descendants of mixed types. These include two SwitchCompat toggles, RoundImageView and
 * MediumTextView items, a FlexBoxView, and several RelativeLayout and LinearLayout containers.
 * bind resolves them one by one in alphabetical order of id name and stops with an error naming
 * the first missing id. On success it passes them all to the private constructor in that same
 * order. The public fields are final, so a holder of the binding reads the same view objects for
 * its whole lifetime.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.NavigationView;
import com.xd.gxm.android.view.RoundImageView;

public final class ActivityChatReportBinding implements ViewBinding {
  /**
   * Root kept private; the other views are public final, so callers read them directly but cannot
   * reassign them.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids converted from snake_case to camelCase; for example, add_btn
   * becomes addBtn and title_1 becomes title1. bind shows the id each field comes from.
   */
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView chatReport;

  @NonNull
  public final RelativeLayout circleBox;

  @NonNull
  public final TextView circleIntroduce;

  @NonNull
  public final RelativeLayout contactInfo;

  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final LinearLayout del;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView followBtn1;

  @NonNull
  public final LinearLayout iconRight;

  /**
   * isPinned and notice are SwitchCompat views, so their checked state lives in the views
   * themselves; the binding holds only final view references and no state of its own.
   */
  @NonNull
  public final SwitchCompat isPinned;

  /**
   * itemAvatar and itemCircleLogo share the type RoundImageView, so only the id used in bind tells
   * them apart; swapping those ids would still compile and would swap the fields.
   */
  @NonNull
  public final RoundImageView itemAvatar;

  @NonNull
  public final RoundImageView itemCircleLogo;

  @NonNull
  public final MediumTextView itemCircleName;

  @NonNull
  public final TextView itemMuster;

  @NonNull
  public final MediumTextView itemName;

  @NonNull
  public final TextView itemWorkInfo;

  @NonNull
  public final RelativeLayout joinBlacklist;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SwitchCompat notice;

  @NonNull
  public final RelativeLayout personalBox;

  @NonNull
  public final TextView remarkEdit;

  @NonNull
  public final RelativeLayout remarksBox;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. Parameters follow field order, and same-typed neighbours such as followBtn
   * and followBtn1 can be swapped without a compile error.
   */
  private ActivityChatReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView addBtn, @NonNull TextView chatReport, @NonNull RelativeLayout circleBox,
      @NonNull TextView circleIntroduce, @NonNull RelativeLayout contactInfo,
      @NonNull LinearLayout contentBox, @NonNull LinearLayout del,
      @NonNull FlexBoxView flexBoxView, @NonNull TextView followBtn, @NonNull TextView followBtn1,
      @NonNull LinearLayout iconRight, @NonNull SwitchCompat isPinned,
      @NonNull RoundImageView itemAvatar, @NonNull RoundImageView itemCircleLogo,
      @NonNull MediumTextView itemCircleName, @NonNull TextView itemMuster,
      @NonNull MediumTextView itemName, @NonNull TextView itemWorkInfo,
      @NonNull RelativeLayout joinBlacklist, @NonNull NavigationView navigationView,
      @NonNull SwitchCompat notice, @NonNull RelativeLayout personalBox,
      @NonNull TextView remarkEdit, @NonNull RelativeLayout remarksBox, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.add = add;
    this.addBtn = addBtn;
    this.chatReport = chatReport;
    this.circleBox = circleBox;
    this.circleIntroduce = circleIntroduce;
    this.contactInfo = contactInfo;
    this.contentBox = contentBox;
    this.del = del;
    this.flexBoxView = flexBoxView;
    this.followBtn = followBtn;
    this.followBtn1 = followBtn1;
    this.iconRight = iconRight;
    this.isPinned = isPinned;
    this.itemAvatar = itemAvatar;
    this.itemCircleLogo = itemCircleLogo;
    this.itemCircleName = itemCircleName;
    this.itemMuster = itemMuster;
    this.itemName = itemName;
    this.itemWorkInfo = itemWorkInfo;
    this.joinBlacklist = joinBlacklist;
    this.navigationView = navigationView;
    this.notice = notice;
    this.personalBox = personalBox;
    this.remarkEdit = remarkEdit;
    this.remarksBox = remarksBox;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached separately, so root is always the layout's own
    // LinearLayout, which bind then casts; a non-null parent still shapes its layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, such as a tree inflated elsewhere from the same
   * layout. findChildViewById searches below rootView, so the root's own id is never matched.
   */
  @NonNull
  public static ActivityChatReportBinding bind(@NonNull View rootView) {
    // On the first missing child view, `id` holds its id for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed. The 27
    // lookups run in sequence, and a failure at any step skips all later ones.
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.chat_report;
      TextView chatReport = ViewBindings.findChildViewById(rootView, id);
      if (chatReport == null) {
        break missingId;
      }

      id = R.id.circle_box;
      RelativeLayout circleBox = ViewBindings.findChildViewById(rootView, id);
      if (circleBox == null) {
        break missingId;
      }

      id = R.id.circle_introduce;
      TextView circleIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (circleIntroduce == null) {
        break missingId;
      }

      id = R.id.contact_info;
      RelativeLayout contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.content_box;
      LinearLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_btn1;
      TextView followBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (followBtn1 == null) {
        break missingId;
      }

      id = R.id.icon_right;
      LinearLayout iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.is_pinned;
      // The assignment casts to SwitchCompat, so a plain Switch or any other view class under
      // is_pinned throws ClassCastException here instead of the missing-view error.
      SwitchCompat isPinned = ViewBindings.findChildViewById(rootView, id);
      if (isPinned == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      RoundImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_circle_logo;
      RoundImageView itemCircleLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleLogo == null) {
        break missingId;
      }

      id = R.id.item_circle_name;
      MediumTextView itemCircleName = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleName == null) {
        break missingId;
      }

      id = R.id.item_muster;
      TextView itemMuster = ViewBindings.findChildViewById(rootView, id);
      if (itemMuster == null) {
        break missingId;
      }

      id = R.id.item_name;
      MediumTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_work_info;
      TextView itemWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkInfo == null) {
        break missingId;
      }

      id = R.id.join_blacklist;
      RelativeLayout joinBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (joinBlacklist == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notice;
      SwitchCompat notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.personal_box;
      RelativeLayout personalBox = ViewBindings.findChildViewById(rootView, id);
      if (personalBox == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      TextView remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remarks_box;
      RelativeLayout remarksBox = ViewBindings.findChildViewById(rootView, id);
      if (remarksBox == null) {
        break missingId;
      }

      // title_1 and title_2 are the last lookups, so a missing one is reported only if every
      // earlier id was found; with both add and title_2 missing, the message names add.
      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order. The cast to LinearLayout runs after
      // all lookups, so a root of another type throws ClassCastException even when every child
      // exists.
      return new ActivityChatReportBinding((LinearLayout) rootView, add, addBtn, chatReport,
          circleBox, circleIntroduce, contactInfo, contentBox, del, flexBoxView, followBtn,
          followBtn1, iconRight, isPinned, itemAvatar, itemCircleLogo, itemCircleName, itemMuster,
          itemName, itemWorkInfo, joinBlacklist, navigationView, notice, personalBox, remarkEdit,
          remarksBox, title1, title2);
    }
    // Example: if contact_info is absent, id still equals R.id.contact_info and the message ends
    // with com.xd.gxm.android:id/contact_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
