/*
 * Holds typed references to the views of the dialog_share layout, so callers need not look each
 * one up themselves. Callers get an instance from one of the inflate methods, which build the
 * layout and hand its root to bind, or from bind directly when they already have a root. bind
 * looks for six views below the root in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Only when all six are found does it run the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView dialogCancelBtn;

  @NonNull
  public final TextView shareCopyLink;

  @NonNull
  public final TextView shareGongXiaoMao;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareWeChat;

  @NonNull
  public final TextView shareWeChatFriend;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView dialogCancelBtn,
      @NonNull TextView shareCopyLink, @NonNull TextView shareGongXiaoMao,
      @NonNull TextView shareQq, @NonNull TextView shareWeChat,
      @NonNull TextView shareWeChatFriend) {
    this.rootView = rootView;
    this.dialogCancelBtn = dialogCancelBtn;
    this.shareCopyLink = shareCopyLink;
    this.shareGongXiaoMao = shareGongXiaoMao;
    this.shareQq = shareQq;
    this.shareWeChat = shareWeChat;
    this.shareWeChatFriend = shareWeChatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root, and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the returned
    // view is the layout's own root rather than the parent, and bind needs that root. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      // The view under dialog_cancel_btn is cast to the MediumTextView imported here, and a view
      // of another class throws ClassCastException instead of reaching the missing-view throw.
      MediumTextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_copy_link;
      TextView shareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLink == null) {
        break missingId;
      }

      id = R.id.share_gong_xiao_mao;
      TextView shareGongXiaoMao = ViewBindings.findChildViewById(rootView, id);
      if (shareGongXiaoMao == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_we_chat;
      TextView shareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChat == null) {
        break missingId;
      }

      id = R.id.share_we_chat_friend;
      TextView shareWeChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWeChatFriend == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, dialogCancelBtn, shareCopyLink,
          shareGongXiaoMao, shareQq, shareWeChat, shareWeChatFriend);
    }
    // Example: if share_qq is the first id not found, the three lookups before it succeed, id
    // still holds R.id.share_qq, and the message ends with the full resource name ending in
    // id/share_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
