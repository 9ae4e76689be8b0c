/*
 * Binds the dialog_add_profession_label layout, a CardView holding a title, two text inputs and
 * cancel and confirm labels, to typed fields. inflate builds the view tree and forwards it to
 * bind. bind looks up all five children by id and returns an instance only when each one is
 * present; otherwise it throws with the resource name of the missing view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class DialogAddProfessionLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfirmBtn;

  @NonNull
  public final EditText dialogInput;

  @NonNull
  public final EditText dialogInput1;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private DialogAddProfessionLabelBinding(@NonNull CardView rootView,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogConfirmBtn,
      @NonNull EditText dialogInput, @NonNull EditText dialogInput1, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogInput = dialogInput;
    this.dialogInput1 = dialogInput1;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddProfessionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation keeps attachToRoot false and adds the root to parent afterwards when asked;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogAddProfessionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_profession_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProfessionLabelBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it identifies the failing view when the block is left early.
    int id;
    // Lookups run in the order cancel, confirm, input, input1, title. The first null breaks to the
    // error path, so later views are never searched.
    missingId: {
      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      TextView dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_input;
      EditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_input1;
      EditText dialogInput1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput1 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogAddProfessionLabelBinding((CardView) rootView, dialogCancelBtn,
          dialogConfirmBtn, dialogInput, dialogInput1, dialogTitle);
    }
    // Example: if dialog_input1 is absent, id was last set to R.id.dialog_input1, so the exception
    // message ends with id/dialog_input1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
