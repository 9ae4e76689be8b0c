/*
 * Turns the activity_interview layout, whose root is a RelativeLayout, into typed references to a
 * navigation bar, a bottom LinearLayout, a Button and six text views, one of which is an EditText.
 * inflate inflates the layout and hands the root to bind. bind resolves all nine children by id in
 * a fixed order and builds the holder only if every one of them was found. Otherwise it throws a
 * NullPointerException that names the first view it could not find.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.MediumTextView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityInterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button complete;

  @NonNull
  public final TextView interviewAddress;

  /**
   * MediumTextView comes from the com.tencent.qcloud.tuicore package.
   */
  @NonNull
  public final MediumTextView interviewName;

  /**
   * This is the only EditText in this binding; the other interview fields are bound as read-only
   * text types.
   */
  @NonNull
  public final EditText interviewPhone;

  @NonNull
  public final TextView interviewPost;

  @NonNull
  public final TextView interviewRemark;

  @NonNull
  public final TextView interviewTime;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Only bind calls this constructor, once all nine lookups have succeeded.
   */
  private ActivityInterviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button complete,
      @NonNull TextView interviewAddress, @NonNull MediumTextView interviewName,
      @NonNull EditText interviewPhone, @NonNull TextView interviewPost,
      @NonNull TextView interviewRemark, @NonNull TextView interviewTime,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.complete = complete;
    this.interviewAddress = interviewAddress;
    this.interviewName = interviewName;
    this.interviewPhone = interviewPhone;
    this.interviewPost = interviewPost;
    this.interviewRemark = interviewRemark;
    this.interviewTime = interviewTime;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_interview, parent, false);
    // The view is attached by hand after inflation, so a null parent combined with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so the value it holds at a break is always the id of
    // the view that was not found.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.interview_address;
      TextView interviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (interviewAddress == null) {
        break missingId;
      }

      id = R.id.interview_name;
      // The lookup returns the view under this id with an unchecked generic type. A view declared
      // with a different class in the layout fails here with ClassCastException.
      MediumTextView interviewName = ViewBindings.findChildViewById(rootView, id);
      if (interviewName == null) {
        break missingId;
      }

      id = R.id.interview_phone;
      EditText interviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (interviewPhone == null) {
        break missingId;
      }

      id = R.id.interview_post;
      TextView interviewPost = ViewBindings.findChildViewById(rootView, id);
      if (interviewPost == null) {
        break missingId;
      }

      id = R.id.interview_remark;
      TextView interviewRemark = ViewBindings.findChildViewById(rootView, id);
      if (interviewRemark == null) {
        break missingId;
      }

      id = R.id.interview_time;
      TextView interviewTime = ViewBindings.findChildViewById(rootView, id);
      if (interviewTime == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The six TextView-typed arguments sit next to each other, so reordering them would still
      // compile but mix up the address, post, remark and time fields.
      return new ActivityInterviewBinding((RelativeLayout) rootView, bottomLayout, complete,
          interviewAddress, interviewName, interviewPhone, interviewPost, interviewRemark,
          interviewTime, navigationView);
    }
    // For example, a layout without interview_remark reaches this point with id set to
    // R.id.interview_remark. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
