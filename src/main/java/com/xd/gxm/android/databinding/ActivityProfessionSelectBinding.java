/*
 * Binds the profession select layout, whose LinearLayout root contains an EditText, a
 * NavigationView and three RecyclerViews. Inflating and binding share one path: the inflate
 * overloads build the tree from the layout resource and delegate to bind. Bind resolves the five
 * children by id and either constructs the binding or throws for the first absent view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityProfessionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentCircleTopEdit;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Only reachable through bind, so every stored view has been found under the same root.
   */
  private ActivityProfessionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentCircleTopEdit, @NonNull RecyclerView leftRecyclerView,
      @NonNull NavigationView navigationView, @NonNull RecyclerView rightRecyclerView,
      @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.fragmentCircleTopEdit = fragmentCircleTopEdit;
    this.leftRecyclerView = leftRecyclerView;
    this.navigationView = navigationView;
    this.rightRecyclerView = rightRecyclerView;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured after inflation rather than by the inflater, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_profession_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The five ids are checked in the order listed; when several are missing, only the earliest
    // one, such as left_recycler_view before top_recycler_view, appears in the error.
    missingId: {
      id = R.id.fragment_circle_top_edit;
      EditText fragmentCircleTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleTopEdit == null) {
        break missingId;
      }

      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws ClassCastException
      // before a binding exists.
      return new ActivityProfessionSelectBinding((LinearLayout) rootView, fragmentCircleTopEdit,
          leftRecyclerView, navigationView, rightRecyclerView, topRecyclerView);
    }
    // The numeric id recorded before the failed lookup becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
