/*
 * Binds fourteen views of the activity_group_info layout to typed fields: the navigation view, a
 * RecyclerView, a LinearLayout, two SwitchCompats and nine TextViews. inflate creates the tree,
 * attaches it only on request, and passes the root to bind. bind finds every view by id in a fixed
 * order and builds the binding only when none is missing; otherwise it throws, naming the first
 * absent id. The fields are final and are set once by the private constructor.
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
 * Group chat information.
 */
public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView nameCard;

  /**
   * A LinearLayout field besides the root. bind casts the view with id notice_box to LinearLayout,
   * so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout noticeBox;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView manageGroup;

  @NonNull
  public final TextView qrCode;

  /**
   * isPinned and reminderWay are both SwitchCompat. This class neither reads nor sets their
   * checked state.
   */
  @NonNull
  public final SwitchCompat isPinned;

  @NonNull
  public final SwitchCompat reminderWay;

  @NonNull
  public final TextView clearMessage;

  @NonNull
  public final TextView chatReport;

  @NonNull
  public final TextView add;

  /**
   * Takes fourteen views plus the root. The argument order must match the call in bind, since
   * several adjacent parameters share a type and a swap would still compile.
   */
  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeMore, @NonNull TextView groupName, @NonNull TextView nameCard,
      @NonNull LinearLayout noticeBox, @NonNull TextView noticeText, @NonNull TextView manageGroup,
      @NonNull TextView qrCode, @NonNull SwitchCompat isPinned, @NonNull SwitchCompat reminderWay,
      @NonNull TextView clearMessage, @NonNull TextView chatReport, @NonNull TextView add) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.seeMore = seeMore;
    this.groupName = groupName;
    this.nameCard = nameCard;
    this.noticeBox = noticeBox;
    this.noticeText = noticeText;
    this.manageGroup = manageGroup;
    this.qrCode = qrCode;
    this.isPinned = isPinned;
    this.reminderWay = reminderWay;
    this.clearMessage = clearMessage;
    this.chatReport = chatReport;
    this.add = add;
  }

  /**
   * Returns the root that bind received; every other field is a view looked up from it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run top to bottom. With notice_text and qr_code both absent, id is R.id.notice_text
    // when the block is left.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.name_card;
      TextView nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.notice_box;
      LinearLayout noticeBox = ViewBindings.findChildViewById(rootView, id);
      if (noticeBox == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.manage_group;
      TextView manageGroup = ViewBindings.findChildViewById(rootView, id);
      if (manageGroup == null) {
        break missingId;
      }

      id = R.id.qr_code;
      TextView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.is_pinned;
      // The cast to SwitchCompat comes from the type of the variable, so a plain view with id
      // is_pinned throws ClassCastException rather than breaking out.
      SwitchCompat isPinned = ViewBindings.findChildViewById(rootView, id);
      if (isPinned == null) {
        break missingId;
      }

      id = R.id.reminder_way;
      SwitchCompat reminderWay = ViewBindings.findChildViewById(rootView, id);
      if (reminderWay == null) {
        break missingId;
      }

      id = R.id.clear_message;
      TextView clearMessage = ViewBindings.findChildViewById(rootView, id);
      if (clearMessage == null) {
        break missingId;
      }

      id = R.id.chat_report;
      TextView chatReport = ViewBindings.findChildViewById(rootView, id);
      if (chatReport == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so no field of the binding is null.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, navigationView, recyclerView,
          seeMore, groupName, nameCard, noticeBox, noticeText, manageGroup, qrCode, isPinned,
          reminderWay, clearMessage, chatReport, add);
    }
    // getResourceName turns the int id into its full name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any of these ids fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
