/*
 * Binds nine views of the activity_friend_add layout to typed fields, among them two EditTexts and
 * a FlexBoxView. inflate builds the tree without attaching it, optionally appends it to parent,
 * and calls bind, which finds each view by id in a fixed order. The binding is created only when
 * all nine are found. The first missing view ends the lookup with a NullPointerException naming
 * its resource.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.NavigationView;

/**
 * Send a friend request.
 */
public final class ActivityFriendAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView workAge;

  /**
   * bind only checks that this view exists and has the type FlexBoxView; it configures nothing.
   */
  @NonNull
  public final FlexBoxView flexBoxView;

  /**
   * One of two EditTexts, with friendRemark. This class reads neither of them; it only exposes
   * them.
   */
  @NonNull
  public final EditText verifyInfo;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final EditText friendRemark;

  @NonNull
  public final TextView addFriend;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityFriendAddBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull ImageView avatar, @NonNull TextView name,
      @NonNull TextView workAge, @NonNull FlexBoxView flexBoxView, @NonNull EditText verifyInfo,
      @NonNull TextView textNumber, @NonNull EditText friendRemark, @NonNull TextView addFriend) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.avatar = avatar;
    this.name = name;
    this.workAge = workAge;
    this.flexBoxView = flexBoxView;
    this.verifyInfo = verifyInfo;
    this.textNumber = textNumber;
    this.friendRemark = friendRemark;
    this.addFriend = addFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the new root. Attachment, if asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendAddBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The nine checks below run in declaration order, so with avatar and add_friend both missing,
    // the error names avatar.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.work_age;
      TextView workAge = ViewBindings.findChildViewById(rootView, id);
      if (workAge == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      // The type of the variable decides the cast, so a view with id flex_box_view of another
      // class throws ClassCastException here.
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.verify_info;
      EditText verifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfo == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.friend_remark;
      EditText friendRemark = ViewBindings.findChildViewById(rootView, id);
      if (friendRemark == null) {
        break missingId;
      }

      id = R.id.add_friend;
      TextView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityFriendAddBinding((LinearLayout) rootView, navigationView, avatar, name,
          workAge, flexBoxView, verifyInfo, textNumber, friendRemark, addFriend);
    }
    // getResourceName maps the int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
