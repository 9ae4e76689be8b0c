/*
 * Wraps the dialog_login_agreement layout, whose root is a CardView, in an object holding direct
 * references to its cancel and login buttons, content text, tip and title. Both inflate overloads
 * end in bind, and bind can also be called on a view tree that was inflated elsewhere. bind looks
 * up each child by ID once, in a fixed order, and throws a NullPointerException naming the first
 * ID it cannot find, so a returned binding has no null view fields.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MediumTextView buttonCancel;

  @NonNull
  public final MediumTextView buttonLogin;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final MediumTextView dialogTip;

  @NonNull
  public final MediumTextView dialogTitle;

  private DialogLoginAgreementBinding(@NonNull CardView rootView,
      @NonNull MediumTextView buttonCancel, @NonNull MediumTextView buttonLogin,
      @NonNull TextView dialogContent, @NonNull MediumTextView dialogTip,
      @NonNull MediumTextView dialogTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonLogin = buttonLogin;
    this.dialogContent = dialogContent;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.button_cancel;
      MediumTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_login;
      MediumTextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      MediumTextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MediumTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a view tree whose root is not a CardView fails here
      // with ClassCastException.
      return new DialogLoginAgreementBinding((CardView) rootView, buttonCancel, buttonLogin,
          dialogContent, dialogTip, dialogTitle);
    }
    // id still holds the ID that failed: if button_cancel is found but button_login is not, the
    // message names button_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
