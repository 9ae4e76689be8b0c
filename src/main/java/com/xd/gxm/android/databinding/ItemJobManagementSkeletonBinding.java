/*
 * Holds direct references to the CardView root and four child views of one inflated
 * item_job_management_skeleton layout, so callers skip repeated findViewById calls. Both inflate
 * overloads inflate the layout and then hand the root to bind, and callers may also call bind on a
 * view they already have. bind looks up each required child in a fixed order. It throws as soon as
 * one is absent; otherwise it builds the holder through the private constructor, so every field of
 * an instance is non-null.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemJobManagementSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as listItem, because bind casts the root instead of
   * searching for it among the children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemArea2Name;

  @NonNull
  public final LinearLayout jobManagementLabel;

  @NonNull
  public final TextView jobManagementName;

  @NonNull
  public final TextView jobManagementType;

  @NonNull
  public final CardView listItem;

  private ItemJobManagementSkeletonBinding(@NonNull CardView rootView,
      @NonNull TextView itemArea2Name, @NonNull LinearLayout jobManagementLabel,
      @NonNull TextView jobManagementName, @NonNull TextView jobManagementType,
      @NonNull CardView listItem) {
    this.rootView = rootView;
    this.itemArea2Name = itemArea2Name;
    this.jobManagementLabel = jobManagementLabel;
    this.jobManagementName = jobManagementName;
    this.jobManagementType = jobManagementType;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobManagementSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobManagementSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent
    // without adding it yet; the add happens below only when requested.
    View root = inflater.inflate(R.layout.item_job_management_skeleton, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobManagementSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the view that was
    // missing, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.item_area2Name;
      TextView itemArea2Name = ViewBindings.findChildViewById(rootView, id);
      if (itemArea2Name == null) {
        break missingId;
      }

      id = R.id.job_management_label;
      LinearLayout jobManagementLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobManagementLabel == null) {
        break missingId;
      }

      id = R.id.job_management_name;
      TextView jobManagementName = ViewBindings.findChildViewById(rootView, id);
      if (jobManagementName == null) {
        break missingId;
      }

      id = R.id.job_management_type;
      TextView jobManagementType = ViewBindings.findChildViewById(rootView, id);
      if (jobManagementType == null) {
        break missingId;
      }

      // The root is not searched for; a root that is not a CardView fails this cast with
      // ClassCastException.
      CardView listItem = (CardView) rootView;

      return new ItemJobManagementSkeletonBinding((CardView) rootView, itemArea2Name,
          jobManagementLabel, jobManagementName, jobManagementType, listItem);
    }
    // Example: if job_management_name is absent, id equals R.id.job_management_name and the
    // message ends with its full resource name, such as com.xd.gxm.android:id/job_management_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
