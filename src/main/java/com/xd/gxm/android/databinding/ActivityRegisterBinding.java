/*
 * Gives typed access to the views of the activity_register layout. Both inflate overloads produce
 * the view tree and pass it to bind, which looks up fifteen descendants of the LinearLayout root
 * by id and gives them to the private constructor. The result holds only final references into
 * that one tree. If any id is absent, bind throws instead of returning, so no instance ever has a
 * null field.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;
import com.xd.gxm.android.view.RoundImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityRegisterAddress;

  @NonNull
  public final RelativeLayout activityRegisterBirth;

  @NonNull
  public final RelativeLayout activityRegisterEducate;

  @NonNull
  public final RelativeLayout activityRegisterJobbing;

  @NonNull
  public final Button activityRegisterSave;

  @NonNull
  public final RelativeLayout activityRegisterSex;

  /**
   * The only editable field of this layout. It is found like the rest, so a view at
   * activity_register_username that is not an EditText fails with ClassCastException in bind.
   */
  @NonNull
  public final EditText activityRegisterUsername;

  @NonNull
  public final TextView addAvatarTip;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView birth;

  @NonNull
  public final TextView educate;

  /**
   * An app-specific image view class, which bind resolves by id with the same generic lookup as
   * the platform widgets.
   */
  @NonNull
  public final RoundImageView fragmentMyAvatar;

  @NonNull
  public final TextView jobbing;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView sex;

  /**
   * Reachable only through bind; it stores the sixteen references as given, with no checks of its
   * own.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityRegisterAddress,
      @NonNull RelativeLayout activityRegisterBirth,
      @NonNull RelativeLayout activityRegisterEducate,
      @NonNull RelativeLayout activityRegisterJobbing, @NonNull Button activityRegisterSave,
      @NonNull RelativeLayout activityRegisterSex, @NonNull EditText activityRegisterUsername,
      @NonNull TextView addAvatarTip, @NonNull TextView address, @NonNull TextView birth,
      @NonNull TextView educate, @NonNull RoundImageView fragmentMyAvatar,
      @NonNull TextView jobbing, @NonNull NavigationView navigationView, @NonNull TextView sex) {
    this.rootView = rootView;
    this.activityRegisterAddress = activityRegisterAddress;
    this.activityRegisterBirth = activityRegisterBirth;
    this.activityRegisterEducate = activityRegisterEducate;
    this.activityRegisterJobbing = activityRegisterJobbing;
    this.activityRegisterSave = activityRegisterSave;
    this.activityRegisterSex = activityRegisterSex;
    this.activityRegisterUsername = activityRegisterUsername;
    this.addAvatarTip = addAvatarTip;
    this.address = address;
    this.birth = birth;
    this.educate = educate;
    this.fragmentMyAvatar = fragmentMyAvatar;
    this.jobbing = jobbing;
    this.navigationView = navigationView;
    this.sex = sex;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container turns the root's layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's own view; a non-null parent
    // still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path, and id then
    // holds the id whose lookup returned null.
    missingId: {
      // Lookups follow alphabetical order of id name. If both activity_register_sex and birth were
      // missing, only activity_register_sex would be reported, because it is checked first.
      id = R.id.activity_register_address;
      RelativeLayout activityRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterAddress == null) {
        break missingId;
      }

      id = R.id.activity_register_birth;
      RelativeLayout activityRegisterBirth = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterBirth == null) {
        break missingId;
      }

      id = R.id.activity_register_educate;
      RelativeLayout activityRegisterEducate = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterEducate == null) {
        break missingId;
      }

      id = R.id.activity_register_jobbing;
      RelativeLayout activityRegisterJobbing = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterJobbing == null) {
        break missingId;
      }

      id = R.id.activity_register_save;
      Button activityRegisterSave = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterSave == null) {
        break missingId;
      }

      id = R.id.activity_register_sex;
      RelativeLayout activityRegisterSex = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterSex == null) {
        break missingId;
      }

      id = R.id.activity_register_username;
      EditText activityRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (activityRegisterUsername == null) {
        break missingId;
      }

      id = R.id.add_avatar_tip;
      TextView addAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarTip == null) {
        break missingId;
      }

      // address is its own id, separate from activity_register_address, so the two lookups succeed
      // or fail independently; the same holds for birth, educate, jobbing and sex.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birth;
      TextView birth = ViewBindings.findChildViewById(rootView, id);
      if (birth == null) {
        break missingId;
      }

      id = R.id.educate;
      TextView educate = ViewBindings.findChildViewById(rootView, id);
      if (educate == null) {
        break missingId;
      }

      id = R.id.fragment_my_avatar;
      RoundImageView fragmentMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAvatar == null) {
        break missingId;
      }

      id = R.id.jobbing;
      TextView jobbing = ViewBindings.findChildViewById(rootView, id);
      if (jobbing == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here after all children were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, activityRegisterAddress,
          activityRegisterBirth, activityRegisterEducate, activityRegisterJobbing,
          activityRegisterSave, activityRegisterSex, activityRegisterUsername, addAvatarTip,
          address, birth, educate, fragmentMyAvatar, jobbing, navigationView, sex);
    }
    // Resolves the failing id to its resource name, so the message shows a layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers can dereference any field without a check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
