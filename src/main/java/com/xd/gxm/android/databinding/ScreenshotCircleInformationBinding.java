/*
 * Wraps the screenshot_circle_information layout so callers get typed references to its
 * description text, member avatar and member-number text without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be given a view tree that was inflated elsewhere. bind
 * resolves each child once, and the first absent id makes it throw a NullPointerException that
 * names that id. The root RelativeLayout is exposed twice, through getRoot() and as screenShot,
 * and both refer to the same object.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MemberAvatar;

public final class ScreenshotCircleInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postDescription;

  @NonNull
  public final MemberAvatar screenMemberAvatar;

  @NonNull
  public final TextView screenMemberNumber;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching the
   * children.
   */
  @NonNull
  public final RelativeLayout screenShot;

  private ScreenshotCircleInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postDescription, @NonNull MemberAvatar screenMemberAvatar,
      @NonNull TextView screenMemberNumber, @NonNull RelativeLayout screenShot) {
    this.rootView = rootView;
    this.postDescription = postDescription;
    this.screenMemberAvatar = screenMemberAvatar;
    this.screenMemberNumber = screenMemberNumber;
    this.screenShot = screenShot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenshotCircleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenshotCircleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout root, and bind needs the root; asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.screenshot_circle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenshotCircleInformationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it set to the missing
    // view. For example, if post_description is found but screen_member_avatar is absent, the
    // message names screen_member_avatar.
    missingId: {
      id = R.id.post_description;
      TextView postDescription = ViewBindings.findChildViewById(rootView, id);
      if (postDescription == null) {
        break missingId;
      }

      id = R.id.screen_member_avatar;
      MemberAvatar screenMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (screenMemberAvatar == null) {
        break missingId;
      }

      id = R.id.screen_member_number;
      TextView screenMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (screenMemberNumber == null) {
        break missingId;
      }

      // Reached only after all three children are found; a root of another type then throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout screenShot = (RelativeLayout) rootView;

      return new ScreenshotCircleInformationBinding((RelativeLayout) rootView, postDescription,
          screenMemberAvatar, screenMemberNumber, screenShot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
