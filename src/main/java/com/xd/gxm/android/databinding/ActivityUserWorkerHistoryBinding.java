/*
 * Collects typed references to the fifteen required views of the activity_user_worker_history
 * layout: labels, buttons, two SwitchCompat toggles, selectable row containers and a navigation
 * bar. inflate builds the layout, optionally attaches it, and passes the root to bind. bind walks
 * the ids in a fixed order and stops at the first one it cannot find. If all are present it builds
 * an immutable binding whose fields never change afterward; otherwise it throws with that id's
 * resource name, so a layout missing several views reports only one per attempt.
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
import com.xd.gxm.android.view.NavigationView;

public final class ActivityUserWorkerHistoryBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout by bind; getRoot hands it back for use as
   * content or for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final Button complete;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView descr;

  @NonNull
  public final RelativeLayout descrContent;

  /**
   * Declared as the AndroidX SwitchCompat, so the layout must use that widget class under
   * hide_company; a platform Switch there fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final SwitchCompat hideCompany;

  @NonNull
  public final TextView inductionTime;

  @NonNull
  public final TextView industryName;

  @NonNull
  public final RelativeLayout industrySelect;

  /**
   * Same SwitchCompat requirement applies to the view under is_study.
   */
  @NonNull
  public final SwitchCompat isStudy;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView quitTime;

  @NonNull
  public final RelativeLayout registerInductionTime;

  @NonNull
  public final RelativeLayout registerQuitTime;

  @NonNull
  public final TextView selectPost;

  /**
   * Unreachable from outside the class; bind supplies all fifteen children only after confirming
   * none is null.
   */
  private ActivityUserWorkerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull Button complete, @NonNull Button delete,
      @NonNull TextView descr, @NonNull RelativeLayout descrContent,
      @NonNull SwitchCompat hideCompany, @NonNull TextView inductionTime,
      @NonNull TextView industryName, @NonNull RelativeLayout industrySelect,
      @NonNull SwitchCompat isStudy, @NonNull NavigationView navigationView,
      @NonNull TextView quitTime, @NonNull RelativeLayout registerInductionTime,
      @NonNull RelativeLayout registerQuitTime, @NonNull TextView selectPost) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.complete = complete;
    this.delete = delete;
    this.descr = descr;
    this.descrContent = descrContent;
    this.hideCompany = hideCompany;
    this.inductionTime = inductionTime;
    this.industryName = industryName;
    this.industrySelect = industrySelect;
    this.isStudy = isStudy;
    this.navigationView = navigationView;
    this.quitTime = quitTime;
    this.registerInductionTime = registerInductionTime;
    this.registerQuitTime = registerQuitTime;
    this.selectPost = selectPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWorkerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is unattached and its root has only the
    // layout params the inflater can produce without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWorkerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated; false stops the inflater
    // from attaching, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_user_worker_history, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after inflation; it throws NullPointerException if
      // attachToParent is true while parent is null.
      parent.addView(root);
    }
    // bind runs after any attaching, so a lookup failure still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserWorkerHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.company_name;
      // Missing ids break out at once, so later lookups never run and id keeps the failing value
      // for the message below.
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      id = R.id.descr;
      TextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.descr_content;
      RelativeLayout descrContent = ViewBindings.findChildViewById(rootView, id);
      if (descrContent == null) {
        break missingId;
      }

      id = R.id.hide_company;
      // A view with this id that is not a SwitchCompat throws ClassCastException here, because the
      // generic result is cast to the variable's type.
      SwitchCompat hideCompany = ViewBindings.findChildViewById(rootView, id);
      if (hideCompany == null) {
        break missingId;
      }

      id = R.id.induction_time;
      TextView inductionTime = ViewBindings.findChildViewById(rootView, id);
      if (inductionTime == null) {
        break missingId;
      }

      id = R.id.industry_name;
      TextView industryName = ViewBindings.findChildViewById(rootView, id);
      if (industryName == null) {
        break missingId;
      }

      id = R.id.industry_select;
      RelativeLayout industrySelect = ViewBindings.findChildViewById(rootView, id);
      if (industrySelect == null) {
        break missingId;
      }

      id = R.id.is_study;
      SwitchCompat isStudy = ViewBindings.findChildViewById(rootView, id);
      if (isStudy == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.quit_time;
      TextView quitTime = ViewBindings.findChildViewById(rootView, id);
      if (quitTime == null) {
        break missingId;
      }

      id = R.id.register_induction_time;
      RelativeLayout registerInductionTime = ViewBindings.findChildViewById(rootView, id);
      if (registerInductionTime == null) {
        break missingId;
      }

      id = R.id.register_quit_time;
      RelativeLayout registerQuitTime = ViewBindings.findChildViewById(rootView, id);
      if (registerQuitTime == null) {
        break missingId;
      }

      id = R.id.select_post;
      TextView selectPost = ViewBindings.findChildViewById(rootView, id);
      if (selectPost == null) {
        break missingId;
      }

      // The single success exit: every lookup returned non-null, and the root must be a
      // LinearLayout for the cast to pass.
      return new ActivityUserWorkerHistoryBinding((LinearLayout) rootView, companyName, complete,
          delete, descr, descrContent, hideCompany, inductionTime, industryName, industrySelect,
          isStudy, navigationView, quitTime, registerInductionTime, registerQuitTime, selectPost);
    }
    // For example, if is_study is the first absent id, the nine lookups before it succeed, and id
    // equals R.id.is_study when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
