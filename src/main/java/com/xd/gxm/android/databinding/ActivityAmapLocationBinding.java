/*
 * Binds the location picker layout, which has a CoordinatorLayout root. It includes a header with
 * cancel and confirm texts, a map view with a my-location button, a search box with a reset icon
 * and a cancel text, and a bottom sheet holding a collapse icon and a RecyclerView. inflate builds
 * the tree, then bind looks up all twelve children in field order and wraps them with the root.
 * The first missing child stops binding with an exception that names its id, so a returned holder
 * has no null fields.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.xd.gxm.android.R;

public final class ActivityAmapLocationBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aMapCancel;

  @NonNull
  public final RelativeLayout aMapHead;

  @NonNull
  public final TextView aMapTrue;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView collapseBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView myLocationBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final ImageView searchBoxReset;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAmapLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aMapCancel, @NonNull RelativeLayout aMapHead, @NonNull TextView aMapTrue,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull TextView cancelBtn,
      @NonNull ImageView collapseBtn, @NonNull MapView mapView, @NonNull ImageView myLocationBtn,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBox,
      @NonNull ImageView searchBoxReset, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.aMapCancel = aMapCancel;
    this.aMapHead = aMapHead;
    this.aMapTrue = aMapTrue;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cancelBtn = cancelBtn;
    this.collapseBtn = collapseBtn;
    this.mapView = mapView;
    this.myLocationBtn = myLocationBtn;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
    this.searchBoxReset = searchBoxReset;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params, and attaching happens
    // at most once below.
    View root = inflater.inflate(R.layout.activity_amap_location, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can report it after a break.
    int id;
    // The first null lookup breaks out of this block; for example, a layout without search_box
    // gets through nine lookups, skips the last two, and reaches the throw with id set to
    // search_box.
    missingId: {
      id = R.id.a_map_cancel;
      TextView aMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (aMapCancel == null) {
        break missingId;
      }

      id = R.id.a_map_head;
      RelativeLayout aMapHead = ViewBindings.findChildViewById(rootView, id);
      if (aMapHead == null) {
        break missingId;
      }

      id = R.id.a_map_true;
      TextView aMapTrue = ViewBindings.findChildViewById(rootView, id);
      if (aMapTrue == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      RelativeLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.collapse_btn;
      ImageView collapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseBtn == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The assignment casts the result to the map library's MapView, so a different view type
      // under this id throws ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      ImageView myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_box_reset;
      ImageView searchBoxReset = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxReset == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityAmapLocationBinding((CoordinatorLayout) rootView, aMapCancel, aMapHead,
          aMapTrue, bottomSheetLayout, cancelBtn, collapseBtn, mapView, myLocationBtn, recyclerView,
          searchBox, searchBoxReset, searchLayout);
    }
    // id still holds the first missing view's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
