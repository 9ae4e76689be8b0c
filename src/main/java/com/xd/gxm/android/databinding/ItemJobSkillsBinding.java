/*
 * Binds the item_job_skills layout. inflate builds the view tree and passes its root to bind,
 * which finds eight child views by ID and stores them, along with the root, in final fields.
 * Callers then reach the views through those fields and the root through getRoot. If the layout
 * drops or renames any of these IDs, binding fails at once with an exception naming the ID, so no
 * field is ever left null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemJobSkillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final RelativeLayout infoBox;

  @NonNull
  public final TextView isMain;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RelativeLayout itemJobSkIlls;

  @NonNull
  public final TextView muster;

  @NonNull
  public final MediumTextView professionName;

  @NonNull
  public final TextView salary;

  @NonNull
  public final RelativeLayout skillTag;

  private ItemJobSkillsBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexBoxView flexBoxView, @NonNull RelativeLayout infoBox,
      @NonNull TextView isMain, @NonNull ImageView itemIcon,
      @NonNull RelativeLayout itemJobSkIlls, @NonNull TextView muster,
      @NonNull MediumTextView professionName, @NonNull TextView salary,
      @NonNull RelativeLayout skillTag) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.infoBox = infoBox;
    this.isMain = isMain;
    this.itemIcon = itemIcon;
    this.itemJobSkIlls = itemJobSkIlls;
    this.muster = muster;
    this.professionName = professionName;
    this.salary = salary;
    this.skillTag = skillTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params, and attachToRoot is always
    // false; attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_job_skills, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSkillsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // not found; lookups run in the written order and stop at the first miss.
    missingId: {
      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.info_box;
      RelativeLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.is_main;
      TextView isMain = ViewBindings.findChildViewById(rootView, id);
      if (isMain == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      RelativeLayout itemJobSkIlls = (RelativeLayout) rootView;

      id = R.id.muster;
      TextView muster = ViewBindings.findChildViewById(rootView, id);
      if (muster == null) {
        break missingId;
      }

      id = R.id.profession_name;
      MediumTextView professionName = ViewBindings.findChildViewById(rootView, id);
      if (professionName == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.skill_tag;
      RelativeLayout skillTag = ViewBindings.findChildViewById(rootView, id);
      if (skillTag == null) {
        break missingId;
      }

      return new ItemJobSkillsBinding((RelativeLayout) rootView, flexBoxView, infoBox, isMain,
          itemIcon, itemJobSkIlls, muster, professionName, salary, skillTag);
    }
    // Example: if flex_box_view is present but info_box is not, the second lookup breaks with id
    // set to R.id.info_box, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
