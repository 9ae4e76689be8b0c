/*
 * Binds the item_profession_label_selected layout. inflate builds the tree and hands the root to
 * bind. bind finds the profession text view and the remove image view under a RelativeLayout root.
 * If either ID is missing, bind throws a NullPointerException naming the first one it misses.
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

public final class ItemProfessionLabelSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView profession;

  @NonNull
  public final ImageView remove;

  private ItemProfessionLabelSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView profession, @NonNull ImageView remove) {
    this.rootView = rootView;
    this.profession = profession;
    this.remove = remove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the next step adds it to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_profession_label_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionLabelSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // profession is checked before remove, so if both are missing the error names profession.
    missingId: {
      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.remove;
      // A view with this ID that is not an ImageView throws ClassCastException at this assignment
      // rather than producing null.
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new ItemProfessionLabelSelectedBinding((RelativeLayout) rootView, profession, remove);
    }
    // Example: if only remove is missing, id holds R.id.remove here, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
