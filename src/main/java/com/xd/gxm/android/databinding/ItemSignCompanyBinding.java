/*
 * Gives typed access to the views of the item_sign_company layout, whose root is a CardView.
 * inflate creates the layout and hands its root to bind. bind checks seven children by ID, one
 * after another, and throws a NullPointerException naming the first one it cannot find. The root
 * is exposed both through getRoot and as the public listItem field, which refer to the same
 * object.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

/**
 * A view Binding object can inflate R.layout.item_sign_company.
 */
public final class ItemSignCompanyBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same object as listItem, returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull
  public final com.xd.gxm.android.view.FlexBoxView flexBoxView;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView listItem;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView signCard;

  @androidx.annotation.NonNull
  public final com.xd.gxm.android.view.MediumTextView signCompany;

  @androidx.annotation.NonNull
  public final android.widget.TextView signDate;

  /**
   * Typed as a plain View, so this field offers no widget-specific methods.
   */
  @androidx.annotation.NonNull
  public final android.view.View signLine;

  @androidx.annotation.NonNull
  public final android.widget.TextView signPost;

  @androidx.annotation.NonNull
  public final android.widget.TextView signText;

  private ItemSignCompanyBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull com.xd.gxm.android.view.FlexBoxView flexBoxView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView listItem,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView signCard,
      @androidx.annotation.NonNull com.xd.gxm.android.view.MediumTextView signCompany,
      @androidx.annotation.NonNull android.widget.TextView signDate,
      @androidx.annotation.NonNull android.view.View signLine,
      @androidx.annotation.NonNull android.widget.TextView signPost,
      @androidx.annotation.NonNull android.widget.TextView signText) {
    this.rootView = rootView;
    this.flexBoxView = flexBoxView;
    this.listItem = listItem;
    this.signCard = signCard;
    this.signCompany = signCompany;
    this.signDate = signDate;
    this.signLine = signLine;
    this.signPost = signPost;
    this.signText = signText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemSignCompanyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemSignCompanyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout root itself. parent, when
    // given, only shapes layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_sign_company, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemSignCompanyBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // missing view for the message below.
    missingId: {
      id = R.id.flex_box_view;
      com.xd.gxm.android.view.FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      // The root is cast between the flex_box_view check and the sign_card check. A non-CardView
      // root therefore throws ClassCastException here if flex_box_view was found.
      androidx.cardview.widget.CardView listItem = (androidx.cardview.widget.CardView) rootView;

      id = R.id.sign_card;
      androidx.cardview.widget.CardView signCard = ViewBindings.findChildViewById(rootView, id);
      if (signCard == null) {
        break missingId;
      }

      id = R.id.sign_company;
      com.xd.gxm.android.view.MediumTextView signCompany = ViewBindings.findChildViewById(rootView, id);
      if (signCompany == null) {
        break missingId;
      }

      id = R.id.sign_date;
      android.widget.TextView signDate = ViewBindings.findChildViewById(rootView, id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.sign_line;
      // Any view type with the sign_line ID is accepted, since the result is kept as a View.
      View signLine = ViewBindings.findChildViewById(rootView, id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.sign_post;
      android.widget.TextView signPost = ViewBindings.findChildViewById(rootView, id);
      if (signPost == null) {
        break missingId;
      }

      id = R.id.sign_text;
      android.widget.TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // The constructor receives the root twice: once as rootView and once as listItem.
      return new ItemSignCompanyBinding((androidx.cardview.widget.CardView) rootView, flexBoxView,
          listItem, signCard, signCompany, signDate, signLine, signPost, signText);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing sign_post
    // view leaves id at R.id.sign_post, and that full name is put in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
