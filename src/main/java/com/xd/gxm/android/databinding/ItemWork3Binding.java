/*
 * Binds the item_work3 layout, a CardView whose children include TextViews, ImageViews, a
 * RoundImageView, a FlexBoxView, a bottom RelativeLayout and a plain View. inflate turns the
 * layout into views and delegates to bind. bind checks sixteen child IDs in a fixed order and
 * throws on the first missing one, so any holder it returns has every field set. The root is taken
 * by cast rather than by lookup.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemWork3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * itemResume is not looked up: bind fills it with the root cast to CardView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final CardView itemResume;

  @NonNull
  public final ImageView lineMiniIcon3;

  @NonNull
  public final TextView workAddressText;

  @NonNull
  public final TextView workAreaName;

  @NonNull
  public final RoundImageView workAvatar;

  @NonNull
  public final RelativeLayout workBottom;

  @NonNull
  public final TextView workCommunication;

  @NonNull
  public final TextView workEduName;

  @NonNull
  public final FlexBoxView workFlexBoxView;

  /**
   * Typed as a plain View, so any widget under work_line is accepted without a cast failure.
   */
  @NonNull
  public final View workLine;

  @NonNull
  public final ImageView workLocationIcon;

  @NonNull
  public final TextView workName;

  @NonNull
  public final TextView workSalary;

  @NonNull
  public final TextView workSelfIntroduct;

  @NonNull
  public final ImageView workSex;

  @NonNull
  public final TextView workState;

  @NonNull
  public final TextView workerYear;

  /**
   * Private, so instances come only from bind after every child has been found; the constructor
   * stores references and does no checking of its own.
   */
  private ItemWork3Binding(@NonNull CardView rootView, @NonNull CardView itemResume,
      @NonNull ImageView lineMiniIcon3, @NonNull TextView workAddressText,
      @NonNull TextView workAreaName, @NonNull RoundImageView workAvatar,
      @NonNull RelativeLayout workBottom, @NonNull TextView workCommunication,
      @NonNull TextView workEduName, @NonNull FlexBoxView workFlexBoxView, @NonNull View workLine,
      @NonNull ImageView workLocationIcon, @NonNull TextView workName,
      @NonNull TextView workSalary, @NonNull TextView workSelfIntroduct, @NonNull ImageView workSex,
      @NonNull TextView workState, @NonNull TextView workerYear) {
    this.rootView = rootView;
    this.itemResume = itemResume;
    this.lineMiniIcon3 = lineMiniIcon3;
    this.workAddressText = workAddressText;
    this.workAreaName = workAreaName;
    this.workAvatar = workAvatar;
    this.workBottom = workBottom;
    this.workCommunication = workCommunication;
    this.workEduName = workEduName;
    this.workFlexBoxView = workFlexBoxView;
    this.workLine = workLine;
    this.workLocationIcon = workLocationIcon;
    this.workName = workName;
    this.workSalary = workSalary;
    this.workSelfIntroduct = workSelfIntroduct;
    this.workSex = workSex;
    this.workState = workState;
    this.workerYear = workerYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ItemWork3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The boolean passed to the inflater is always false. Attachment happens only through addView
   * below, which needs a non-null parent.
   */
  @NonNull
  public static ItemWork3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWork3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before id is ever assigned, and the later cast at the return cannot
      // then fail.
      CardView itemResume = (CardView) rootView;

      // Worked trace: if work_salary alone is missing, eleven lookups succeed, id becomes
      // R.id.work_salary, the null check breaks, and the message names work_salary.
      id = R.id.line_mini_icon3;
      ImageView lineMiniIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (lineMiniIcon3 == null) {
        break missingId;
      }

      id = R.id.work_address_text;
      TextView workAddressText = ViewBindings.findChildViewById(rootView, id);
      if (workAddressText == null) {
        break missingId;
      }

      id = R.id.work_area_name;
      TextView workAreaName = ViewBindings.findChildViewById(rootView, id);
      if (workAreaName == null) {
        break missingId;
      }

      id = R.id.work_avatar;
      // RoundImageView and FlexBoxView are classes from the app's own view package. The generic
      // lookup casts to them from the variable's declared type.
      RoundImageView workAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workAvatar == null) {
        break missingId;
      }

      id = R.id.work_bottom;
      RelativeLayout workBottom = ViewBindings.findChildViewById(rootView, id);
      if (workBottom == null) {
        break missingId;
      }

      id = R.id.work_communication;
      TextView workCommunication = ViewBindings.findChildViewById(rootView, id);
      if (workCommunication == null) {
        break missingId;
      }

      id = R.id.work_edu_name;
      TextView workEduName = ViewBindings.findChildViewById(rootView, id);
      if (workEduName == null) {
        break missingId;
      }

      id = R.id.work_flex_box_view;
      FlexBoxView workFlexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (workFlexBoxView == null) {
        break missingId;
      }

      id = R.id.work_line;
      View workLine = ViewBindings.findChildViewById(rootView, id);
      if (workLine == null) {
        break missingId;
      }

      id = R.id.work_location_icon;
      ImageView workLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (workLocationIcon == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.work_salary;
      TextView workSalary = ViewBindings.findChildViewById(rootView, id);
      if (workSalary == null) {
        break missingId;
      }

      id = R.id.work_self_introduct;
      TextView workSelfIntroduct = ViewBindings.findChildViewById(rootView, id);
      if (workSelfIntroduct == null) {
        break missingId;
      }

      id = R.id.work_sex;
      ImageView workSex = ViewBindings.findChildViewById(rootView, id);
      if (workSex == null) {
        break missingId;
      }

      id = R.id.work_state;
      TextView workState = ViewBindings.findChildViewById(rootView, id);
      if (workState == null) {
        break missingId;
      }

      id = R.id.worker_year;
      TextView workerYear = ViewBindings.findChildViewById(rootView, id);
      if (workerYear == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share the TextView type, so a swap would compile and bind the wrong view to a
      // field.
      return new ItemWork3Binding((CardView) rootView, itemResume, lineMiniIcon3, workAddressText,
          workAreaName, workAvatar, workBottom, workCommunication, workEduName, workFlexBoxView,
          workLine, workLocationIcon, workName, workSalary, workSelfIntroduct, workSex, workState,
          workerYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
