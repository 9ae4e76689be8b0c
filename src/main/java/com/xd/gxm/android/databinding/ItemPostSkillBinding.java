/*
 * Binds the item_post_skill layout, whose root is a LinearLayout. inflate builds the tree and
 * calls bind. bind keeps the root as itemPostSkill, then finds the two text views by ID, and
 * throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemPostSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout itemPostSkill;

  @NonNull
  public final TextView itemPsotSkillName;

  @NonNull
  public final TextView itemPsotSkillName2;

  private ItemPostSkillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPostSkill, @NonNull TextView itemPsotSkillName,
      @NonNull TextView itemPsotSkillName2) {
    this.rootView = rootView;
    this.itemPostSkill = itemPostSkill;
    this.itemPsotSkillName = itemPsotSkillName;
    this.itemPsotSkillName2 = itemPsotSkillName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching to it happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSkillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any ID is assigned, so a root that is not a LinearLayout throws
      // ClassCastException at once; no break can come before id gets its first value.
      LinearLayout itemPostSkill = (LinearLayout) rootView;

      id = R.id.item_psot_skill_name;
      TextView itemPsotSkillName = ViewBindings.findChildViewById(rootView, id);
      if (itemPsotSkillName == null) {
        break missingId;
      }

      // Reached only after item_psot_skill_name was found, so a failure at this point always
      // reports item_psot_skill_name2.
      id = R.id.item_psot_skill_name2;
      TextView itemPsotSkillName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPsotSkillName2 == null) {
        break missingId;
      }

      return new ItemPostSkillBinding((LinearLayout) rootView, itemPostSkill, itemPsotSkillName,
          itemPsotSkillName2);
    }
    // Turns the failing numeric ID into its full resource name, for example the name of
    // item_psot_skill_name when the first text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
