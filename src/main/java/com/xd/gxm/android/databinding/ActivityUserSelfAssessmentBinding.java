/*
 * Keeps direct references to the views of the activity_user_self_assessment layout so callers skip
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves ten required children by id and either returns a filled instance or throws, naming the
 * first id it could not find. Every reference is set once in the private constructor, so an
 * instance never holds a partly resolved view tree.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityUserSelfAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView refreshExample;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final TextView useExampleBtn;

  @NonNull
  public final RelativeLayout userExampleLayout;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private ActivityUserSelfAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView refreshExample,
      @NonNull Button save, @NonNull EditText textInput, @NonNull TextView textLength,
      @NonNull TextView textTips, @NonNull TextView titleText, @NonNull TextView titleTips,
      @NonNull TextView useExampleBtn, @NonNull RelativeLayout userExampleLayout) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.refreshExample = refreshExample;
    this.save = save;
    this.textInput = textInput;
    this.textLength = textLength;
    this.textTips = textTips;
    this.titleText = titleText;
    this.titleTips = titleTips;
    this.useExampleBtn = useExampleBtn;
    this.userExampleLayout = userExampleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSelfAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and attachToParent is
    // false, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSelfAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps root as the inflated
    // layout; LayoutInflater would return parent instead when asked to attach. parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_self_assessment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSelfAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.navigation_view;
      // findChildViewById returns an unchecked generic type, so a view with this id but of another
      // class fails here with ClassCastException instead of yielding null.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.refresh_example;
      TextView refreshExample = ViewBindings.findChildViewById(rootView, id);
      if (refreshExample == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_input;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_length;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.use_example_btn;
      TextView useExampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (useExampleBtn == null) {
        break missingId;
      }

      id = R.id.user_example_layout;
      RelativeLayout userExampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userExampleLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the layout root to be a
      // LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityUserSelfAssessmentBinding((LinearLayout) rootView, navigationView,
          refreshExample, save, textInput, textLength, textTips, titleText, titleTips, useExampleBtn,
          userExampleLayout);
    }
    // id still holds the lookup that failed. For example, if text_length is absent, the four
    // lookups before it succeed and the message carries a name of the form package:id/text_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
