/*
 * Binds the item_worke_for layout, a LinearLayout root holding two MediumTextViews and three
 * TextViews. bind resolves five children by ID in sequence and throws on the first missing one.
 * The root itself is exposed both through getRoot and as itemWorkFor. inflate only inflates,
 * optionally attaches, and hands the result to bind.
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

public final class ItemWorkeForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView itemCompanyName;

  @NonNull
  public final MediumTextView itemCompanyName1;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemWorkDate;

  @NonNull
  public final LinearLayout itemWorkFor;

  @NonNull
  public final TextView itemWorkPost;

  private ItemWorkeForBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView itemCompanyName, @NonNull MediumTextView itemCompanyName1,
      @NonNull TextView itemText, @NonNull TextView itemWorkDate,
      @NonNull LinearLayout itemWorkFor, @NonNull TextView itemWorkPost) {
    this.rootView = rootView;
    this.itemCompanyName = itemCompanyName;
    this.itemCompanyName1 = itemCompanyName1;
    this.itemText = itemText;
    this.itemWorkDate = itemWorkDate;
    this.itemWorkFor = itemWorkFor;
    this.itemWorkPost = itemWorkPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkeForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkeForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_worke_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkeForBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.item_company_name is also used by ItemUserCompanyBinding. Each bind searches only the
      // rootView it is given, so the shared ID never crosses layouts.
      id = R.id.item_company_name;
      MediumTextView itemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyName == null) {
        break missingId;
      }

      // This ID differs from the previous one only by the trailing 1. Both views are
      // MediumTextViews, and both must be found for bind to succeed.
      id = R.id.item_company_name1;
      MediumTextView itemCompanyName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyName1 == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_work_date;
      TextView itemWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkDate == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never fails. Placed between lookups, it
      // leaves id unchanged, so a missing item_work_post is still reported with its own ID.
      LinearLayout itemWorkFor = (LinearLayout) rootView;

      id = R.id.item_work_post;
      TextView itemWorkPost = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkPost == null) {
        break missingId;
      }

      // The root is cast again here although itemWorkFor already holds the same cast object, so
      // both constructor slots receive that one view.
      return new ItemWorkeForBinding((LinearLayout) rootView, itemCompanyName, itemCompanyName1,
          itemText, itemWorkDate, itemWorkFor, itemWorkPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
