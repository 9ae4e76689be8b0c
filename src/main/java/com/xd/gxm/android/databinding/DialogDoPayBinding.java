/*
 * Binds the dialog_do_pay layout: a RelativeLayout holding a title, amount and timer labels, two
 * selectable rows each with its own CheckBox, a cancel ImageView and a doPay Button. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the ten children in
 * declaration order and builds an instance only when all of them are present. A missing child ends
 * bind with a NullPointerException carrying the resource name of the first view not found.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class DialogDoPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dialogAliPay and dialogWeChatPay are RelativeLayout rows, each paired with its own CheckBox
   * field. Nothing in this class links a row to its CheckBox or makes the two boxes exclusive.
   */
  @NonNull
  public final RelativeLayout dialogAliPay;

  @NonNull
  public final CheckBox dialogAliPayCheckBox;

  @NonNull
  public final TextView dialogAliPayTitle;

  /**
   * Declared as ImageView, so the view with id dialog_cancel_btn in this layout must be an
   * ImageView. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView dialogCancelBtn;

  @NonNull
  public final TextView dialogPayMoney;

  @NonNull
  public final TextView dialogPayTimer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout dialogWeChatPay;

  @NonNull
  public final CheckBox dialogWeiChatCheckBox;

  @NonNull
  public final Button doPay;

  private DialogDoPayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogAliPay,
      @NonNull CheckBox dialogAliPayCheckBox, @NonNull TextView dialogAliPayTitle,
      @NonNull ImageView dialogCancelBtn, @NonNull TextView dialogPayMoney,
      @NonNull TextView dialogPayTimer, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout dialogWeChatPay, @NonNull CheckBox dialogWeiChatCheckBox,
      @NonNull Button doPay) {
    this.rootView = rootView;
    this.dialogAliPay = dialogAliPay;
    this.dialogAliPayCheckBox = dialogAliPayCheckBox;
    this.dialogAliPayTitle = dialogAliPayTitle;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogPayMoney = dialogPayMoney;
    this.dialogPayTimer = dialogPayTimer;
    this.dialogTitle = dialogTitle;
    this.dialogWeChatPay = dialogWeChatPay;
    this.dialogWeiChatCheckBox = dialogWeiChatCheckBox;
    this.doPay = doPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_do_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoPayBinding bind(@NonNull View rootView) {
    // Tracks the id under search, so the error path can name it.
    int id;
    missingId: {
      id = R.id.dialog_ali_pay;
      RelativeLayout dialogAliPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogAliPay == null) {
        break missingId;
      }

      id = R.id.dialog_ali_pay_check_box;
      CheckBox dialogAliPayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogAliPayCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_ali_pay_title;
      TextView dialogAliPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAliPayTitle == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      ImageView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_pay_money;
      TextView dialogPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayMoney == null) {
        break missingId;
      }

      id = R.id.dialog_pay_timer;
      TextView dialogPayTimer = ViewBindings.findChildViewById(rootView, id);
      if (dialogPayTimer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_we_chat_pay;
      RelativeLayout dialogWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeChatPay == null) {
        break missingId;
      }

      // If every earlier view exists but dialog_wei_chat_check_box does not, the break leaves id
      // equal to R.id.dialog_wei_chat_check_box and the message ends with
      // id/dialog_wei_chat_check_box.
      id = R.id.dialog_wei_chat_check_box;
      CheckBox dialogWeiChatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogWeiChatCheckBox == null) {
        break missingId;
      }

      id = R.id.do_pay;
      Button doPay = ViewBindings.findChildViewById(rootView, id);
      if (doPay == null) {
        break missingId;
      }

      return new DialogDoPayBinding((RelativeLayout) rootView, dialogAliPay, dialogAliPayCheckBox,
          dialogAliPayTitle, dialogCancelBtn, dialogPayMoney, dialogPayTimer, dialogTitle,
          dialogWeChatPay, dialogWeiChatCheckBox, doPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
