/*
 * Inflates fragment_company_detail and binds eight TextViews under a LinearLayout root to final
 * fields. inflate builds the tree and optionally attaches it, then bind searches each ID in turn
 * and passes all eight to the constructor, so an instance exists only when every view was found.
 * Because every field has the same TextView type, only the argument order shared by bind and the
 * constructor decides which view each field holds.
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

public final class FragmentCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView estiblishTime;

  @NonNull
  public final TextView industryName;

  @NonNull
  public final TextView legalName;

  @NonNull
  public final TextView organizationNo;

  @NonNull
  public final TextView regCapital;

  @NonNull
  public final TextView regNumber;

  @NonNull
  public final TextView source;

  private FragmentCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull TextView estiblishTime,
      @NonNull TextView industryName, @NonNull TextView legalName,
      @NonNull TextView organizationNo, @NonNull TextView regCapital, @NonNull TextView regNumber,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.estiblishTime = estiblishTime;
    this.industryName = industryName;
    this.legalName = legalName;
    this.organizationNo = organizationNo;
    this.regCapital = regCapital;
    this.regNumber = regNumber;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false, so parent only supplies layout
   * parameters; with attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.estiblish_time;
      TextView estiblishTime = ViewBindings.findChildViewById(rootView, id);
      if (estiblishTime == null) {
        break missingId;
      }

      id = R.id.industry_name;
      TextView industryName = ViewBindings.findChildViewById(rootView, id);
      if (industryName == null) {
        break missingId;
      }

      id = R.id.legal_name;
      TextView legalName = ViewBindings.findChildViewById(rootView, id);
      if (legalName == null) {
        break missingId;
      }

      id = R.id.organization_no;
      TextView organizationNo = ViewBindings.findChildViewById(rootView, id);
      if (organizationNo == null) {
        break missingId;
      }

      id = R.id.reg_capital;
      TextView regCapital = ViewBindings.findChildViewById(rootView, id);
      if (regCapital == null) {
        break missingId;
      }

      id = R.id.reg_number;
      TextView regNumber = ViewBindings.findChildViewById(rootView, id);
      if (regNumber == null) {
        break missingId;
      }

      // Last lookup: if only source is missing, the seven earlier lookups all succeed yet no
      // binding is returned, and the exception names source.
      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type.
      return new FragmentCompanyDetailBinding((LinearLayout) rootView, companyName, estiblishTime,
          industryName, legalName, organizationNo, regCapital, regNumber, source);
    }
    // getResourceName converts the numeric ID to its package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
