/*
 * Binds the item_certification_right layout, a LinearLayout root holding one required text view,
 * to typed fields. inflate builds the tree without letting the inflater attach it and passes it to
 * bind. bind looks up the certification view and throws NullPointerException naming its resource
 * if it is absent.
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

import com.xd.gxm.android.R;

public final class ItemCertificationRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certification;

  @NonNull
  public final LinearLayout listItem;

  private ItemCertificationRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certification, @NonNull LinearLayout listItem) {
    this.rootView = rootView;
    this.certification = certification;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the root element have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certification_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationRightBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the id is written out again in the error path
    // instead of being carried in a variable.
    TextView certification = ViewBindings.findChildViewById(rootView, R.id.certification);
    if (certification == null) {
      String missingId = rootView.getResources().getResourceName(R.id.certification);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // listItem is the root itself rather than a looked-up child, so listItem and getRoot return
    // the same LinearLayout, and a root of any other type fails this cast.
    LinearLayout listItem = (LinearLayout) rootView;

    return new ItemCertificationRightBinding((LinearLayout) rootView, certification, listItem);
  }
}
