/*
 * Binds the activity_change_phone layout: inflation produces a RelativeLayout root, and bind
 * resolves its seven child views by id into public final fields that callers use directly. bind
 * checks the ids in alphabetical order of their names and stops at the first one not found,
 * turning it into a NullPointerException that names that id. Only when all seven are found does it
 * call the private constructor.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns it with that narrower type,
   * which a Java override is allowed to do.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView phoneDistrict;

  @NonNull
  public final EditText phoneNumber;

  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView codeName, @NonNull EditText codeNumber, @NonNull TextView getCodeButton,
      @NonNull NavigationView navigationView, @NonNull TextView phoneDistrict,
      @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.codeName = codeName;
    this.codeNumber = codeNumber;
    this.getCodeButton = getCodeButton;
    this.navigationView = navigationView;
    this.phoneDistrict = phoneDistrict;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent; the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // Attaching happens here, after inflation, rather than inside LayoutInflater, so inflate
    // always yields the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // On the first missing child view, `id` holds its id for the error message.
    int id;
    missingId: {
      id = R.id.button_ok;
      // findChildViewById is generic, so each assignment casts the found view to the local's
      // declared type; a view of the wrong class under this id throws ClassCastException, not the
      // missing-view error.
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.code_number;
      EditText codeNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.get_code_button;
      TextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.phone_district;
      TextView phoneDistrict = ViewBindings.findChildViewById(rootView, id);
      if (phoneDistrict == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((RelativeLayout) rootView, buttonOk, codeName,
          codeNumber, getCodeButton, navigationView, phoneDistrict, phoneNumber);
    }
    // getResourceName yields the full name; for example, when only phone_number is absent, the
    // message ends with com.xd.gxm.android:id/phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
