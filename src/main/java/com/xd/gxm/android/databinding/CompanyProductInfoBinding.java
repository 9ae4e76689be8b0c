/*
 * Holds typed references to the views of the company_product_info layout, so callers can reach its
 * buttons, price and name inputs, product selector, list and upload label without repeated
 * lookups. An instance comes from either inflate overload, which inflates the layout and passes
 * the root to bind, or from bind called directly on a root that is already inflated. bind resolves
 * each required child by id and either returns a fully populated instance or throws. Every public
 * field of a returned instance therefore refers to a view that was found, and all fields are final
 * and set once in the private constructor.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class CompanyProductInfoBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the passed
   * root to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button complete;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minPrice;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final EditText productName;

  @NonNull
  public final RelativeLayout productSelect;

  @NonNull
  public final EditText productTag;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView uploadImage;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private CompanyProductInfoBinding(@NonNull LinearLayout rootView, @NonNull Button complete,
      @NonNull Button delete, @NonNull TextView description, @NonNull EditText maxPrice,
      @NonNull EditText minPrice, @NonNull NavigationView navigationView,
      @NonNull EditText productName, @NonNull RelativeLayout productSelect,
      @NonNull EditText productTag, @NonNull TextView productType,
      @NonNull RecyclerView recyclerView, @NonNull TextView uploadImage) {
    this.rootView = rootView;
    this.complete = complete;
    this.delete = delete;
    this.description = description;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.navigationView = navigationView;
    this.productName = productName;
    this.productSelect = productSelect;
    this.productTag = productTag;
    this.productType = productType;
    this.recyclerView = recyclerView;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static CompanyProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true, so the parent still supplies layout parameters during inflation. attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static CompanyProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProductInfoBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names exactly the view that was not found.
    int id;
    // Labeled block: the first failed lookup breaks out, skips the constructor and falls through
    // to the error below. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.max_price;
      EditText maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      EditText minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.product_name;
      EditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_select;
      RelativeLayout productSelect = ViewBindings.findChildViewById(rootView, id);
      if (productSelect == null) {
        break missingId;
      }

      id = R.id.product_tag;
      EditText productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.upload_image;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      return new CompanyProductInfoBinding((LinearLayout) rootView, complete, delete, description,
          maxPrice, minPrice, navigationView, productName, productSelect, productTag, productType,
          recyclerView, uploadImage);
    }
    // Turns the numeric id into its resource name. For example, if complete is found but delete is
    // not, id still equals R.id.delete and the message ends with id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
