/*
 * Binds the company_empty_product_view layout, whose RelativeLayout root is exposed both through
 * getRoot and as productEmptyView. bind looks up three required children below the root. It builds
 * the binding only when all three are present, and otherwise throws naming the missing id. The
 * inflate overloads inflate the layout and pass the result to bind.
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

public final class CompanyEmptyProductViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView emptyButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Same object as rootView, since bind passes the root itself for this field.
   */
  @NonNull
  public final RelativeLayout productEmptyView;

  private CompanyEmptyProductViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView emptyButton, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull RelativeLayout productEmptyView) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.productEmptyView = productEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyEmptyProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyEmptyProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only yields layout params; when attachToParent
    // is true, addView is called on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.company_empty_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyEmptyProductViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty_button;
      MediumTextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root itself is taken here because findChildViewById looks only at the root's
      // descendants, never the root.
      RelativeLayout productEmptyView = (RelativeLayout) rootView;

      // Both the rootView and productEmptyView arguments are the same view; the cast throws if the
      // layout root is not a RelativeLayout.
      return new CompanyEmptyProductViewBinding((RelativeLayout) rootView, emptyButton, emptyImage,
          emptyText, productEmptyView);
    }
    // id still holds the lookup that broke out of the block, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
