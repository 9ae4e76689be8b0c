/*
 * Holds the views of the popup_chat_option layout, whose root is a CardView containing one
 * TextView, add_group_chat. inflate builds the tree and delegates to bind, which finds that
 * TextView among the root's children and returns a holder keeping both.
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

public final class PopupChatOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addGroupChat;

  private PopupChatOptionBinding(@NonNull CardView rootView, @NonNull TextView addGroupChat) {
    this.rootView = rootView;
    this.addGroupChat = addGroupChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the root detached while still using parent for layout
    // params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_chat_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_group_chat;
      TextView addGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (addGroupChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a CardView.
      return new PopupChatOptionBinding((CardView) rootView, addGroupChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
