/*
 * Holds typed references into the school-search layout: a navigation bar, an input box, a counter
 * text and a result list. The inflate overloads create the view tree and defer to bind, which
 * requires all four children by id in declaration order and fails fast on the first absent one.
 * Callers then work through the fields; the holder never changes after construction.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * School search box over its results.
 */
public final class ActivitySearchSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final EditText searchBox;

  /**
   * A separate TextView beside the input box; nothing here links its text to searchBox, so
   * whatever it shows must be set by the caller.
   */
  @NonNull
  public final TextView textinputCounter;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySearchSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull EditText searchBox,
      @NonNull TextView textinputCounter, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.searchBox = searchBox;
    this.textinputCounter = textinputCounter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_school, parent, false);
    // Attaching happens after inflation, so the view is fully built before it joins parent; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSchoolBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
      // id placed on the root view would not be found.
      id = R.id.textinput_counter;
      TextView textinputCounter = ViewBindings.findChildViewById(rootView, id);
      if (textinputCounter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySearchSchoolBinding((LinearLayout) rootView, navigationView, searchBox,
          textinputCounter, recyclerView);
    }
    // getResourceName turns the int id into a readable package:type/entry name, e.g. one ending in
    // id/textinput_counter when only the counter is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
