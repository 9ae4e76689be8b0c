/*
 * Binds the company_product layout, a LinearLayout root with an add button, a navigation view, and
 * a RecyclerView with a SmartRefreshLayout. bind finds the four children by id in a fixed order.
 * It constructs the binding only if all are present, otherwise it throws naming the first one
 * missing. The inflate overloads inflate the layout and finish through bind.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class CompanyProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addProduct;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CompanyProductBinding(@NonNull LinearLayout rootView, @NonNull Button addProduct,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent only contributes layout params; when
    // attachToParent is true, addView runs on the parent, which then must not be null.
    View root = inflater.inflate(R.layout.company_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Since lookups go in order, a layout missing both add_product and refresh_layout reports
    // add_product, the first failure.
    missingId: {
      id = R.id.add_product;
      Button addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException when the root is not a
      // LinearLayout.
      return new CompanyProductBinding((LinearLayout) rootView, addProduct, navigationView,
          recyclerView, refreshLayout);
    }
    // Converts the id of the failed lookup to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
