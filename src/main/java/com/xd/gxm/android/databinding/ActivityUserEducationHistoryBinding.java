/*
 * Gives the education-record form typed access to its views: a navigation bar, a school name, four
 * LinearLayout rows each paired with a TextView (educate, major, start time, end time), a
 * description, and delete and complete text views. inflate creates the tree and hands it to bind,
 * which checks thirteen ids in declaration order and throws on the first missing one. Fields are
 * final and set once at construction, so the holder only offers references and leaves all content
 * to the caller.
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
 * Add or edit an education record.
 */
public final class ActivityUserEducationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView schollName;

  /**
   * Row container for the education level, held apart from the educate text, so the row and its
   * text are separate views to work with.
   */
  @NonNull
  public final LinearLayout activityRegisterEducate;

  @NonNull
  public final TextView educate;

  @NonNull
  public final LinearLayout majorBox;

  @NonNull
  public final TextView major;

  /**
   * Start and end each come as a row plus a TextView; the value shown must be written to startTime
   * or endTime, not to the row.
   */
  @NonNull
  public final LinearLayout registerStartTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout registerEndTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView descr;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView complete;

  /**
   * Fourteen parameters, eight of them TextView; the call in bind must keep this exact order,
   * since swapping two TextView arguments would still compile.
   */
  private ActivityUserEducationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView schollName,
      @NonNull LinearLayout activityRegisterEducate, @NonNull TextView educate,
      @NonNull LinearLayout majorBox, @NonNull TextView major,
      @NonNull LinearLayout registerStartTime, @NonNull TextView startTime,
      @NonNull LinearLayout registerEndTime, @NonNull TextView endTime, @NonNull TextView descr,
      @NonNull TextView delete, @NonNull TextView complete) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.schollName = schollName;
    this.activityRegisterEducate = activityRegisterEducate;
    this.educate = educate;
    this.majorBox = majorBox;
    this.major = major;
    this.registerStartTime = registerStartTime;
    this.startTime = startTime;
    this.registerEndTime = registerEndTime;
    this.endTime = endTime;
    this.descr = descr;
    this.delete = delete;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEducationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEducationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; the addView below attaches when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_education_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEducationHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.scholl_name;
      TextView schollName = ViewBindings.findChildViewById(rootView, id);
      if (schollName == null) {
        break missingId;
      }

      id = R.id.activity_register_educate;
      LinearLayout activityRegisterEducate = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEducate == null) {
        break missingId;
      }

      id = R.id.educate;
      TextView educate = ViewBindings.findChildViewById(rootView, id);
      if (educate == null) {
        break missingId;
      }

      id = R.id.major_box;
      LinearLayout majorBox = ViewBindings.findChildViewById(rootView, id);
      if (majorBox == null) {
        break missingId;
      }

      id = R.id.major;
      TextView major = ViewBindings.findChildViewById(rootView, id);
      if (major == null) {
        break missingId;
      }

      // From here the start and end lookups alternate row then text; a layout without
      // register_start_time fails here before start_time is checked.
      id = R.id.register_start_time;
      LinearLayout registerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (registerStartTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.register_end_time;
      LinearLayout registerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (registerEndTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.descr;
      TextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      // delete and complete are the last two lookups, so a layout missing only one of them still
      // runs every earlier check first.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      // The root cast runs after all thirteen lookups, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view message.
      return new ActivityUserEducationHistoryBinding((LinearLayout) rootView, navigationView,
          schollName, activityRegisterEducate, educate, majorBox, major, registerStartTime,
          startTime, registerEndTime, endTime, descr, delete, complete);
    }
    // Example: if only major is missing, navigation_view through major_box are found, id is left
    // at R.id.major and the message names it, leaving the seven later ids unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
