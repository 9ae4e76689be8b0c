/*
 * Binds the item_locatico_address layout. inflate builds the tree and calls bind, which finds the
 * address_detail, address_name and select_image children by ID and keeps the root as both rootView
 * and listItem. A missing ID stops bind with a NullPointerException that names it.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;

public final class ItemLocaticoAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final MediumTextView addressName;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final ImageView selectImage;

  private ItemLocaticoAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressDetail, @NonNull MediumTextView addressName,
      @NonNull RelativeLayout listItem, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.listItem = listItem;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocaticoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocaticoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only sets the root's layout params; the view is added to the
    // parent by the next step only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_locatico_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocaticoAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block jumps to the exception below while id still holds the ID
    // that failed.
    missingId: {
      id = R.id.address_detail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_name;
      MediumTextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemLocaticoAddressBinding((RelativeLayout) rootView, addressDetail, addressName,
          listItem, selectImage);
    }
    // Example: if only select_image is absent, id is R.id.select_image here, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
