/*
 * Binds the item_user_attachment_resume_skeleton layout, a CardView root with a logo image and
 * name and size texts, into one object. inflate creates the view tree and passes its root to bind.
 * bind looks the three children up by ID and throws on the first one missing.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.item_user_attachment_resume_skeleton.
 */
public final class ItemUserAttachmentResumeSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attachmentResumeLogo;

  @NonNull
  public final TextView attachmentResumeName;

  @NonNull
  public final TextView attachmentResumeSize;

  private ItemUserAttachmentResumeSkeletonBinding(@NonNull CardView rootView,
      @NonNull ImageView attachmentResumeLogo, @NonNull TextView attachmentResumeName,
      @NonNull TextView attachmentResumeSize) {
    this.rootView = rootView;
    this.attachmentResumeLogo = attachmentResumeLogo;
    this.attachmentResumeName = attachmentResumeName;
    this.attachmentResumeSize = attachmentResumeSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAttachmentResumeSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAttachmentResumeSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent, when given, only supplies layout params, and
    // addView handles attaching so the layout root is what gets returned.
    View root = inflater.inflate(R.layout.item_user_attachment_resume_skeleton, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAttachmentResumeSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report which ID was missing.
    missingId: {
      id = R.id.attachment_resume_logo;
      ImageView attachmentResumeLogo = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResumeLogo == null) {
        break missingId;
      }

      id = R.id.attachment_resume_name;
      TextView attachmentResumeName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResumeName == null) {
        break missingId;
      }

      id = R.id.attachment_resume_size;
      TextView attachmentResumeSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResumeSize == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after the three lookups have passed. A different
      // root type throws ClassCastException.
      return new ItemUserAttachmentResumeSkeletonBinding((CardView) rootView,
          attachmentResumeLogo, attachmentResumeName, attachmentResumeSize);
    }
    // Example: a missing attachment_resume_size leaves id at R.id.attachment_resume_size, whose
    // full resource name is included in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
