/*
 * Wraps the item_user_attachment_resume layout, a CardView holding a delete icon, a logo, a name
 * and a size text. Callers obtain an instance by inflating the layout or by binding an existing
 * root. Either path ends in bind, which resolves the four children by ID in declaration order and
 * aborts with a NullPointerException on the first one that is absent.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.item_user_attachment_resume.
 */
public final class ItemUserAttachmentResumeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private; reached only through getRoot, since no public field aliases the root here.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView attachmentResumeDelete;

  @androidx.annotation.NonNull
  public final android.widget.ImageView attachmentResumeLogo;

  @androidx.annotation.NonNull
  public final android.widget.TextView attachmentResumeName;

  @androidx.annotation.NonNull
  public final android.widget.TextView attachmentResumeSize;

  private ItemUserAttachmentResumeBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull android.widget.ImageView attachmentResumeDelete,
      @androidx.annotation.NonNull android.widget.ImageView attachmentResumeLogo,
      @androidx.annotation.NonNull android.widget.TextView attachmentResumeName,
      @androidx.annotation.NonNull android.widget.TextView attachmentResumeSize) {
    this.rootView = rootView;
    this.attachmentResumeDelete = attachmentResumeDelete;
    this.attachmentResumeLogo = attachmentResumeLogo;
    this.attachmentResumeName = attachmentResumeName;
    this.attachmentResumeSize = attachmentResumeSize;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemUserAttachmentResumeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The caller owns adding the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemUserAttachmentResumeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, comes back. parent only provides
    // layout params when non-null.
    View root = inflater.inflate(R.layout.item_user_attachment_resume, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemUserAttachmentResumeBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. After a break, it holds exactly the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.attachment_resume_delete;
      android.widget.ImageView attachmentResumeDelete = ViewBindings.findChildViewById(rootView, id);
      if (attachmentResumeDelete == null) {
        break missingId;
      }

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

      // The root must be a CardView. Any other root type throws ClassCastException here, once all
      // four children are found.
      return new ItemUserAttachmentResumeBinding((androidx.cardview.widget.CardView) rootView,
          attachmentResumeDelete, attachmentResumeLogo, attachmentResumeName, attachmentResumeSize);
    }
    // Example: with attachment_resume_delete absent, the first check breaks, id is
    // R.id.attachment_resume_delete, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
