/*
 * Wraps the inflated activity_cat_coin_whit_draw layout so callers reach its five child views
 * through typed final fields. Either inflate method builds the view tree and hands it to bind.
 * bind looks up each child by id and throws if any is absent; otherwise it passes all of them,
 * with the root, to the private constructor. Fields are set once there, so a binding stays tied to
 * the one view tree it was built from.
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

public final class ActivityCatCoinWhitDrawBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catCoin;

  @NonNull
  public final TextView catCoinExplain;

  @NonNull
  public final EditText catCoinTextInput;

  @NonNull
  public final Button doPay;

  @NonNull
  public final NavigationView navigationView;

  private ActivityCatCoinWhitDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView catCoin,
      @NonNull TextView catCoinExplain, @NonNull EditText catCoinTextInput,
      @NonNull Button doPay, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.catCoin = catCoin;
    this.catCoinExplain = catCoinExplain;
    this.catCoinTextInput = catCoinTextInput;
    this.doPay = doPay;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatCoinWhitDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatCoinWhitDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout's own root; a non-null parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cat_coin_whit_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatCoinWhitDrawBinding bind(@NonNull View rootView) {
    // On the first missing child view, `id` holds its id for the error message.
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
      EditText catCoinTextInput = ViewBindings.findChildViewById(rootView, id);
      if (catCoinTextInput == null) {
        break missingId;
      }

      id = R.id.do_pay;
      Button doPay = ViewBindings.findChildViewById(rootView, id);
      if (doPay == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityCatCoinWhitDrawBinding((LinearLayout) rootView, catCoin, catCoinExplain,
          catCoinTextInput, doPay, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
