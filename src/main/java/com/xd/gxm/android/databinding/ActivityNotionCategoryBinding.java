/*
 * Holds typed references to the eight views of the activity_notion_category layout. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or by handing an
 * inflated root to bind directly. bind builds the object only after every lookup has found its
 * view, so each public field is non-null afterwards. The fields are final and set only in the
 * private constructor.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityNotionCategoryBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat circleMessage;

  @NonNull
  public final SwitchCompat circleRecommend;

  @NonNull
  public final SwitchCompat contactMessage;

  @NonNull
  public final SwitchCompat contactRequest;

  @NonNull
  public final SwitchCompat isPush;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SwitchCompat postPush;

  @NonNull
  public final SwitchCompat resumePush;

  private ActivityNotionCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat circleMessage, @NonNull SwitchCompat circleRecommend,
      @NonNull SwitchCompat contactMessage, @NonNull SwitchCompat contactRequest,
      @NonNull SwitchCompat isPush, @NonNull NavigationView navigationView,
      @NonNull SwitchCompat postPush, @NonNull SwitchCompat resumePush) {
    this.rootView = rootView;
    this.circleMessage = circleMessage;
    this.circleRecommend = circleRecommend;
    this.contactMessage = contactMessage;
    this.contactRequest = contactRequest;
    this.isPush = isPush;
    this.navigationView = navigationView;
    this.postPush = postPush;
    this.resumePush = resumePush;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container, and
    // the caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater take layout parameters from parent
    // without adding the view; the add happens below only when requested.
    View root = inflater.inflate(R.layout.activity_notion_category, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotionCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so only one missing view is ever
    // reported. If circle_recommend and is_push are both absent, circle_message is found, the
    // second check breaks with id set to R.id.circle_recommend, and is_push is never looked up.
    missingId: {
      id = R.id.circle_message;
      SwitchCompat circleMessage = ViewBindings.findChildViewById(rootView, id);
      if (circleMessage == null) {
        break missingId;
      }

      id = R.id.circle_recommend;
      SwitchCompat circleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (circleRecommend == null) {
        break missingId;
      }

      id = R.id.contact_message;
      SwitchCompat contactMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactMessage == null) {
        break missingId;
      }

      id = R.id.contact_request;
      SwitchCompat contactRequest = ViewBindings.findChildViewById(rootView, id);
      if (contactRequest == null) {
        break missingId;
      }

      id = R.id.is_push;
      SwitchCompat isPush = ViewBindings.findChildViewById(rootView, id);
      if (isPush == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.post_push;
      SwitchCompat postPush = ViewBindings.findChildViewById(rootView, id);
      if (postPush == null) {
        break missingId;
      }

      id = R.id.resume_push;
      SwitchCompat resumePush = ViewBindings.findChildViewById(rootView, id);
      if (resumePush == null) {
        break missingId;
      }

      return new ActivityNotionCategoryBinding((RelativeLayout) rootView, circleMessage,
          circleRecommend, contactMessage, contactRequest, isPush, navigationView, postPush,
          resumePush);
    }
    // Only a break reaches this line, so id is the first missing view; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
