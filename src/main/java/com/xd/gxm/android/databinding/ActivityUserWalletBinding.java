/*
 * Binds the activity_user_wallet layout: twelve required views, from coin labels and actions to a
 * navigation bar and a SmartRefreshLayout, are looked up once and kept as final public fields.
 * Callers get an instance from one of the inflate overloads, which create the view tree, or from
 * bind, when the tree already exists. Both routes end in bind, which checks each id in a fixed
 * order. It either constructs the binding with all references present or throws
 * NullPointerException naming the first absent id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityUserWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; stored as a LinearLayout because bind casts
   * to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catCoinBalanceComeIn;

  @NonNull
  public final TextView catCoinBalanceEarn;

  @NonNull
  public final TextView catCoinBalanceNumber;

  @NonNull
  public final TextView catCoinBalanceTitleName;

  @NonNull
  public final TextView catCoinDetail;

  @NonNull
  public final TextView catCoinNumber;

  @NonNull
  public final TextView catCoinTitleName;

  @NonNull
  public final TextView catCoinTopUp;

  @NonNull
  public final TextView catCoinWithDraw;

  @NonNull
  public final TextView drawABill;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A SmartRefreshLayout from an external refresh library, so the layout must declare exactly that
   * class under refresh_layout for the lookup in bind to match.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityUserWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView catCoinBalanceComeIn, @NonNull TextView catCoinBalanceEarn,
      @NonNull TextView catCoinBalanceNumber, @NonNull TextView catCoinBalanceTitleName,
      @NonNull TextView catCoinDetail, @NonNull TextView catCoinNumber,
      @NonNull TextView catCoinTitleName, @NonNull TextView catCoinTopUp,
      @NonNull TextView catCoinWithDraw, @NonNull TextView drawABill,
      @NonNull NavigationView navigationView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.catCoinBalanceComeIn = catCoinBalanceComeIn;
    this.catCoinBalanceEarn = catCoinBalanceEarn;
    this.catCoinBalanceNumber = catCoinBalanceNumber;
    this.catCoinBalanceTitleName = catCoinBalanceTitleName;
    this.catCoinDetail = catCoinDetail;
    this.catCoinNumber = catCoinNumber;
    this.catCoinTitleName = catCoinTitleName;
    this.catCoinTopUp = catCoinTopUp;
    this.catCoinWithDraw = catCoinWithDraw;
    this.drawABill = drawABill;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through; attaching here would make LayoutInflater
    // return parent rather than the layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_user_wallet, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWalletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cat_coin_balance_come_in;
      // The generic return type is inferred from the variable, so a view found under this id that
      // is not a TextView throws ClassCastException at this line.
      TextView catCoinBalanceComeIn = ViewBindings.findChildViewById(rootView, id);
      if (catCoinBalanceComeIn == null) {
        break missingId;
      }

      id = R.id.cat_coin_balance_earn;
      TextView catCoinBalanceEarn = ViewBindings.findChildViewById(rootView, id);
      if (catCoinBalanceEarn == null) {
        break missingId;
      }

      id = R.id.cat_coin_balance_number;
      TextView catCoinBalanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (catCoinBalanceNumber == null) {
        break missingId;
      }

      id = R.id.cat_coin_balance_title_name;
      TextView catCoinBalanceTitleName = ViewBindings.findChildViewById(rootView, id);
      if (catCoinBalanceTitleName == null) {
        break missingId;
      }

      id = R.id.cat_coin_detail;
      TextView catCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (catCoinDetail == null) {
        break missingId;
      }

      id = R.id.cat_coin_number;
      TextView catCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (catCoinNumber == null) {
        break missingId;
      }

      id = R.id.cat_coin_title_name;
      TextView catCoinTitleName = ViewBindings.findChildViewById(rootView, id);
      if (catCoinTitleName == null) {
        break missingId;
      }

      id = R.id.cat_coin_top_up;
      TextView catCoinTopUp = ViewBindings.findChildViewById(rootView, id);
      if (catCoinTopUp == null) {
        break missingId;
      }

      id = R.id.cat_coin_with_draw;
      TextView catCoinWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (catCoinWithDraw == null) {
        break missingId;
      }

      id = R.id.draw_a_bill;
      TextView drawABill = ViewBindings.findChildViewById(rootView, id);
      if (drawABill == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Checked last; when all eleven lookups before it succeed and this one fails, id still
      // equals R.id.refresh_layout and the thrown message names it.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only path that returns; rootView must really be a LinearLayout or this cast throws
      // ClassCastException even though every child was found.
      return new ActivityUserWalletBinding((LinearLayout) rootView, catCoinBalanceComeIn,
          catCoinBalanceEarn, catCoinBalanceNumber, catCoinBalanceTitleName, catCoinDetail,
          catCoinNumber, catCoinTitleName, catCoinTopUp, catCoinWithDraw, drawABill, navigationView,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; when several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
