/*
 * Binds twenty views of the activity_skills_business_card layout, among them two RecyclerViews and
 * three no_data RelativeLayouts, to typed public fields. The inflate overloads create the tree and
 * pass its root to bind, which can also wrap a tree inflated elsewhere. bind looks the views up
 * one after another and keeps the id it is checking in id, so the first absent view ends binding
 * with a NullPointerException naming it. The private constructor runs only when all twenty are
 * found, with the root cast to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.NavigationView;

public final class ActivitySkillsBusinessCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityPostAdd;

  @NonNull
  public final TextView activityProjectAdd;

  @NonNull
  public final MediumTextView addPostSkill;

  @NonNull
  public final MediumTextView addProject;

  @NonNull
  public final MediumTextView editSelfValuation;

  /**
   * Declared as a plain View, so a view of any class under the line1 id binds here.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout noData1;

  @NonNull
  public final RelativeLayout noData2;

  @NonNull
  public final RelativeLayout noData3;

  @NonNull
  public final TextView onlineResumeAssessmentEdit;

  /**
   * Despite the similar name, this is a RelativeLayout while onlineResumeAssessmentEdit is a
   * TextView, and each has its own id.
   */
  @NonNull
  public final RelativeLayout onlineResumeAssessmentEdit1;

  @NonNull
  public final RelativeLayout postRecycleBox;

  @NonNull
  public final RecyclerView postRecycleView;

  @NonNull
  public final RelativeLayout projectRecycleBox;

  @NonNull
  public final RecyclerView projectRecycleView;

  @NonNull
  public final TextView selfValuation;

  @NonNull
  public final RelativeLayout title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private; bind calls it only after all twenty lookups succeed, so every field stays non-null
   * for the life of the instance.
   */
  private ActivitySkillsBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityPostAdd, @NonNull TextView activityProjectAdd,
      @NonNull MediumTextView addPostSkill, @NonNull MediumTextView addProject,
      @NonNull MediumTextView editSelfValuation, @NonNull View line1,
      @NonNull NavigationView navigationView, @NonNull RelativeLayout noData1,
      @NonNull RelativeLayout noData2, @NonNull RelativeLayout noData3,
      @NonNull TextView onlineResumeAssessmentEdit,
      @NonNull RelativeLayout onlineResumeAssessmentEdit1, @NonNull RelativeLayout postRecycleBox,
      @NonNull RecyclerView postRecycleView, @NonNull RelativeLayout projectRecycleBox,
      @NonNull RecyclerView projectRecycleView, @NonNull TextView selfValuation,
      @NonNull RelativeLayout title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.activityPostAdd = activityPostAdd;
    this.activityProjectAdd = activityProjectAdd;
    this.addPostSkill = addPostSkill;
    this.addProject = addProject;
    this.editSelfValuation = editSelfValuation;
    this.line1 = line1;
    this.navigationView = navigationView;
    this.noData1 = noData1;
    this.noData2 = noData2;
    this.noData3 = noData3;
    this.onlineResumeAssessmentEdit = onlineResumeAssessmentEdit;
    this.onlineResumeAssessmentEdit1 = onlineResumeAssessmentEdit1;
    this.postRecycleBox = postRecycleBox;
    this.postRecycleView = postRecycleView;
    this.projectRecycleBox = projectRecycleBox;
    this.projectRecycleView = projectRecycleView;
    this.selfValuation = selfValuation;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillsBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root, which bind needs. A
    // supplied parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_skills_business_card, parent, false);
    if (attachToParent) {
      // Because attaching happens after inflation, a true attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillsBusinessCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order. If only title3 is absent, nineteen lookups succeed and the block
    // exits with id equal to R.id.title3. If no_data_2 and title1 are both absent, id stops at
    // R.id.no_data_2.
    missingId: {
      id = R.id.activity_post_add;
      TextView activityPostAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityPostAdd == null) {
        break missingId;
      }

      id = R.id.activity_project_add;
      TextView activityProjectAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectAdd == null) {
        break missingId;
      }

      id = R.id.add_post_skill;
      // The declared type drives the cast of the generic result, so a view with this id but of
      // another class throws ClassCastException here instead of yielding null.
      MediumTextView addPostSkill = ViewBindings.findChildViewById(rootView, id);
      if (addPostSkill == null) {
        break missingId;
      }

      id = R.id.add_project;
      MediumTextView addProject = ViewBindings.findChildViewById(rootView, id);
      if (addProject == null) {
        break missingId;
      }

      // This lookup needs R.id.edit_selfValuation to exist, so the layout id must keep this exact
      // mixed case.
      id = R.id.edit_selfValuation;
      MediumTextView editSelfValuation = ViewBindings.findChildViewById(rootView, id);
      if (editSelfValuation == null) {
        break missingId;
      }

      id = R.id.line1;
      // findChildViewById searches rootView's children and their descendants, so the id may sit at
      // any depth below the root.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.no_data_1;
      RelativeLayout noData1 = ViewBindings.findChildViewById(rootView, id);
      if (noData1 == null) {
        break missingId;
      }

      id = R.id.no_data_2;
      RelativeLayout noData2 = ViewBindings.findChildViewById(rootView, id);
      if (noData2 == null) {
        break missingId;
      }

      id = R.id.no_data_3;
      RelativeLayout noData3 = ViewBindings.findChildViewById(rootView, id);
      if (noData3 == null) {
        break missingId;
      }

      id = R.id.online_resume_assessment_edit;
      TextView onlineResumeAssessmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeAssessmentEdit == null) {
        break missingId;
      }

      id = R.id.online_resume_assessment_edit1;
      RelativeLayout onlineResumeAssessmentEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeAssessmentEdit1 == null) {
        break missingId;
      }

      id = R.id.post_recycle_box;
      RelativeLayout postRecycleBox = ViewBindings.findChildViewById(rootView, id);
      if (postRecycleBox == null) {
        break missingId;
      }

      id = R.id.post_recycle_view;
      RecyclerView postRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (postRecycleView == null) {
        break missingId;
      }

      id = R.id.project_recycle_box;
      RelativeLayout projectRecycleBox = ViewBindings.findChildViewById(rootView, id);
      if (projectRecycleBox == null) {
        break missingId;
      }

      // bind only finds the two RecyclerViews; it sets no adapter or layout manager on them.
      id = R.id.project_recycle_view;
      RecyclerView projectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (projectRecycleView == null) {
        break missingId;
      }

      id = R.id.selfValuation;
      TextView selfValuation = ViewBindings.findChildViewById(rootView, id);
      if (selfValuation == null) {
        break missingId;
      }

      id = R.id.title1;
      RelativeLayout title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other type gives a
      // ClassCastException, not the NullPointerException below.
      return new ActivitySkillsBusinessCardBinding((LinearLayout) rootView, activityPostAdd,
          activityProjectAdd, addPostSkill, addProject, editSelfValuation, line1, navigationView,
          noData1, noData2, noData3, onlineResumeAssessmentEdit, onlineResumeAssessmentEdit1,
          postRecycleBox, postRecycleView, projectRecycleBox, projectRecycleView, selfValuation,
          title1, title2, title3);
    }
    // Reached only through break; getResourceName converts the int id to a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
