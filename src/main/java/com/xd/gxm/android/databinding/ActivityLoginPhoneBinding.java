/*
 * Binds the activity_login_phone layout: a navigation view, two edit texts, two text views with
 * ids get_code_button and button_login, a checkbox and an agreement text view. The inflate
 * overloads create the tree and pass it to bind. bind looks up these seven ids in a fixed order,
 * stops at the first absent one and throws, naming it. A binding therefore exists only when all
 * seven views are present, and its fields stay set to those views.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Phone number and SMS code login screen.
 */
public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * EditText fields, so callers read typed input through getText without casting.
   */
  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView agreement;

  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull EditText phoneNumber,
      @NonNull EditText codeNumber, @NonNull TextView getCodeButton, @NonNull TextView buttonLogin,
      @NonNull CheckBox checkbox, @NonNull TextView agreement) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.phoneNumber = phoneNumber;
    this.codeNumber = codeNumber;
    this.getCodeButton = getCodeButton;
    this.buttonLogin = buttonLogin;
    this.checkbox = checkbox;
    this.agreement = agreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent is used only for layout params here, and it receives the root
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so on a break id holds the one that failed; for
      // example, a missing code_number reports code_number even though phone_number was found.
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

      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // agreement is checked last of the seven; an absence anywhere earlier stops the search
      // before it gets here.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      return new ActivityLoginPhoneBinding((LinearLayout) rootView, navigationView, phoneNumber,
          codeNumber, getCodeButton, buttonLogin, checkbox, agreement);
    }
    // Reached only by break; the resource name turns the failed id into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
