/*
 * Gives typed access to the views of the activity_friend_information layout. A caller either lets
 * inflate build the layout and pass its root on to bind, or hands an already inflated root
 * straight to bind. bind looks up each required descendant by resource id and stops at the first
 * one that is absent. Otherwise it passes every found view to the private constructor, which
 * stores each in a final field. The resulting object only holds these references and never looks
 * them up again, so it reflects the tree as it was when bound.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.RoundImageView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is one view
 * from the bound tree, typed by the class the layout declares under that id.
 */
public final class ActivityFriendInformationBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is the view handed to bind rather than a looked-up child, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFriendAbstract;

  @NonNull
  public final Button activityFriendAdd;

  @NonNull
  public final RoundImageView activityFriendAvatar;

  @NonNull
  public final Button activityFriendCall;

  @NonNull
  public final TextView activityFriendInfo;

  /**
   * This view is typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View activityFriendLine;

  @NonNull
  public final TextView activityFriendLocation;

  /**
   * MediumTextView, RoundImageView and FlexBoxView are app view classes. If the layout puts a
   * different class under one of these ids, bind fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  public final MediumTextView activityFriendName;

  @NonNull
  public final TextView activityFriendReview;

  @NonNull
  public final TextView activityFriendVf;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final CardView certBox;

  @NonNull
  public final ImageView circleInformationShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView eduBox;

  @NonNull
  public final RecyclerView educationalExperienceView;

  @NonNull
  public final TextView experience;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RelativeLayout navigationBackground;

  @NonNull
  public final TextView navigationCenterText;

  @NonNull
  public final TextView navigationLeftText;

  @NonNull
  public final TextView onlineResumeWorkerEducation;

  @NonNull
  public final RecyclerView postRecycleView;

  @NonNull
  public final CardView postSkillBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView workForView;

  @NonNull
  public final CardView workerForBox;

  /**
   * Stores the views exactly as passed and does no checking of its own, relying on bind. Many
   * parameters share a type, such as the TextViews, so a swapped argument in bind would still
   * compile but wire the wrong view to a field.
   */
  private ActivityFriendInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFriendAbstract, @NonNull Button activityFriendAdd,
      @NonNull RoundImageView activityFriendAvatar, @NonNull Button activityFriendCall,
      @NonNull TextView activityFriendInfo, @NonNull View activityFriendLine,
      @NonNull TextView activityFriendLocation, @NonNull MediumTextView activityFriendName,
      @NonNull TextView activityFriendReview, @NonNull TextView activityFriendVf,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout buttonContent,
      @NonNull CardView certBox, @NonNull ImageView circleInformationShare,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CardView eduBox,
      @NonNull RecyclerView educationalExperienceView, @NonNull TextView experience,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull FlexBoxView flexBoxView,
      @NonNull ImageView more, @NonNull RelativeLayout navigationBackground,
      @NonNull TextView navigationCenterText, @NonNull TextView navigationLeftText,
      @NonNull TextView onlineResumeWorkerEducation, @NonNull RecyclerView postRecycleView,
      @NonNull CardView postSkillBox, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView workForView, @NonNull CardView workerForBox) {
    this.rootView = rootView;
    this.activityFriendAbstract = activityFriendAbstract;
    this.activityFriendAdd = activityFriendAdd;
    this.activityFriendAvatar = activityFriendAvatar;
    this.activityFriendCall = activityFriendCall;
    this.activityFriendInfo = activityFriendInfo;
    this.activityFriendLine = activityFriendLine;
    this.activityFriendLocation = activityFriendLocation;
    this.activityFriendName = activityFriendName;
    this.activityFriendReview = activityFriendReview;
    this.activityFriendVf = activityFriendVf;
    this.appBarLayout = appBarLayout;
    this.buttonContent = buttonContent;
    this.certBox = certBox;
    this.circleInformationShare = circleInformationShare;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.eduBox = eduBox;
    this.educationalExperienceView = educationalExperienceView;
    this.experience = experience;
    this.flexBoxLayout = flexBoxLayout;
    this.flexBoxView = flexBoxView;
    this.more = more;
    this.navigationBackground = navigationBackground;
    this.navigationCenterText = navigationCenterText;
    this.navigationLeftText = navigationLeftText;
    this.onlineResumeWorkerEducation = onlineResumeWorkerEducation;
    this.postRecycleView = postRecycleView;
    this.postSkillBox = postSkillBox;
    this.recyclerView = recyclerView;
    this.workForView = workForView;
    this.workerForBox = workerForBox;
  }

  /**
   * Returns the same LinearLayout object that bind received. This is the view to attach to a
   * window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root that depend on parent LayoutParams are not
   * turned into params. The returned root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityFriendInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since parent.addView is called
   * on it.
   */
  @NonNull
  public static ActivityFriendInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // given parent still supplies LayoutParams for it. bind needs that root because it casts it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_friend_information, parent, false);
    // Attaching after inflation means the same root object is both added to parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants hold the listed ids, but rootView itself must be a
   * LinearLayout or the final cast throws. On success every field is non-null; on the first
   * missing id it throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityFriendInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // A null from any lookup breaks out of this labelled block. That skips the return and falls
    // through to the throw after the block.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // both activity_friend_add and cert_box are absent, the error names activity_friend_add.
      id = R.id.activity_friend_abstract;
      // findChildViewById searches the descendants of rootView for the id. A match of an
      // unexpected class throws ClassCastException at this assignment.
      TextView activityFriendAbstract = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendAbstract == null) {
        break missingId;
      }

      id = R.id.activity_friend_add;
      Button activityFriendAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendAdd == null) {
        break missingId;
      }

      id = R.id.activity_friend_avatar;
      RoundImageView activityFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendAvatar == null) {
        break missingId;
      }

      id = R.id.activity_friend_call;
      Button activityFriendCall = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendCall == null) {
        break missingId;
      }

      id = R.id.activity_friend_info;
      TextView activityFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendInfo == null) {
        break missingId;
      }

      id = R.id.activity_friend_line;
      View activityFriendLine = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendLine == null) {
        break missingId;
      }

      id = R.id.activity_friend_location;
      TextView activityFriendLocation = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendLocation == null) {
        break missingId;
      }

      id = R.id.activity_friend_name;
      MediumTextView activityFriendName = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendName == null) {
        break missingId;
      }

      id = R.id.activity_friend_review;
      TextView activityFriendReview = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendReview == null) {
        break missingId;
      }

      id = R.id.activity_friend_vf;
      TextView activityFriendVf = ViewBindings.findChildViewById(rootView, id);
      if (activityFriendVf == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_content;
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.cert_box;
      CardView certBox = ViewBindings.findChildViewById(rootView, id);
      if (certBox == null) {
        break missingId;
      }

      id = R.id.circle_information_share;
      ImageView circleInformationShare = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationShare == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.edu_box;
      CardView eduBox = ViewBindings.findChildViewById(rootView, id);
      if (eduBox == null) {
        break missingId;
      }

      id = R.id.educational_experience_view;
      RecyclerView educationalExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (educationalExperienceView == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.navigation_background;
      RelativeLayout navigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackground == null) {
        break missingId;
      }

      id = R.id.navigation_center_text;
      TextView navigationCenterText = ViewBindings.findChildViewById(rootView, id);
      if (navigationCenterText == null) {
        break missingId;
      }

      id = R.id.navigation_left_text;
      TextView navigationLeftText = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftText == null) {
        break missingId;
      }

      id = R.id.online_resume_worker_education;
      TextView onlineResumeWorkerEducation = ViewBindings.findChildViewById(rootView, id);
      if (onlineResumeWorkerEducation == null) {
        break missingId;
      }

      id = R.id.post_recycle_view;
      RecyclerView postRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (postRecycleView == null) {
        break missingId;
      }

      id = R.id.post_skill_box;
      CardView postSkillBox = ViewBindings.findChildViewById(rootView, id);
      if (postSkillBox == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.work_for_view;
      RecyclerView workForView = ViewBindings.findChildViewById(rootView, id);
      if (workForView == null) {
        break missingId;
      }

      id = R.id.worker_for_box;
      CardView workerForBox = ViewBindings.findChildViewById(rootView, id);
      if (workerForBox == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have returned a view.
      return new ActivityFriendInformationBinding((LinearLayout) rootView, activityFriendAbstract,
          activityFriendAdd, activityFriendAvatar, activityFriendCall, activityFriendInfo,
          activityFriendLine, activityFriendLocation, activityFriendName, activityFriendReview,
          activityFriendVf, appBarLayout, buttonContent, certBox, circleInformationShare,
          collapsingToolbarLayout, coordinatorLayout, eduBox, educationalExperienceView, experience,
          flexBoxLayout, flexBoxView, more, navigationBackground, navigationCenterText,
          navigationLeftText, onlineResumeWorkerEducation, postRecycleView, postSkillBox,
          recyclerView, workForView, workerForBox);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message shows
    // which view is missing. For example, if only activity_friend_vf is absent, the name ends in
    // id/activity_friend_vf.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, which is why callers
    // can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
