/*
 * Holds typed references to the nineteen views of the activity_online_resume layout, among them
 * three RecyclerViews, two Buttons and the custom FlexBoxView, RoundImageView, MediumTextView and
 * NavigationView classes. inflate inflates the layout and passes its root to bind. bind looks up
 * each view by ID in a fixed order and constructs the binding only when all nineteen are found.
 * After that the public final fields never change, and none of them is null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.NavigationView;
import com.xd.gxm.android.view.RoundImageView;

public final class ActivityOnlineResumeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be a LinearLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field has the exact class that bind assigned from its lookup, so a view of an unrelated
   * class under the same ID fails in bind rather than later at use.
   */
  @NonNull
  public final TextView addCert;

  @NonNull
  public final LinearLayout bottomButton;

  /**
   * educationalExperienceView, postRecycleView and workForView are separate RecyclerViews; each
   * needs its own adapter and layout manager set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView educationalExperienceView;

  /**
   * FlexBoxView, RoundImageView, MediumTextView and NavigationView come from
   * com.xd.gxm.android.view, so the layout must declare those classes for their lookups to return
   * a match.
   */
  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final RoundImageView fragmentMyAvatar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView onlineResumeAge;

  @NonNull
  public final ImageView onlineResumeAssessmentEdit;

  @NonNull
  public final RelativeLayout onlineResumeInformation;

  @NonNull
  public final MediumTextView onlineResumeName;

  @NonNull
  public final ImageView onlineResumeNameEdit;

  @NonNull
  public final TextView onlineResumePreference;

  @NonNull
  public final Button onlineResumePreview;

  @NonNull
  public final Button onlineResumeSave;

  @NonNull
  public final TextView onlineResumeWorkerEducation;

  @NonNull
  public final TextView onlineResumeWorkerHistory;

  @NonNull
  public final RecyclerView postRecycleView;

  @NonNull
  public final TextView selfValuation;

  @NonNull
  public final RecyclerView workForView;

  /**
   * Private, so instances come only from bind, after all nineteen lookups have passed their null
   * checks.
   */
  private ActivityOnlineResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView addCert,
      @NonNull LinearLayout bottomButton, @NonNull RecyclerView educationalExperienceView,
      @NonNull FlexBoxView flexBoxView, @NonNull RoundImageView fragmentMyAvatar,
      @NonNull NavigationView navigationView, @NonNull TextView onlineResumeAge,
      @NonNull ImageView onlineResumeAssessmentEdit,
      @NonNull RelativeLayout onlineResumeInformation, @NonNull MediumTextView onlineResumeName,
      @NonNull ImageView onlineResumeNameEdit, @NonNull TextView onlineResumePreference,
      @NonNull Button onlineResumePreview, @NonNull Button onlineResumeSave,
      @NonNull TextView onlineResumeWorkerEducation, @NonNull TextView onlineResumeWorkerHistory,
      @NonNull RecyclerView postRecycleView, @NonNull TextView selfValuation,
      @NonNull RecyclerView workForView) {
    this.rootView = rootView;
    this.addCert = addCert;
    this.bottomButton = bottomButton;
    this.educationalExperienceView = educationalExperienceView;
    this.flexBoxView = flexBoxView;
    this.fragmentMyAvatar = fragmentMyAvatar;
    this.navigationView = navigationView;
    this.onlineResumeAge = onlineResumeAge;
    this.onlineResumeAssessmentEdit = onlineResumeAssessmentEdit;
    this.onlineResumeInformation = onlineResumeInformation;
    this.onlineResumeName = onlineResumeName;
    this.onlineResumeNameEdit = onlineResumeNameEdit;
    this.onlineResumePreference = onlineResumePreference;
    this.onlineResumePreview = onlineResumePreview;
    this.onlineResumeSave = onlineResumeSave;
    this.onlineResumeWorkerEducation = onlineResumeWorkerEducation;
    this.onlineResumeWorkerHistory = onlineResumeWorkerHistory;
    this.postRecycleView = postRecycleView;
    this.selfValuation = selfValuation;
    this.workForView = workForView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout parameters
    // only; the add below runs only on request, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_online_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineResumeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // findChildViewById returns the type of the receiving local, so each assignment also checks
    // the view's class. The order here decides what is reported. If online_resume_save is missing,
    // the first fourteen lookups succeed, the fifteenth breaks with id at R.id.online_resume_save,
    // and the four after it are never checked.
    missingId: {
      id = R.id.add_cert;
      TextView addCert = ViewBindings.findChildViewById(rootView, id);
      if (addCert == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.educational_experience_view;
      RecyclerView educationalExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (educationalExperienceView == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.fragment_my_avatar;
      RoundImageView fragmentMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.online_resume_age;
      TextView onlineResumeAge = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeAge == null) {
        break missingId;
      }

      id = R.id.online_resume_assessment_edit;
      ImageView onlineResumeAssessmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeAssessmentEdit == null) {
        break missingId;
      }

      id = R.id.online_resume_information;
      RelativeLayout onlineResumeInformation = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeInformation == null) {
        break missingId;
      }

      id = R.id.online_resume_name;
      MediumTextView onlineResumeName = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeName == null) {
        break missingId;
      }

      id = R.id.online_resume_name_edit;
      ImageView onlineResumeNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeNameEdit == null) {
        break missingId;
      }

      id = R.id.online_resume_preference;
      TextView onlineResumePreference = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumePreference == null) {
        break missingId;
      }

      id = R.id.online_resume_preview;
      Button onlineResumePreview = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumePreview == null) {
        break missingId;
      }

      id = R.id.online_resume_save;
      Button onlineResumeSave = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeSave == null) {
        break missingId;
      }

      id = R.id.online_resume_worker_education;
      TextView onlineResumeWorkerEducation = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeWorkerEducation == null) {
        break missingId;
      }

      id = R.id.online_resume_worker_history;
      TextView onlineResumeWorkerHistory = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeWorkerHistory == null) {
        break missingId;
      }

      id = R.id.post_recycle_view;
      RecyclerView postRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (postRecycleView == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the other IDs, so renaming it in the layout means
      // changing this reference to match.
      id = R.id.selfValuation;
      TextView selfValuation = ViewBindings.findChildViewById(rootView, id);
      if (selfValuation == null) {
        break missingId;
      }

      id = R.id.work_for_view;
      RecyclerView workForView = ViewBindings.findChildViewById(rootView, id);
      if (workForView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivityOnlineResumeBinding((LinearLayout) rootView, addCert, bottomButton,
          educationalExperienceView, flexBoxView, fragmentMyAvatar, navigationView, onlineResumeAge,
          onlineResumeAssessmentEdit, onlineResumeInformation, onlineResumeName, onlineResumeNameEdit,
          onlineResumePreference, onlineResumePreview, onlineResumeSave, onlineResumeWorkerEducation,
          onlineResumeWorkerHistory, postRecycleView, selfValuation, workForView);
    }
    // Only a break reaches here, so id names the first missing view, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
