/*
 * Gives typed access to the views of the screenshot_company_post layout: a description, a flex-box
 * container, a label, and salary and tag texts, all under a RelativeLayout root. Both inflate
 * overloads hand their freshly inflated root to bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks the five children in a fixed order and throws on the first one
 * that is missing, so a constructed instance never holds a null view. The root is stored in both
 * rootView and screenShot.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MediumTextView;

public final class ScreenshotCompanyPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postDescription;

  @NonNull
  public final FlexBoxView postFlexBoxView;

  @NonNull
  public final MediumTextView postLabel;

  @NonNull
  public final TextView postSalary;

  @NonNull
  public final TextView postTag;

  /**
   * Alias of rootView that bind takes by casting the root, not by a child lookup, so a change made
   * through either reference shows in the other.
   */
  @NonNull
  public final RelativeLayout screenShot;

  private ScreenshotCompanyPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postDescription, @NonNull FlexBoxView postFlexBoxView,
      @NonNull MediumTextView postLabel, @NonNull TextView postSalary, @NonNull TextView postTag,
      @NonNull RelativeLayout screenShot) {
    this.rootView = rootView;
    this.postDescription = postDescription;
    this.postFlexBoxView = postFlexBoxView;
    this.postLabel = postLabel;
    this.postSalary = postSalary;
    this.postTag = postTag;
    this.screenShot = screenShot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotCompanyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root gets no layout params from a container, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotCompanyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the explicit addView below so that inflate returns the
    // layout root, not the parent, before bind runs; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.screenshot_company_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotCompanyPostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup breaks out with id still set
    // to the view being searched, so a missing post_salary, after post_description,
    // post_flex_box_view and post_label were found, leaves id at R.id.post_salary.
    missingId: {
      id = R.id.post_description;
      TextView postDescription = ViewBindings.findChildViewById(rootView, id);
      if (postDescription == null) {
        break missingId;
      }

      id = R.id.post_flex_box_view;
      FlexBoxView postFlexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (postFlexBoxView == null) {
        break missingId;
      }

      id = R.id.post_label;
      MediumTextView postLabel = ViewBindings.findChildViewById(rootView, id);
      if (postLabel == null) {
        break missingId;
      }

      id = R.id.post_salary;
      TextView postSalary = ViewBindings.findChildViewById(rootView, id);
      if (postSalary == null) {
        break missingId;
      }

      id = R.id.post_tag;
      TextView postTag = ViewBindings.findChildViewById(rootView, id);
      if (postTag == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout screenShot = (RelativeLayout) rootView;

      return new ScreenshotCompanyPostBinding((RelativeLayout) rootView, postDescription,
          postFlexBoxView, postLabel, postSalary, postTag, screenShot);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
