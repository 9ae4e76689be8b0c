/*
 * Holds typed references to the views of the post skill update screen. A caller either inflates
 * the layout through one of the inflate methods or passes an already inflated tree to bind, and
 * both paths end in bind. Bind looks up seventeen child views by id in a fixed order and hands
 * them to the private constructor. The resulting object keeps the root LinearLayout and every
 * child as final fields, so it stays tied to one inflated tree. If any required view is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.xd.gxm.android.view.NavigationView;

public final class ActivityPostSkillUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityRegisterAddress;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button complete;

  @NonNull
  public final Button delete;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final RelativeLayout industry;

  @NonNull
  public final TextView industryName;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView postName;

  @NonNull
  public final TextView salaryNumber;

  @NonNull
  public final RelativeLayout salaryRange;

  @NonNull
  public final RelativeLayout selectPost;

  @NonNull
  public final RelativeLayout workCategory;

  @NonNull
  public final TextView workCategoryName;

  @NonNull
  public final SwitchCompat workIsMain;

  @NonNull
  public final RelativeLayout workPayCategory;

  @NonNull
  public final TextView workPayCategoryName;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * for the object's life.
   */
  private ActivityPostSkillUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityRegisterAddress, @NonNull TextView address,
      @NonNull Button complete, @NonNull Button delete, @NonNull FlexBoxView flexBoxView,
      @NonNull RelativeLayout industry, @NonNull TextView industryName,
      @NonNull NavigationView navigationView, @NonNull TextView postName,
      @NonNull TextView salaryNumber, @NonNull RelativeLayout salaryRange,
      @NonNull RelativeLayout selectPost, @NonNull RelativeLayout workCategory,
      @NonNull TextView workCategoryName, @NonNull SwitchCompat workIsMain,
      @NonNull RelativeLayout workPayCategory, @NonNull TextView workPayCategoryName) {
    this.rootView = rootView;
    this.activityRegisterAddress = activityRegisterAddress;
    this.address = address;
    this.complete = complete;
    this.delete = delete;
    this.flexBoxView = flexBoxView;
    this.industry = industry;
    this.industryName = industryName;
    this.navigationView = navigationView;
    this.postName = postName;
    this.salaryNumber = salaryNumber;
    this.salaryRange = salaryRange;
    this.selectPost = selectPost;
    this.workCategory = workCategory;
    this.workCategoryName = workCategoryName;
    this.workIsMain = workIsMain;
    this.workPayCategory = workPayCategory;
    this.workPayCategoryName = workPayCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPostSkillUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the view by hand, so the attach decision is made here;
   * the parent, when given, still supplies layout params for the root. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPostSkillUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_skill_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order, recording its id before each
   * lookup; the first null result breaks out of the labelled block with that id still set.
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPostSkillUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if address and every earlier view exist but complete is absent, id holds the
    // complete id when the break fires, and no later lookup runs.
    missingId: {
      id = R.id.activity_register_address;
      RelativeLayout activityRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAddress == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.industry;
      RelativeLayout industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industry_name;
      TextView industryName = ViewBindings.findChildViewById(rootView, id);
      if (industryName == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.salary_number;
      TextView salaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (salaryNumber == null) {
        break missingId;
      }

      id = R.id.salary_range;
      RelativeLayout salaryRange = ViewBindings.findChildViewById(rootView, id);
      if (salaryRange == null) {
        break missingId;
      }

      id = R.id.select_post;
      RelativeLayout selectPost = ViewBindings.findChildViewById(rootView, id);
      if (selectPost == null) {
        break missingId;
      }

      id = R.id.work_category;
      RelativeLayout workCategory = ViewBindings.findChildViewById(rootView, id);
      if (workCategory == null) {
        break missingId;
      }

      id = R.id.work_category_name;
      TextView workCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (workCategoryName == null) {
        break missingId;
      }

      id = R.id.work_is_main;
      SwitchCompat workIsMain = ViewBindings.findChildViewById(rootView, id);
      if (workIsMain == null) {
        break missingId;
      }

      id = R.id.work_pay_category;
      RelativeLayout workPayCategory = ViewBindings.findChildViewById(rootView, id);
      if (workPayCategory == null) {
        break missingId;
      }

      id = R.id.work_pay_category_name;
      TextView workPayCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (workPayCategoryName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityPostSkillUpdateBinding((LinearLayout) rootView, activityRegisterAddress,
          address, complete, delete, flexBoxView, industry, industryName, navigationView, postName,
          salaryNumber, salaryRange, selectPost, workCategory, workCategoryName, workIsMain,
          workPayCategory, workPayCategoryName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than null being returned, so callers never
    // receive a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
