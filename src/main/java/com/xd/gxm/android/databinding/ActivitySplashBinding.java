/*
 * Wraps the splash layout, a FrameLayout root holding an enter text and a ViewPager2, behind two
 * typed fields. inflate creates the tree and calls bind, which requires both children by id before
 * building the holder.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.xd.gxm.android.R;

/**
 * Root type is FrameLayout, so bind casts the passed view to FrameLayout and getRoot returns one.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView guideEnter;

  @NonNull
  public final ViewPager2 guidePager;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView guideEnter,
      @NonNull ViewPager2 guidePager) {
    this.rootView = rootView;
    this.guideEnter = guideEnter;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout parameters; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found, and
    // the throw below reports it.
    int id;
    missingId: {
      id = R.id.guide_enter;
      TextView guideEnter = ViewBindings.findChildViewById(rootView, id);
      if (guideEnter == null) {
        break missingId;
      }

      id = R.id.guide_pager;
      ViewPager2 guidePager = ViewBindings.findChildViewById(rootView, id);
      if (guidePager == null) {
        break missingId;
      }

      // Built only once both guide_enter and guide_pager are found; if guide_enter is missing,
      // guide_pager is not looked up at all.
      return new ActivitySplashBinding((FrameLayout) rootView, guideEnter, guidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
