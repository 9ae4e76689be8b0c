/*
 * Binds the profession label layout, which has a LinearLayout root holding a LinearLayout, two
 * buttons, a NavigationView, a TextView and two RecyclerViews. The inflate methods create the tree
 * from the layout resource and hand it to bind. Bind finds each of the seven children by id in
 * order and builds the binding only when all are present; otherwise it throws with the name of the
 * first missing id. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityProfessionLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityProfessionLabelAdd;

  @NonNull
  public final Button activityProfessionLabelDelete;

  @NonNull
  public final Button activityProfessionLabelSave;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView postName;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityProfessionLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProfessionLabelAdd,
      @NonNull Button activityProfessionLabelDelete, @NonNull Button activityProfessionLabelSave,
      @NonNull NavigationView navigationView, @NonNull TextView postName,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.activityProfessionLabelAdd = activityProfessionLabelAdd;
    this.activityProfessionLabelDelete = activityProfessionLabelDelete;
    this.activityProfessionLabelSave = activityProfessionLabelSave;
    this.navigationView = navigationView;
    this.postName = postName;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach; the root is returned detached.
   */
  @NonNull
  public static ActivityProfessionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and attaches manually afterwards; parent may be null only when
   * attachToParent is false, because addView is called on it.
   */
  @NonNull
  public static ActivityProfessionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profession_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view in the binding must be findable by its id under rootView; a lookup returning null
   * stops the search immediately, so later views are never queried.
   */
  @NonNull
  public static ActivityProfessionLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_profession_label_add;
      LinearLayout activityProfessionLabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityProfessionLabelAdd == null) {
        break missingId;
      }

      id = R.id.activity_profession_label_delete;
      Button activityProfessionLabelDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityProfessionLabelDelete == null) {
        break missingId;
      }

      id = R.id.activity_profession_label_save;
      Button activityProfessionLabelSave = ViewBindings.findChildViewById(rootView, id);
      if (activityProfessionLabelSave == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      // recycler_view1 and recycler_view2 are separate ids; if recycler_view1 is missing,
      // recycler_view2 is never looked up and the error names recycler_view1.
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      return new ActivityProfessionLabelBinding((LinearLayout) rootView, activityProfessionLabelAdd,
          activityProfessionLabelDelete, activityProfessionLabelSave, navigationView, postName,
          recyclerView1, recyclerView2);
    }
    // Uses the view's own resources to map the recorded id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
