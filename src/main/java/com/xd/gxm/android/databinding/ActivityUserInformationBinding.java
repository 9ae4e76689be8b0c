/*
 * Wraps the views of the activity_user_information layout so callers reach them through typed
 * fields instead of lookups. The inflate methods build the view tree from the layout and pass its
 * root to bind, which resolves the required children by id, in field order, and hands them to the
 * private constructor. Any absent child stops bind with a NullPointerException naming that id, so
 * a built binding always has every field set. getRoot returns the LinearLayout root, which the
 * caller then places, for example as the activity's content or inside a parent.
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
import com.xd.gxm.android.view.NavigationView;

/**
 * Edit personal information.
 */
public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView fragmentMyAvatar;

  @NonNull
  public final TextView addAvatarTip;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView women;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView edu;

  @NonNull
  public final TextView beginDt;

  @NonNull
  public final TextView hkAddress;

  private ActivityUserInformationBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull ImageView fragmentMyAvatar,
      @NonNull TextView addAvatarTip, @NonNull EditText name, @NonNull TextView man,
      @NonNull TextView women, @NonNull TextView birthday, @NonNull TextView edu,
      @NonNull TextView beginDt, @NonNull TextView hkAddress) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.fragmentMyAvatar = fragmentMyAvatar;
    this.addAvatarTip = addAvatarTip;
    this.name = name;
    this.man = man;
    this.women = women;
    this.birthday = birthday;
    this.edu = edu;
    this.beginDt = beginDt;
    this.hkAddress = hkAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is attached nowhere;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attaching is always left to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the one that failed: if
      // birthday is absent, the lookups stop there and the message names birthday's resource.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.fragment_my_avatar;
      ImageView fragmentMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAvatar == null) {
        break missingId;
      }

      id = R.id.add_avatar_tip;
      TextView addAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarTip == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.women;
      TextView women = ViewBindings.findChildViewById(rootView, id);
      if (women == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.edu;
      TextView edu = ViewBindings.findChildViewById(rootView, id);
      if (edu == null) {
        break missingId;
      }

      id = R.id.begin_dt;
      TextView beginDt = ViewBindings.findChildViewById(rootView, id);
      if (beginDt == null) {
        break missingId;
      }

      id = R.id.hk_address;
      TextView hkAddress = ViewBindings.findChildViewById(rootView, id);
      if (hkAddress == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityUserInformationBinding((LinearLayout) rootView, navigationView,
          fragmentMyAvatar, addAvatarTip, name, man, women, birthday, edu, beginDt, hkAddress);
    }
    // getResourceName gives the package:type/name form of the failing id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
