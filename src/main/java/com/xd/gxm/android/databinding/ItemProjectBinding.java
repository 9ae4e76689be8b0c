/*
 * Holds references to the LinearLayout root and thirteen child views of one inflated item_project
 * layout, including a nested RecyclerView. Both inflate overloads inflate that layout and attach
 * it only if asked, then call bind; callers can also call bind directly on an existing view. bind
 * resolves each child by id in a fixed order and throws on the first one absent, naming it. A
 * complete lookup feeds the private constructor, so every field of a returned instance is
 * non-null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to itemProject, since bind obtains both from the same cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentBox1;

  @NonNull
  public final LinearLayout contentBox2;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout infoBox;

  @NonNull
  public final LinearLayout itemProject;

  /**
   * Typed as a plain View, so any view class may carry the line id; cast it before calling
   * type-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView process;

  @NonNull
  public final ImageView process1;

  @NonNull
  public final TextView projectDesc;

  @NonNull
  public final MediumTextView projectName;

  @NonNull
  public final TextView projectReview;

  @NonNull
  public final TextView projectTime;

  /**
   * Only located and stored here; no adapter or layout manager is set, so the caller must
   * configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ItemProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentBox1, @NonNull LinearLayout contentBox2, @NonNull TextView edit,
      @NonNull RelativeLayout infoBox, @NonNull LinearLayout itemProject, @NonNull View line,
      @NonNull ImageView process, @NonNull ImageView process1, @NonNull TextView projectDesc,
      @NonNull MediumTextView projectName, @NonNull TextView projectReview,
      @NonNull TextView projectTime, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.contentBox1 = contentBox1;
    this.contentBox2 = contentBox2;
    this.edit = edit;
    this.infoBox = infoBox;
    this.itemProject = itemProject;
    this.line = line;
    this.process = process;
    this.process1 = process1;
    this.projectDesc = projectDesc;
    this.projectName = projectName;
    this.projectReview = projectReview;
    this.projectTime = projectTime;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the LinearLayout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to that view, so only the first missing
    // child is reported.
    missingId: {
      id = R.id.content_box1;
      RelativeLayout contentBox1 = ViewBindings.findChildViewById(rootView, id);
      if (contentBox1 == null) {
        break missingId;
      }

      id = R.id.content_box2;
      LinearLayout contentBox2 = ViewBindings.findChildViewById(rootView, id);
      if (contentBox2 == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.info_box;
      RelativeLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups succeeded.
      LinearLayout itemProject = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.process;
      ImageView process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      // process and process1 are distinct ids; both must be present, and a missing process1 is
      // reported separately from process.
      id = R.id.process1;
      ImageView process1 = ViewBindings.findChildViewById(rootView, id);
      if (process1 == null) {
        break missingId;
      }

      id = R.id.project_desc;
      TextView projectDesc = ViewBindings.findChildViewById(rootView, id);
      if (projectDesc == null) {
        break missingId;
      }

      id = R.id.project_name;
      MediumTextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_review;
      TextView projectReview = ViewBindings.findChildViewById(rootView, id);
      if (projectReview == null) {
        break missingId;
      }

      id = R.id.project_time;
      TextView projectTime = ViewBindings.findChildViewById(rootView, id);
      if (projectTime == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all twelve searched children were found.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; process and process1 share a type, so
      // swapping them would compile but bind them crosswise.
      return new ItemProjectBinding((LinearLayout) rootView, contentBox1, contentBox2, edit,
          infoBox, itemProject, line, process, process1, projectDesc, projectName, projectReview,
          projectTime, recycleView);
    }
    // Example: without project_time in the layout, id equals R.id.project_time and the message
    // ends with com.xd.gxm.android:id/project_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
