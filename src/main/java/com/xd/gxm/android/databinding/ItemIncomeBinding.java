/*
 * Gives typed access to the views of the item_income layout, whose root must be a CardView. The
 * inflate overloads create the layout and pass its root to bind. bind finds seven child views by
 * ID, then casts the root and builds the binding through the private constructor.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView incomeCompany;

  @NonNull
  public final TextView incomeDate;

  @NonNull
  public final MediumTextView incomeNumber;

  @NonNull
  public final TextView incomeReflect;

  /**
   * A CardView found among the root's children by ID, so it is a different view from the root and
   * from listItem.
   */
  @NonNull
  public final CardView incomeState;

  @NonNull
  public final TextView incomeStateText;

  @NonNull
  public final TextView incomeTitle;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final CardView listItem;

  /**
   * Only bind calls this, once every lookup has produced a non-null view.
   */
  private ItemIncomeBinding(@NonNull CardView rootView, @NonNull TextView incomeCompany,
      @NonNull TextView incomeDate, @NonNull MediumTextView incomeNumber,
      @NonNull TextView incomeReflect, @NonNull CardView incomeState,
      @NonNull TextView incomeStateText, @NonNull TextView incomeTitle,
      @NonNull CardView listItem) {
    this.rootView = rootView;
    this.incomeCompany = incomeCompany;
    this.incomeDate = incomeDate;
    this.incomeNumber = incomeNumber;
    this.incomeReflect = incomeReflect;
    this.incomeState = incomeState;
    this.incomeStateText = incomeStateText;
    this.incomeTitle = incomeTitle;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id naming the absent view, skipping the return.
    missingId: {
      id = R.id.income_company;
      TextView incomeCompany = ViewBindings.findChildViewById(rootView, id);
      if (incomeCompany == null) {
        break missingId;
      }

      id = R.id.income_date;
      TextView incomeDate = ViewBindings.findChildViewById(rootView, id);
      if (incomeDate == null) {
        break missingId;
      }

      id = R.id.income_number;
      MediumTextView incomeNumber = ViewBindings.findChildViewById(rootView, id);
      if (incomeNumber == null) {
        break missingId;
      }

      id = R.id.income_reflect;
      TextView incomeReflect = ViewBindings.findChildViewById(rootView, id);
      if (incomeReflect == null) {
        break missingId;
      }

      id = R.id.income_state;
      // Assigned to CardView, so a view of another type under income_state throws
      // ClassCastException rather than the missing-view error.
      CardView incomeState = ViewBindings.findChildViewById(rootView, id);
      if (incomeState == null) {
        break missingId;
      }

      id = R.id.income_state_text;
      TextView incomeStateText = ViewBindings.findChildViewById(rootView, id);
      if (incomeStateText == null) {
        break missingId;
      }

      id = R.id.income_title;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed.
      CardView listItem = (CardView) rootView;

      return new ItemIncomeBinding((CardView) rootView, incomeCompany, incomeDate, incomeNumber,
          incomeReflect, incomeState, incomeStateText, incomeTitle, listItem);
    }
    // Example: with income_title absent, six lookups pass and the seventh returns null. The
    // message then names income_title through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
