/*
 * Binds the views of the item_profession_manage layout to typed fields, so callers reach the check
 * box, the FlexBoxView and the four text views without their own findViewById calls. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each required child by ID in a
 * fixed order, throws on the first one absent, and otherwise passes them all to the private
 * constructor. bind can also be called directly on a view inflated elsewhere, provided its root is
 * a RelativeLayout. The binding holds only final references and has no other state.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * already passed a null check when a caller sees it.
 */
public final class ItemProfessionManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexBoxView flexBoxView;

  /**
   * This is not a child view: bind sets it to the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout postSkillItem;

  @NonNull
  public final CheckBox professionCheckBox;

  @NonNull
  public final TextView professionIndustryName;

  @NonNull
  public final TextView professionMain;

  @NonNull
  public final TextView professionName;

  @NonNull
  public final TextView professionPreference;

  /**
   * Parameter order must match the argument order in bind; several parameters share the TextView
   * type, so swapping two of them would still compile but bind the wrong views.
   */
  private ItemProfessionManageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull RelativeLayout postSkillItem,
      @NonNull CheckBox professionCheckBox, @NonNull TextView professionIndustryName,
      @NonNull TextView professionMain, @NonNull TextView professionName,
      @NonNull TextView professionPreference) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.postSkillItem = postSkillItem;
    this.professionCheckBox = professionCheckBox;
    this.professionIndustryName = professionIndustryName;
    this.professionMain = professionMain;
    this.professionName = professionName;
    this.professionPreference = professionPreference;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params suited to it, but
    // attachment is refused here and left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_profession_manage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionManageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labelled block with break and falls through to the single
    // throw after it, with id still holding the ID that was not found.
    missingId: {
      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only descendants; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout postSkillItem = (RelativeLayout) rootView;

      id = R.id.profession_check_box;
      CheckBox professionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (professionCheckBox == null) {
        break missingId;
      }

      id = R.id.profession_industry_name;
      TextView professionIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (professionIndustryName == null) {
        break missingId;
      }

      id = R.id.profession_main;
      TextView professionMain = ViewBindings.findChildViewById(rootView, id);
      if (professionMain == null) {
        break missingId;
      }

      id = R.id.profession_name;
      TextView professionName = ViewBindings.findChildViewById(rootView, id);
      if (professionName == null) {
        break missingId;
      }

      id = R.id.profession_preference;
      TextView professionPreference = ViewBindings.findChildViewById(rootView, id);
      if (professionPreference == null) {
        break missingId;
      }

      return new ItemProfessionManageBinding((RelativeLayout) rootView, flexBoxView, postSkillItem,
          professionCheckBox, professionIndustryName, professionMain, professionName,
          professionPreference);
    }
    // For example, if profession_main is absent, the first three lookups succeed, id stays at
    // R.id.profession_main, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
