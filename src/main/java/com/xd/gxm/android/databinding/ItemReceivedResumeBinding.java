/*
 * Binds the item_received_resume layout, a CardView with text views, an avatar, buttons, a divider
 * and a FlexBoxView, to typed fields. The inflate overloads build the tree and hand it to bind.
 * bind looks up fourteen children by ID in alphabetical order of field name and takes the root
 * itself as listItem. On the first child not found it throws a NullPointerException naming that
 * ID; otherwise every view goes to the private constructor, so a finished binding never holds a
 * null field.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;

public final class ItemReceivedResumeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView edu;

  @NonNull
  public final FlexBoxView flexBoxView;

  /**
   * Not a child lookup: bind assigns the root CardView here, so listItem and getRoot return the
   * same object.
   */
  @NonNull
  public final CardView listItem;

  @NonNull
  public final TextView resumeChatBtn;

  @NonNull
  public final TextView resumeContent;

  @NonNull
  public final TextView resumeDate;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View resumeLine;

  @NonNull
  public final TextView resumeRejectBtn;

  /**
   * This type comes from the roundedimageview library; if the view with this ID has another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView resumeUserAvatar;

  @NonNull
  public final LinearLayout resumeUserInfoLayout;

  @NonNull
  public final TextView resumeUserName;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView workSex;

  @NonNull
  public final TextView workYear;

  /**
   * Takes the root plus fifteen views in the order bind passes them, with listItem and rootView
   * being the same CardView; many parameters share the TextView type, so the order must be kept in
   * step with bind.
   */
  private ItemReceivedResumeBinding(@NonNull CardView rootView, @NonNull TextView city,
      @NonNull TextView edu, @NonNull FlexBoxView flexBoxView, @NonNull CardView listItem,
      @NonNull TextView resumeChatBtn, @NonNull TextView resumeContent,
      @NonNull TextView resumeDate, @NonNull View resumeLine, @NonNull TextView resumeRejectBtn,
      @NonNull RoundedImageView resumeUserAvatar, @NonNull LinearLayout resumeUserInfoLayout,
      @NonNull TextView resumeUserName, @NonNull TextView salary, @NonNull ImageView workSex,
      @NonNull TextView workYear) {
    this.rootView = rootView;
    this.city = city;
    this.edu = edu;
    this.flexBoxView = flexBoxView;
    this.listItem = listItem;
    this.resumeChatBtn = resumeChatBtn;
    this.resumeContent = resumeContent;
    this.resumeDate = resumeDate;
    this.resumeLine = resumeLine;
    this.resumeRejectBtn = resumeRejectBtn;
    this.resumeUserAvatar = resumeUserAvatar;
    this.resumeUserInfoLayout = resumeUserInfoLayout;
    this.resumeUserName = resumeUserName;
    this.salary = salary;
    this.workSex = workSex;
    this.workYear = workYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is disabled here so that it happens only through the addView call below; the
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_received_resume, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below with id set to that view's ID, so later
    // lookups are skipped.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edu;
      TextView edu = ViewBindings.findChildViewById(rootView, id);
      if (edu == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      // The root is cast, not searched for, because ViewBindings.findChildViewById checks only
      // descendants; a root that is not a CardView throws ClassCastException here.
      CardView listItem = (CardView) rootView;

      id = R.id.resume_chat_btn;
      TextView resumeChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeChatBtn == null) {
        break missingId;
      }

      id = R.id.resume_content;
      TextView resumeContent = ViewBindings.findChildViewById(rootView, id);
      if (resumeContent == null) {
        break missingId;
      }

      id = R.id.resume_date;
      TextView resumeDate = ViewBindings.findChildViewById(rootView, id);
      if (resumeDate == null) {
        break missingId;
      }

      id = R.id.resume_line;
      View resumeLine = ViewBindings.findChildViewById(rootView, id);
      if (resumeLine == null) {
        break missingId;
      }

      id = R.id.resume_reject_btn;
      TextView resumeRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (resumeRejectBtn == null) {
        break missingId;
      }

      id = R.id.resume_user_avatar;
      // The result of the lookup is cast to RoundedImageView on assignment, so a view of another
      // class under this ID fails here rather than at the null check.
      RoundedImageView resumeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (resumeUserAvatar == null) {
        break missingId;
      }

      id = R.id.resume_user_info_layout;
      LinearLayout resumeUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.resume_user_name;
      TextView resumeUserName = ViewBindings.findChildViewById(rootView, id);
      if (resumeUserName == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.work_sex;
      ImageView workSex = ViewBindings.findChildViewById(rootView, id);
      if (workSex == null) {
        break missingId;
      }

      id = R.id.work_year;
      TextView workYear = ViewBindings.findChildViewById(rootView, id);
      if (workYear == null) {
        break missingId;
      }

      // The second argument to the constructor is the same root cast again, and listItem repeats
      // it.
      return new ItemReceivedResumeBinding((CardView) rootView, city, edu, flexBoxView, listItem,
          resumeChatBtn, resumeContent, resumeDate, resumeLine, resumeRejectBtn, resumeUserAvatar,
          resumeUserInfoLayout, resumeUserName, salary, workSex, workYear);
    }
    // For example, if only resume_date is missing, the lookups for city, edu, flex_box_view,
    // resume_chat_btn and resume_content pass, id is left at R.id.resume_date, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
