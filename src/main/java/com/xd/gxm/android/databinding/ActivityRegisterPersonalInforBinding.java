/*
 * Binds the views of the activity_register_personal_infor layout to typed fields, so callers reach
 * them without repeated id lookups. Both inflate overloads build the tree and hand it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up each required child in a fixed order
 * and only then calls the private constructor. A missing child ends binding with a
 * NullPointerException, so a returned instance has all six view fields set.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityRegisterPersonalInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityRegisterLastStep;

  @NonNull
  public final Button activityRegisterSave;

  @NonNull
  public final TextView educate;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final TextView jobbing;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityRegisterPersonalInforBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityRegisterLastStep, @NonNull Button activityRegisterSave,
      @NonNull TextView educate, @NonNull TextView evaluate, @NonNull TextView jobbing,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.activityRegisterLastStep = activityRegisterLastStep;
    this.activityRegisterSave = activityRegisterSave;
    this.educate = educate;
    this.evaluate = evaluate;
    this.jobbing = jobbing;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPersonalInforBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. A non-null
    // parent still supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register_personal_infor, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPersonalInforBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order, so if educate and jobbing were both absent, id would hold
    // R.id.educate when the block exits.
    missingId: {
      id = R.id.activity_register_last_step;
      Button activityRegisterLastStep = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterLastStep == null) {
        break missingId;
      }

      id = R.id.activity_register_save;
      Button activityRegisterSave = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterSave == null) {
        break missingId;
      }

      id = R.id.educate;
      TextView educate = ViewBindings.findChildViewById(rootView, id);
      if (educate == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.jobbing;
      TextView jobbing = ViewBindings.findChildViewById(rootView, id);
      if (jobbing == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityRegisterPersonalInforBinding((LinearLayout) rootView,
          activityRegisterLastStep, activityRegisterSave, educate, evaluate, jobbing,
          navigationView);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
