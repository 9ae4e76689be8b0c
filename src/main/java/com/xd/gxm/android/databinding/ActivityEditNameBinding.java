/*
 * Binds six views of the activity_edit_name layout to typed fields: the navigation view, an
 * EditText and four TextViews. inflate creates the tree without attaching it, optionally adds it
 * to a parent, and passes the root to bind. bind looks up the views one by one and builds the
 * binding only when all six exist; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Edit one name.
 */
public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView titleText;

  /**
   * The only editable view in this binding. This class sets no listeners on any view, including
   * save and searchBoxReset.
   */
  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView searchBoxReset;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final TextView save;

  /**
   * Private and reached only from bind, after every argument has been checked against null.
   */
  private ActivityEditNameBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView titleText,
      @NonNull EditText textInput, @NonNull TextView searchBoxReset, @NonNull TextView titleTips,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.titleText = titleText;
    this.textInput = textInput;
    this.searchBoxReset = searchBoxReset;
    this.titleTips = titleTips;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Passing true here would make inflate return the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order here decides which id is reported when several views are missing: navigation_view,
    // then title_text, text_input, search_box_reset, title_tips and save.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_input;
      // If the view with id text_input is not an EditText, this assignment throws
      // ClassCastException instead of breaking out.
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.search_box_reset;
      TextView searchBoxReset = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxReset == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, navigationView, titleText,
          textInput, searchBoxReset, titleTips, save);
    }
    // getResourceName gives the full resource name of the missing id, so the message shows a name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
