/*
 * Binds the views of the company_detail layout to typed final fields so callers reach them without
 * repeated id lookups. A caller either hands an already inflated view to bind, or uses an inflate
 * overload, which inflates the layout and then routes through bind. bind resolves fourteen
 * required children by id. Only when every one is found does it call the private constructor, so a
 * returned instance never holds a null field. Otherwise it throws, naming the first id that was
 * not found.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.MediumTextView;
import com.xd.gxm.android.view.NavigationView;

public final class CompanyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout basicInfo;

  @NonNull
  public final RelativeLayout companyAlbum;

  @NonNull
  public final RelativeLayout companyExecutive;

  @NonNull
  public final RelativeLayout companyIntroduce;

  @NonNull
  public final MediumTextView companyName;

  @NonNull
  public final RelativeLayout companyProduct;

  @NonNull
  public final RelativeLayout companyWelfare;

  @NonNull
  public final SwitchCompat main;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MediumTextView percentage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tipsTips1;

  @NonNull
  public final TextView tipsTips2;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private CompanyDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout basicInfo,
      @NonNull RelativeLayout companyAlbum, @NonNull RelativeLayout companyExecutive,
      @NonNull RelativeLayout companyIntroduce, @NonNull MediumTextView companyName,
      @NonNull RelativeLayout companyProduct, @NonNull RelativeLayout companyWelfare,
      @NonNull SwitchCompat main, @NonNull NavigationView navigationView,
      @NonNull MediumTextView percentage, @NonNull ProgressBar progress,
      @NonNull TextView tipsTips1, @NonNull TextView tipsTips2, @NonNull TextView title) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.companyAlbum = companyAlbum;
    this.companyExecutive = companyExecutive;
    this.companyIntroduce = companyIntroduce;
    this.companyName = companyName;
    this.companyProduct = companyProduct;
    this.companyWelfare = companyWelfare;
    this.main = main;
    this.navigationView = navigationView;
    this.percentage = percentage;
    this.progress = progress;
    this.tipsTips1 = tipsTips1;
    this.tipsTips2 = tipsTips2;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific API
   * on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container is available to resolve the root's layout attributes and
   * nothing is attached.
   */
  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params
    // for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.company_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required child fails the same way
    // whether it was inflated here or bound directly.
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the return and fall to the error path while id
    // still holds the id that failed; for example, if basic_info is found but company_album is
    // not, id equals R.id.company_album when the block exits.
    missingId: {
      id = R.id.basic_info;
      RelativeLayout basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.company_album;
      RelativeLayout companyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (companyAlbum == null) {
        break missingId;
      }

      id = R.id.company_executive;
      RelativeLayout companyExecutive = ViewBindings.findChildViewById(rootView, id);
      if (companyExecutive == null) {
        break missingId;
      }

      id = R.id.company_introduce;
      RelativeLayout companyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (companyIntroduce == null) {
        break missingId;
      }

      id = R.id.company_name;
      MediumTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_product;
      RelativeLayout companyProduct = ViewBindings.findChildViewById(rootView, id);
      if (companyProduct == null) {
        break missingId;
      }

      id = R.id.company_welfare;
      RelativeLayout companyWelfare = ViewBindings.findChildViewById(rootView, id);
      if (companyWelfare == null) {
        break missingId;
      }

      id = R.id.main;
      SwitchCompat main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.percentage;
      MediumTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tips_tips1;
      TextView tipsTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTips1 == null) {
        break missingId;
      }

      id = R.id.tips_tips2;
      TextView tipsTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsTips2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a RelativeLayout.
      return new CompanyDetailBinding((RelativeLayout) rootView, basicInfo, companyAlbum,
          companyExecutive, companyIntroduce, companyName, companyProduct, companyWelfare, main,
          navigationView, percentage, progress, tipsTips1, tipsTips2, title);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message identifies the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
