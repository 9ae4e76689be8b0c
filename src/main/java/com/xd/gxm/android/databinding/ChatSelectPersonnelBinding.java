/*
 * Binds the chat_select_personnel layout, whose root must be a RelativeLayout, to six typed
 * child-view fields. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up the six ids in declaration order and builds the object only if all are found; otherwise
 * it throws, naming the first missing id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ChatSelectPersonnelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * ContactLayout comes from the tuicontact library, and NavigationView below is the app's own
   * class, not the Material component; the layout must use these exact classes under these ids.
   */
  @NonNull
  public final ContactLayout contactLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText fragmentCircleTopEdit;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Called only from bind once every lookup has succeeded, so no field is null.
   */
  private ChatSelectPersonnelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ContactLayout contactLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText fragmentCircleTopEdit, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contactLayout = contactLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentCircleTopEdit = fragmentCircleTopEdit;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.chat_select_personnel, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's descendants in field order; app_bar_layout is tried first, so a
   * layout lacking both it and navigation_view reports app_bar_layout.
   */
  @NonNull
  public static ChatSelectPersonnelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      ContactLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_circle_top_edit;
      EditText fragmentCircleTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleTopEdit == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root element is of
      // another type.
      return new ChatSelectPersonnelBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, contactLayout, coordinatorLayout, fragmentCircleTopEdit,
          navigationView);
    }
    // id still holds the failed lookup's id, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
