/*
 * Binds the company_empty_executive_view layout, whose RelativeLayout root is exposed twice:
 * through getRoot and as executiveEmptyView. bind looks up three required children below the root.
 * It builds the binding only when all three are present, and otherwise throws naming the missing
 * id. The inflate overloads inflate the layout and hand the result to bind.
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

public final class CompanyEmptyExecutiveViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView emptyButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * Refers to the same object as rootView; bind assigns the root itself to this field instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout executiveEmptyView;

  private CompanyEmptyExecutiveViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView emptyButton, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull RelativeLayout executiveEmptyView) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.executiveEmptyView = executiveEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyEmptyExecutiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyEmptyExecutiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; a true attachToParent
    // then calls addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.company_empty_executive_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyEmptyExecutiveViewBinding bind(@NonNull View rootView) {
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

      // The root is used directly because findChildViewById searches only the root's descendants
      // and would not return the root itself.
      RelativeLayout executiveEmptyView = (RelativeLayout) rootView;

      // The same root reference fills both the rootView and executiveEmptyView parameters; the
      // cast fails if the layout root is not a RelativeLayout.
      return new CompanyEmptyExecutiveViewBinding((RelativeLayout) rootView, emptyButton, emptyImage,
          emptyText, executiveEmptyView);
    }
    // Only reached after a break, so id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
