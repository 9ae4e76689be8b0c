/*
 * Exposes five views of the fragment_add_circle_two layout as non-null fields: two SwitchCompat
 * toggles, two LinearLayout containers and a Button. The inflate methods create the layout and
 * forward its root to bind, which finds each view below the root in a fixed order. A binding is
 * constructed only after all five lookups succeed, and the first failure stops the search and
 * throws with that view's resource name.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class FragmentAddCircleTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat circleMemberAdd;

  @NonNull
  public final SwitchCompat circleMemberPost;

  @NonNull
  public final LinearLayout fragmentCircleMemberLayout;

  @NonNull
  public final Button fragmentCircleNextStep;

  @NonNull
  public final LinearLayout fragmentCirclePublishLayout;

  /**
   * Called only by bind after every view has been found, so no field can hold null.
   */
  private FragmentAddCircleTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat circleMemberAdd, @NonNull SwitchCompat circleMemberPost,
      @NonNull LinearLayout fragmentCircleMemberLayout, @NonNull Button fragmentCircleNextStep,
      @NonNull LinearLayout fragmentCirclePublishLayout) {
    this.rootView = rootView;
    this.circleMemberAdd = circleMemberAdd;
    this.circleMemberPost = circleMemberPost;
    this.fragmentCircleMemberLayout = fragmentCircleMemberLayout;
    this.fragmentCircleNextStep = fragmentCircleNextStep;
    this.fragmentCirclePublishLayout = fragmentCirclePublishLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCircleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCircleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that the returned view stays the layout root
    // bind expects, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_circle_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCircleTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_member_add;
      SwitchCompat circleMemberAdd = ViewBindings.findChildViewById(rootView, id);
      if (circleMemberAdd == null) {
        break missingId;
      }

      id = R.id.circle_member_post;
      SwitchCompat circleMemberPost = ViewBindings.findChildViewById(rootView, id);
      if (circleMemberPost == null) {
        break missingId;
      }

      id = R.id.fragment_circle_member_layout;
      LinearLayout fragmentCircleMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleMemberLayout == null) {
        break missingId;
      }

      // The same id is bound in FragmentAddCircleOneBinding, but the lookup is scoped to this
      // rootView, so the two layouts' buttons never get mixed up.
      id = R.id.fragment_circle_next_step;
      Button fragmentCircleNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleNextStep == null) {
        break missingId;
      }

      id = R.id.fragment_circle_publish_layout;
      LinearLayout fragmentCirclePublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCirclePublishLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root class throws ClassCastException at
      // this cast.
      return new FragmentAddCircleTwoBinding((LinearLayout) rootView, circleMemberAdd,
          circleMemberPost, fragmentCircleMemberLayout, fragmentCircleNextStep,
          fragmentCirclePublishLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
