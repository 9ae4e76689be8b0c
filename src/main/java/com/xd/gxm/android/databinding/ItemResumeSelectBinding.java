/*
 * Holds typed references to the views of the item_resume_select layout, whose root is a CardView,
 * so callers reach each child without looking it up by ID again. Both inflate methods create the
 * layout and pass its root to bind. bind looks up the logo, name, size and checkbox children in a
 * fixed order and throws on the first one that is absent. The root is kept twice, as the private
 * rootView returned by getRoot and as the public item field.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.item_resume_select.
 */
public final class ItemResumeSelectBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same CardView object as item; getRoot returns it.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView attachmentResumeLogo;

  @androidx.annotation.NonNull
  public final android.widget.TextView attachmentResumeName;

  @androidx.annotation.NonNull
  public final android.widget.TextView attachmentResumeSize;

  @androidx.annotation.NonNull
  public final android.widget.CheckBox checkbox;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView item;

  private ItemResumeSelectBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull android.widget.ImageView attachmentResumeLogo,
      @androidx.annotation.NonNull android.widget.TextView attachmentResumeName,
      @androidx.annotation.NonNull android.widget.TextView attachmentResumeSize,
      @androidx.annotation.NonNull android.widget.CheckBox checkbox,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView item) {
    this.rootView = rootView;
    this.attachmentResumeLogo = attachmentResumeLogo;
    this.attachmentResumeName = attachmentResumeName;
    this.attachmentResumeSize = attachmentResumeSize;
    this.checkbox = checkbox;
    this.item = item;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemResumeSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the returned root stays detached and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemResumeSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. parent, if given, only supplies layout params, and
    // addView below does the attach, so the returned root is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_resume_select, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemResumeSelectBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break out of this block therefore leaves id holding
    // the ID of the view that was not found.
    missingId: {
      id = R.id.attachment_resume_logo;
      android.widget.ImageView attachmentResumeLogo = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResumeLogo == null) {
        break missingId;
      }

      id = R.id.attachment_resume_name;
      android.widget.TextView attachmentResumeName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResumeName == null) {
        break missingId;
      }

      id = R.id.attachment_resume_size;
      android.widget.TextView attachmentResumeSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResumeSize == null) {
        break missingId;
      }

      id = R.id.checkbox;
      android.widget.CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, but only after all four
      // child lookups have succeeded.
      androidx.cardview.widget.CardView item = (androidx.cardview.widget.CardView) rootView;

      return new ItemResumeSelectBinding((androidx.cardview.widget.CardView) rootView,
          attachmentResumeLogo, attachmentResumeName, attachmentResumeSize, checkbox, item);
    }
    // Example: if the checkbox lookup returns null, id is still R.id.checkbox, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
