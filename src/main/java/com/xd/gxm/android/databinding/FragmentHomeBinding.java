/*
 * Binds the home screen layout. inflate loads R.layout.fragment_home and passes its RelativeLayout
 * root to bind, which finds thirteen views by id and builds the binding once all of them exist.
 * One of them, empty_view, is an included layout: instead of keeping the raw view, bind wraps it
 * in its own PublicEmptyViewBinding and exposes that as emptyView. The first id not found makes
 * bind throw a NullPointerException naming it, and no binding is returned.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addJob;

  /**
   * Holds a nested binding rather than a view. The included layout's views are reached through it,
   * and its root view through emptyView.getRoot().
   */
  @NonNull
  public final PublicEmptyViewBinding emptyView;

  @NonNull
  public final TextView fragmentHomeAdd;

  @NonNull
  public final TextView fragmentHomeAddress;

  @NonNull
  public final TextView fragmentHomeAll;

  @NonNull
  public final TextView fragmentHomeChange;

  @NonNull
  public final LinearLayout fragmentHomeHeadView;

  @NonNull
  public final TextView fragmentHomeNearby;

  @NonNull
  public final TextView fragmentHomeNew;

  /**
   * MediumTextView is the app's own view class; the view with id fragment_home_title must be of
   * that type, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final MediumTextView fragmentHomeTitle;

  @NonNull
  public final RelativeLayout navigationBackground;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build a binding; it receives the nested empty-view binding
   * already built, not the raw view.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addJob,
      @NonNull PublicEmptyViewBinding emptyView, @NonNull TextView fragmentHomeAdd,
      @NonNull TextView fragmentHomeAddress, @NonNull TextView fragmentHomeAll,
      @NonNull TextView fragmentHomeChange, @NonNull LinearLayout fragmentHomeHeadView,
      @NonNull TextView fragmentHomeNearby, @NonNull TextView fragmentHomeNew,
      @NonNull MediumTextView fragmentHomeTitle, @NonNull RelativeLayout navigationBackground,
      @NonNull RecyclerView titleList, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addJob = addJob;
    this.emptyView = emptyView;
    this.fragmentHomeAdd = fragmentHomeAdd;
    this.fragmentHomeAddress = fragmentHomeAddress;
    this.fragmentHomeAll = fragmentHomeAll;
    this.fragmentHomeChange = fragmentHomeChange;
    this.fragmentHomeHeadView = fragmentHomeHeadView;
    this.fragmentHomeNearby = fragmentHomeNearby;
    this.fragmentHomeNew = fragmentHomeNew;
    this.fragmentHomeTitle = fragmentHomeTitle;
    this.navigationBackground = navigationBackground;
    this.titleList = titleList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout's own RelativeLayout root. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout inflated from fragment_home. Each lookup searches below rootView, and
   * any failure leaves id at the failing id for the message at the end.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_job;
      LinearLayout addJob = ViewBindings.findChildViewById(rootView, id);
      if (addJob == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because only its presence is checked here; the views inside it
      // are resolved by PublicEmptyViewBinding.bind next.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so the included layout's bind runs even when a later
      // id turns out to be missing and the whole call then throws.
      PublicEmptyViewBinding binding_emptyView = PublicEmptyViewBinding.bind(emptyView);

      id = R.id.fragment_home_add;
      TextView fragmentHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAdd == null) {
        break missingId;
      }

      id = R.id.fragment_home_address;
      TextView fragmentHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAddress == null) {
        break missingId;
      }

      id = R.id.fragment_home_all;
      TextView fragmentHomeAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAll == null) {
        break missingId;
      }

      id = R.id.fragment_home_change;
      TextView fragmentHomeChange = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeChange == null) {
        break missingId;
      }

      // This id is written in mixed case, fragment_home_headView, unlike the others, and R.id must
      // match that spelling exactly.
      id = R.id.fragment_home_headView;
      LinearLayout fragmentHomeHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHeadView == null) {
        break missingId;
      }

      id = R.id.fragment_home_nearby;
      TextView fragmentHomeNearby = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeNearby == null) {
        break missingId;
      }

      id = R.id.fragment_home_new;
      TextView fragmentHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeNew == null) {
        break missingId;
      }

      id = R.id.fragment_home_title;
      MediumTextView fragmentHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTitle == null) {
        break missingId;
      }

      id = R.id.navigation_background;
      RelativeLayout navigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackground == null) {
        break missingId;
      }

      id = R.id.title_list;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes binding_emptyView, the nested binding, in the emptyView slot; the raw view found at
      // empty_view is not stored.
      return new FragmentHomeBinding((RelativeLayout) rootView, addJob, binding_emptyView,
          fragmentHomeAdd, fragmentHomeAddress, fragmentHomeAll, fragmentHomeChange,
          fragmentHomeHeadView, fragmentHomeNearby, fragmentHomeNew, fragmentHomeTitle,
          navigationBackground, titleList, viewPager);
    }
    // For example, a layout lacking title_list stops at that check with id equal to
    // R.id.title_list, after the eleven earlier views were found, and that id's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
