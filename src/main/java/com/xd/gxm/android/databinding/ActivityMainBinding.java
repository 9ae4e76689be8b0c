/*
 * Binds the activity_main layout: a FrameLayout with id main_container and five TextViews with ids
 * tab_home, tab_chat, tab_contact, tab_circle and tab_my. bind looks these six ids up in that
 * order. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first one not found.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * Main screen: the home fragments over a bottom bar of five tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout; the view under main_container must be a FrameLayout or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabChat;

  @NonNull
  public final TextView tabContact;

  @NonNull
  public final TextView tabCircle;

  @NonNull
  public final TextView tabMy;

  /**
   * Only bind calls this, so the six public fields are set once and cannot change afterwards.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull TextView tabHome, @NonNull TextView tabChat, @NonNull TextView tabContact,
      @NonNull TextView tabCircle, @NonNull TextView tabMy) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tabHome = tabHome;
    this.tabChat = tabChat;
    this.tabContact = tabContact;
    this.tabCircle = tabCircle;
    this.tabMy = tabMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Tabs are checked from tab_home to tab_my; if tab_chat and tab_my were both absent, only
      // tab_chat would be reported.
      id = R.id.tab_home;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_chat;
      TextView tabChat = ViewBindings.findChildViewById(rootView, id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tab_contact;
      TextView tabContact = ViewBindings.findChildViewById(rootView, id);
      if (tabContact == null) {
        break missingId;
      }

      id = R.id.tab_circle;
      TextView tabCircle = ViewBindings.findChildViewById(rootView, id);
      if (tabCircle == null) {
        break missingId;
      }

      id = R.id.tab_my;
      TextView tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainContainer, tabHome, tabChat,
          tabContact, tabCircle, tabMy);
    }
    // id still holds the value of the lookup that broke out, for example the tab_my id when the
    // first five views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
