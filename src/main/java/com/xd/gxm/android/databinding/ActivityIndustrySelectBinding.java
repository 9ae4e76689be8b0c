/*
 * Binds the activity_industry_select layout: a navigation view, a tips text, two recycler views
 * named top and bottom, and a text view with id determine. inflate produces the tree and hands it
 * to bind. bind looks up the five ids in that order and throws a NullPointerException naming the
 * first one missing. On success it returns a binding whose public fields all refer to views inside
 * the one root.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Industry picker: chosen industries on top, the industry tree below.
 */
public final class ActivityIndustrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tipsText;

  /**
   * recycler_view_top and recycler_view_bottom are two ids, so both lists exist at the same time
   * in the layout and each has its own field.
   */
  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final TextView determine;

  private ActivityIndustrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView tipsText,
      @NonNull RecyclerView recyclerViewTop, @NonNull RecyclerView recyclerViewBottom,
      @NonNull TextView determine) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.tipsText = tipsText;
    this.recyclerViewTop = recyclerViewTop;
    this.recyclerViewBottom = recyclerViewBottom;
    this.determine = determine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root without adding it; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_industry_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustrySelectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Checked after tips_text; if both tips_text and recycler_view_top were absent, the error
      // would name tips_text.
      id = R.id.recycler_view_top;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      // This return is reached only if every lookup above produced a view; the root is cast rather
      // than searched for.
      return new ActivityIndustrySelectBinding((LinearLayout) rootView, navigationView, tipsText,
          recyclerViewTop, recyclerViewBottom, determine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
