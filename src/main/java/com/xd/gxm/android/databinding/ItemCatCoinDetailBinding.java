/*
 * Binds the three text views of the item_cat_coin_detail layout to typed final fields, so callers
 * reach the date, name and number views without repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind finds each child by id and stops with an exception if
 * one is absent. getRoot then returns the CardView root for a list or container to host.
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

public final class ItemCatCoinDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCatCoinDate;

  @NonNull
  public final TextView itemCatCoinName;

  @NonNull
  public final TextView itemCatCoinNumber;

  private ItemCatCoinDetailBinding(@NonNull CardView rootView, @NonNull TextView itemCatCoinDate,
      @NonNull TextView itemCatCoinName, @NonNull TextView itemCatCoinNumber) {
    this.rootView = rootView;
    this.itemCatCoinDate = itemCatCoinDate;
    this.itemCatCoinName = itemCatCoinName;
    this.itemCatCoinNumber = itemCatCoinNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so it returns the inflated card itself
    // rather than parent, while parent still supplies layout parameters. Attaching is done by hand
    // just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cat_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatCoinDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was
    // missing. For example, if item_cat_coin_name is absent, the date lookup has already passed,
    // id equals R.id.item_cat_coin_name at the break, and the exception names that view.
    missingId: {
      id = R.id.item_cat_coin_date;
      TextView itemCatCoinDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCatCoinDate == null) {
        break missingId;
      }

      id = R.id.item_cat_coin_name;
      TextView itemCatCoinName = ViewBindings.findChildViewById(rootView, id);
      if (itemCatCoinName == null) {
        break missingId;
      }

      id = R.id.item_cat_coin_number;
      TextView itemCatCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCatCoinNumber == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException here even
      // when all three children exist.
      return new ItemCatCoinDetailBinding((CardView) rootView, itemCatCoinDate, itemCatCoinName,
          itemCatCoinNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
