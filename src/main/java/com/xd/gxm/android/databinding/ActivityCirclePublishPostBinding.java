/*
 * Binds the views of the activity_circle_publish_post layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the tree and hands its root
 * to bind. bind resolves four ids below that root in a fixed order and builds the object only when
 * all four are found; otherwise it throws, naming the first absent id. The root is cast to
 * RelativeLayout and returned by getRoot.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityCirclePublishPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addLocation;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final EditText postContent;

  @NonNull
  public final TextView textNum;

  /**
   * The constructor is private so only bind creates instances, and bind's null checks are what
   * keep every field non-null.
   */
  private ActivityCirclePublishPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addLocation, @NonNull NavigationView navigationView,
      @NonNull EditText postContent, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.navigationView = navigationView;
    this.postContent = postContent;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCirclePublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCirclePublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while attaching stays
    // under attachToParent. A true flag needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_circle_publish_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCirclePublishPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_location;
      TextView addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.post_content;
      EditText postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      return new ActivityCirclePublishPostBinding((RelativeLayout) rootView, addLocation,
          navigationView, postContent, textNum);
    }
    // Reached only through a break, with id holding the lookup that failed, e.g. navigation_view
    // when add_location was found. getResourceName gives the full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
