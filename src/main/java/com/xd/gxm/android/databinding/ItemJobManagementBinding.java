/*
 * Binds the item_job_management layout, a CardView holding ten TextViews and one LinearLayout, and
 * exposes each of them as a typed field. The CardView root is exposed twice, through getRoot and
 * as listItem. inflate creates the view and hands it to bind. bind resolves the eleven children in
 * a fixed order and either builds the binding or throws naming the first one that is absent.
 * Callers that already hold an inflated view can call bind directly.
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

public final class ItemJobManagementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemArea2Name;

  @NonNull
  public final TextView itemCompanyName;

  @NonNull
  public final TextView itemEdu;

  @NonNull
  public final TextView itemSalary;

  @NonNull
  public final TextView itemWorkLife;

  @NonNull
  public final TextView jobManagementAfresh;

  @NonNull
  public final TextView jobManagementChange;

  @NonNull
  public final TextView jobManagementContent;

  @NonNull
  public final LinearLayout jobManagementLabel;

  @NonNull
  public final TextView jobManagementName;

  @NonNull
  public final TextView jobManagementType;

  @NonNull
  public final CardView listItem;

  /**
   * Takes every view already resolved. The constructor is private, so bind is the only way to
   * build an instance and the only place the views are checked for null.
   */
  private ItemJobManagementBinding(@NonNull CardView rootView, @NonNull TextView itemArea2Name,
      @NonNull TextView itemCompanyName, @NonNull TextView itemEdu, @NonNull TextView itemSalary,
      @NonNull TextView itemWorkLife, @NonNull TextView jobManagementAfresh,
      @NonNull TextView jobManagementChange, @NonNull TextView jobManagementContent,
      @NonNull LinearLayout jobManagementLabel, @NonNull TextView jobManagementName,
      @NonNull TextView jobManagementType, @NonNull CardView listItem) {
    this.rootView = rootView;
    this.itemArea2Name = itemArea2Name;
    this.itemCompanyName = itemCompanyName;
    this.itemEdu = itemEdu;
    this.itemSalary = itemSalary;
    this.itemWorkLife = itemWorkLife;
    this.jobManagementAfresh = jobManagementAfresh;
    this.jobManagementChange = jobManagementChange;
    this.jobManagementContent = jobManagementContent;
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
  public static ItemJobManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so it gets parent-derived layout params
    // without being added. The addView below attaches it when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_job_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups go in field order from item_area2Name to job_management_type, and each assigns id
      // before searching. For example, if item_edu is missing, the exception names item_edu and
      // the eight later views are never searched.
      id = R.id.item_area2Name;
      TextView itemArea2Name = ViewBindings.findChildViewById(rootView, id);
      if (itemArea2Name == null) {
        break missingId;
      }

      id = R.id.item_company_name;
      TextView itemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyName == null) {
        break missingId;
      }

      id = R.id.item_edu;
      TextView itemEdu = ViewBindings.findChildViewById(rootView, id);
      if (itemEdu == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = ViewBindings.findChildViewById(rootView, id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_work_life;
      TextView itemWorkLife = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkLife == null) {
        break missingId;
      }

      id = R.id.job_management_afresh;
      TextView jobManagementAfresh = ViewBindings.findChildViewById(rootView, id);
      if (jobManagementAfresh == null) {
        break missingId;
      }

      id = R.id.job_management_change;
      TextView jobManagementChange = ViewBindings.findChildViewById(rootView, id);
      if (jobManagementChange == null) {
        break missingId;
      }

      id = R.id.job_management_content;
      TextView jobManagementContent = ViewBindings.findChildViewById(rootView, id);
      if (jobManagementContent == null) {
        break missingId;
      }

      id = R.id.job_management_label;
      // jobManagementLabel is looked up as a LinearLayout. A view of another type carrying this ID
      // fails the assignment with a ClassCastException instead of the missing-view exception.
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

      // listItem is the root itself, so it needs no lookup and no null check, and it is the same
      // object getRoot returns.
      CardView listItem = (CardView) rootView;

      return new ItemJobManagementBinding((CardView) rootView, itemArea2Name, itemCompanyName,
          itemEdu, itemSalary, itemWorkLife, jobManagementAfresh, jobManagementChange,
          jobManagementContent, jobManagementLabel, jobManagementName, jobManagementType, listItem
          );
    }
    // The message uses the name resolved through the root's Resources for whatever id the last
    // lookup set, in the full "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
