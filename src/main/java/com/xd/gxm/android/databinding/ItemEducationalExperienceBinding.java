/*
 * Binds the item_educational_experience layout, whose LinearLayout root holds a date text, a major
 * text, two MediumTextView name texts and one further text. The root doubles as the
 * itemEducationalExperience field, so that field and getRoot() return the same object. inflate
 * creates the tree and hands its root to bind, which checks the five children in order and builds
 * the binding only if all are present.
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
import com.xd.gxm.android.view.MediumTextView;

public final class ItemEducationalExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEduDate;

  @NonNull
  public final TextView itemEduMajor;

  /**
   * Same object as rootView: the root is taken by cast because findChildViewById searches only the
   * root's descendants.
   */
  @NonNull
  public final LinearLayout itemEducationalExperience;

  @NonNull
  public final MediumTextView itemSchoollName;

  @NonNull
  public final MediumTextView itemSchoollName1;

  @NonNull
  public final TextView itemText;

  private ItemEducationalExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEduDate, @NonNull TextView itemEduMajor,
      @NonNull LinearLayout itemEducationalExperience, @NonNull MediumTextView itemSchoollName,
      @NonNull MediumTextView itemSchoollName1, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemEduDate = itemEduDate;
    this.itemEduMajor = itemEduMajor;
    this.itemEducationalExperience = itemEducationalExperience;
    this.itemSchoollName = itemSchoollName;
    this.itemSchoollName1 = itemSchoollName1;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationalExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationalExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching is done below so bind receives this
    // layout's root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_educational_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationalExperienceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.item_edu_date;
      TextView itemEduDate = ViewBindings.findChildViewById(rootView, id);
      if (itemEduDate == null) {
        break missingId;
      }

      id = R.id.item_edu_major;
      TextView itemEduMajor = ViewBindings.findChildViewById(rootView, id);
      if (itemEduMajor == null) {
        break missingId;
      }

      // Sets no id and needs no null check; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout itemEducationalExperience = (LinearLayout) rootView;

      id = R.id.item_schooll_name;
      MediumTextView itemSchoollName = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoollName == null) {
        break missingId;
      }

      // A separate ID from item_schooll_name, so both views must exist; if only this one is
      // missing, the exception names item_schooll_name1.
      id = R.id.item_schooll_name1;
      MediumTextView itemSchoollName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSchoollName1 == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in
      // itemEducationalExperience, so the two fields always agree.
      return new ItemEducationalExperienceBinding((LinearLayout) rootView, itemEduDate, itemEduMajor,
          itemEducationalExperience, itemSchoollName, itemSchoollName1, itemText);
    }
    // id holds the last ID set before the break; since the root step sets none, a missing
    // item_text, for example, yields a message ending in package:id/item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
