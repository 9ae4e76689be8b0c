/*
 * Binds the screenshot_person_post layout, exposing a description text, a flex-box view and a tag
 * text under a RelativeLayout root. The no-parent inflate delegates to the three-argument one,
 * which inflates the layout and hands the root to bind. bind looks the children up in declaration
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has every view resolved. The root object is exposed both through getRoot() and as
 * screenShot.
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

public final class ScreenshotPersonPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postDescription;

  @NonNull
  public final FlexBoxView postFlexBoxView;

  @NonNull
  public final TextView postTag;

  /**
   * Not a child lookup: bind fills this by casting the root, so it and rootView are the same view.
   */
  @NonNull
  public final RelativeLayout screenShot;

  private ScreenshotPersonPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postDescription, @NonNull FlexBoxView postFlexBoxView,
      @NonNull TextView postTag, @NonNull RelativeLayout screenShot) {
    this.rootView = rootView;
    this.postDescription = postDescription;
    this.postFlexBoxView = postFlexBoxView;
    this.postTag = postTag;
    this.screenShot = screenShot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotPersonPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotPersonPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than the parent,
    // which bind depends on; addView below then attaches it, so attachToParent true must come with
    // a parent.
    View root = inflater.inflate(R.layout.screenshot_person_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotPersonPostBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. For example, a missing post_flex_box_view
    // stops the search before post_tag is tried and names post_flex_box_view.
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

      id = R.id.post_tag;
      TextView postTag = ViewBindings.findChildViewById(rootView, id);
      if (postTag == null) {
        break missingId;
      }

      // This cast runs after the three lookups, so a missing child is reported before a wrong root
      // type causes ClassCastException.
      RelativeLayout screenShot = (RelativeLayout) rootView;

      return new ScreenshotPersonPostBinding((RelativeLayout) rootView, postDescription,
          postFlexBoxView, postTag, screenShot);
    }
    // getResourceName converts the failing numeric id into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
