/*
 * Exposes the views of the activity_cat_coin_top_up layout as non-null fields over a LinearLayout
 * root: three TextViews, an EditText, a Button and a NavigationView. inflate builds the layout
 * tree, and bind resolves the six ids in alphabetical order of their resource names. It builds the
 * binding only when all six are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityCatCoinTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catCoin;

  @NonNull
  public final TextView catCoinExplain;

  /**
   * catCoinTextInput is the only editable view here; the binding only exposes it and reads no text
   * from it.
   */
  @NonNull
  public final EditText catCoinTextInput;

  @NonNull
  public final Button doPay;

  @NonNull
  public final TextView maodouAmountTextview;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Three parameters are TextViews, so order matters: the constructor assigns by position, and
   * bind passes its lookups in the same order they are declared.
   */
  private ActivityCatCoinTopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView catCoin,
      @NonNull TextView catCoinExplain, @NonNull EditText catCoinTextInput,
      @NonNull Button doPay, @NonNull TextView maodouAmountTextview,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.catCoin = catCoin;
    this.catCoinExplain = catCoinExplain;
    this.catCoinTextInput = catCoinTextInput;
    this.doPay = doPay;
    this.maodouAmountTextview = maodouAmountTextview;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatCoinTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to the inflater keeps it from attaching. Attaching instead runs through
   * addView when requested, which requires a non-null parent.
   */
  @NonNull
  public static ActivityCatCoinTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cat_coin_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatCoinTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cat_coin;
      TextView catCoin = ViewBindings.findChildViewById(rootView, id);
      if (catCoin == null) {
        break missingId;
      }

      id = R.id.cat_coin_explain;
      TextView catCoinExplain = ViewBindings.findChildViewById(rootView, id);
      if (catCoinExplain == null) {
        break missingId;
      }

      id = R.id.cat_coin_text_input;
      // The lookup's result is cast to EditText at this assignment, so a view with this id of a
      // different class fails with ClassCastException rather than producing null.
      EditText catCoinTextInput = ViewBindings.findChildViewById(rootView, id);
      if (catCoinTextInput == null) {
        break missingId;
      }

      id = R.id.do_pay;
      Button doPay = ViewBindings.findChildViewById(rootView, id);
      if (doPay == null) {
        break missingId;
      }

      id = R.id.maodou_amount_textview;
      TextView maodouAmountTextview = ViewBindings.findChildViewById(rootView, id);
      if (maodouAmountTextview == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Reached only once all six views are non-null; the root cast requires a LinearLayout.
      return new ActivityCatCoinTopUpBinding((LinearLayout) rootView, catCoin, catCoinExplain,
          catCoinTextInput, doPay, maodouAmountTextview, navigationView);
    }
    // Example: with navigation_view absent but the other five present, id is R.id.navigation_view
    // here and the message ends with id/navigation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
