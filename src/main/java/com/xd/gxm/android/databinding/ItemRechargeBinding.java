/*
 * Wraps the views of the item_recharge layout, whose root must be a RelativeLayout, in typed final
 * fields. The inflate overloads create the view tree and hand it to bind. bind finds each required
 * child by ID and stops at the first absent one with an exception, so any returned instance has
 * all seven children set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView discountTips;

  /**
   * Found below the root rather than being the root, since findChildViewById skips the view it is
   * given. This field and getRoot therefore refer to different views.
   */
  @NonNull
  public final RelativeLayout itemRecharge;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recommendTips;

  @NonNull
  public final ImageView selectImg;

  private ItemRechargeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView discountTips, @NonNull RelativeLayout itemRecharge,
      @NonNull TextView number, @NonNull TextView price, @NonNull TextView recommendTips,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.content = content;
    this.discountTips = discountTips;
    this.itemRecharge = itemRecharge;
    this.number = number;
    this.price = price;
    this.recommendTips = recommendTips;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it. Attaching is done
   * separately, so attachToParent true requires a non-null parent, or addView cannot be called on
   * it.
   */
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so breaking out of the labeled block leaves the failing ID
    // for the error message below. Children are checked in alphabetical order of their ID names.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.discount_tips;
      TextView discountTips = ViewBindings.findChildViewById(rootView, id);
      if (discountTips == null) {
        break missingId;
      }

      id = R.id.item_recharge;
      RelativeLayout itemRecharge = ViewBindings.findChildViewById(rootView, id);
      if (itemRecharge == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recommend_tips;
      TextView recommendTips = ViewBindings.findChildViewById(rootView, id);
      if (recommendTips == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, after all seven
      // children were found.
      return new ItemRechargeBinding((RelativeLayout) rootView, content, discountTips, itemRecharge,
          number, price, recommendTips, selectImg);
    }
    // For example, if price is absent, the checks stop there and the message names price's
    // resource, even if recommend_tips or select_img are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
