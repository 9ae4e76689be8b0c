/*
 * Exposes the views of the item_wages layout, a CardView root with five text children, as public
 * fields. inflate creates the layout and passes its root to bind. bind first casts the root to
 * CardView for listItem, then resolves the five children by ID in order. It throws on the first
 * child it cannot find.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.item_wages.
 */
public final class ItemWagesBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same object as listItem; getRoot returns it.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView listItem;

  @androidx.annotation.NonNull
  public final android.widget.TextView wagesCompany;

  @androidx.annotation.NonNull
  public final android.widget.TextView wagesDate;

  @androidx.annotation.NonNull
  public final com.xd.gxm.android.view.MediumTextView wagesNumber;

  /**
   * Bound by ID like the other texts; the name is used as it stands.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView wagesReflect;

  @androidx.annotation.NonNull
  public final android.widget.TextView wagesTitle;

  private ItemWagesBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView listItem,
      @androidx.annotation.NonNull android.widget.TextView wagesCompany,
      @androidx.annotation.NonNull android.widget.TextView wagesDate,
      @androidx.annotation.NonNull com.xd.gxm.android.view.MediumTextView wagesNumber,
      @androidx.annotation.NonNull android.widget.TextView wagesReflect,
      @androidx.annotation.NonNull android.widget.TextView wagesTitle) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.wagesCompany = wagesCompany;
    this.wagesDate = wagesDate;
    this.wagesNumber = wagesNumber;
    this.wagesReflect = wagesReflect;
    this.wagesTitle = wagesTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemWagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemWagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned. parent, when given, only provides layout
    // params, and addView performs the attach.
    View root = inflater.inflate(R.layout.item_wages, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemWagesBinding bind(@androidx.annotation.NonNull View rootView) {
    // The cast happens before any lookup. A root that is not a CardView therefore throws
    // ClassCastException before any missing child could be reported.
    androidx.cardview.widget.CardView listItem = (androidx.cardview.widget.CardView) rootView;

    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.wages_company;
      android.widget.TextView wagesCompany = ViewBindings.findChildViewById(rootView, id);
      if (wagesCompany == null) {
        break missingId;
      }

      id = R.id.wages_date;
      android.widget.TextView wagesDate = ViewBindings.findChildViewById(rootView, id);
      if (wagesDate == null) {
        break missingId;
      }

      id = R.id.wages_number;
      com.xd.gxm.android.view.MediumTextView wagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (wagesNumber == null) {
        break missingId;
      }

      id = R.id.wages_reflect;
      android.widget.TextView wagesReflect = ViewBindings.findChildViewById(rootView, id);
      if (wagesReflect == null) {
        break missingId;
      }

      id = R.id.wages_title;
      android.widget.TextView wagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (wagesTitle == null) {
        break missingId;
      }

      // listItem and the cast root are the same CardView, stored in both listItem and rootView.
      return new ItemWagesBinding((androidx.cardview.widget.CardView) rootView, listItem, wagesCompany,
          wagesDate, wagesNumber, wagesReflect, wagesTitle);
    }
    // Example: if wages_reflect is missing, the four earlier lookups succeed, id is
    // R.id.wages_reflect, and its full resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
