/*
 * Gives typed access to twenty-nine child views of the activity_company_detail layout, mixing
 * platform widgets, Material and AndroidX containers, a RoundedImageView and the app's own view
 * classes. Both inflate overloads create the tree from that resource and pass its root to bind.
 * bind resolves the ids one at a time, in alphabetical order of id name, and hands them to the
 * private constructor only if none is absent. A returned binding therefore holds no null field; a
 * failed lookup instead ends in an exception naming the first missing id, and the root must be a
 * RelativeLayout.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.FolderTextView;
import com.xd.gxm.android.view.MediumTextView;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  /**
   * The outer RelativeLayout, distinct from navigationBackground, which is another RelativeLayout
   * found below it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressBox;

  /**
   * AppBarLayout, CollapsingToolbarLayout and TabLayout come from the Material components library;
   * CoordinatorLayout, CardView, RecyclerView and ViewPager2 come from AndroidX. Each lookup in
   * bind is typed to match its field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView circleInformationCollect;

  @NonNull
  public final ImageView circleInformationReport;

  @NonNull
  public final ImageView circleInformationShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MediumTextView companyAddress;

  /**
   * The view under company_avatar must be a RoundedImageView or a subclass for bind's typed
   * assignment to succeed.
   */
  @NonNull
  public final RoundedImageView companyAvatar;

  @NonNull
  public final MediumTextView companyDescribe;

  @NonNull
  public final MediumTextView companyName;

  @NonNull
  public final TextView companyNumber;

  @NonNull
  public final MediumTextView companyPhoto;

  @NonNull
  public final CardView companyPhotosLayout;

  @NonNull
  public final MediumTextView companyWeal;

  /**
   * Declared as plain View, so any view class under company_weal_line satisfies bind, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View companyWealLine;

  @NonNull
  public final TextView companyWeekOvertime;

  @NonNull
  public final TextView companyWeekendTime;

  @NonNull
  public final TextView companyWorkingTime;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * FlexBoxView and FolderTextView are the app's own view classes. bind checks only that a view is
   * present; a view of another class under their ids fails at the typed assignment with
   * ClassCastException.
   */
  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final FolderTextView folderTextView;

  @NonNull
  public final LinearLayout introductionBox;

  @NonNull
  public final RelativeLayout navigationBackground;

  @NonNull
  public final TextView navigationCenterText;

  @NonNull
  public final TextView navigationLeftText;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root plus twenty-nine views in the same order as the fields. Many parameters share a
   * type, so argument order alone decides which field holds which view.
   */
  private ActivityCompanyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressBox,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView circleInformationCollect,
      @NonNull ImageView circleInformationReport, @NonNull ImageView circleInformationShare,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MediumTextView companyAddress, @NonNull RoundedImageView companyAvatar,
      @NonNull MediumTextView companyDescribe, @NonNull MediumTextView companyName,
      @NonNull TextView companyNumber, @NonNull MediumTextView companyPhoto,
      @NonNull CardView companyPhotosLayout, @NonNull MediumTextView companyWeal,
      @NonNull View companyWealLine, @NonNull TextView companyWeekOvertime,
      @NonNull TextView companyWeekendTime, @NonNull TextView companyWorkingTime,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FlexBoxView flexBoxView,
      @NonNull FolderTextView folderTextView, @NonNull LinearLayout introductionBox,
      @NonNull RelativeLayout navigationBackground, @NonNull TextView navigationCenterText,
      @NonNull TextView navigationLeftText, @NonNull RecyclerView photoRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    // Plain assignment only: the constructor performs no checks and relies on bind having rejected
    // every null before calling it.
    this.rootView = rootView;
    this.address = address;
    this.addressBox = addressBox;
    this.appBarLayout = appBarLayout;
    this.circleInformationCollect = circleInformationCollect;
    this.circleInformationReport = circleInformationReport;
    this.circleInformationShare = circleInformationShare;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.companyAddress = companyAddress;
    this.companyAvatar = companyAvatar;
    this.companyDescribe = companyDescribe;
    this.companyName = companyName;
    this.companyNumber = companyNumber;
    this.companyPhoto = companyPhoto;
    this.companyPhotosLayout = companyPhotosLayout;
    this.companyWeal = companyWeal;
    this.companyWealLine = companyWealLine;
    this.companyWeekOvertime = companyWeekOvertime;
    this.companyWeekendTime = companyWeekendTime;
    this.companyWorkingTime = companyWorkingTime;
    this.coordinatorLayout = coordinatorLayout;
    this.flexBoxView = flexBoxView;
    this.folderTextView = folderTextView;
    this.introductionBox = introductionBox;
    this.navigationBackground = navigationBackground;
    this.navigationCenterText = navigationCenterText;
    this.navigationLeftText = navigationLeftText;
    this.photoRecyclerView = photoRecyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, not a fresh lookup. After inflate with attachToParent true,
    // it is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, leaving the root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. With true the inflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    // Attaching happens here, after inflation, and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The label lets each null check break straight to the error code after the block. Reaching
    // the return means all twenty-nine lookups found views.
    missingId: {
      id = R.id.address;
      // findChildViewById searches only below rootView, skipping the root itself, and returns null
      // for a root that is not a ViewGroup. Passing such a view makes this first lookup fail, so
      // the exception names address.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_box;
      LinearLayout addressBox = ViewBindings.findChildViewById(rootView, id);
      if (addressBox == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.circle_information_collect;
      ImageView circleInformationCollect = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationCollect == null) {
        break missingId;
      }

      id = R.id.circle_information_report;
      ImageView circleInformationReport = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationReport == null) {
        break missingId;
      }

      id = R.id.circle_information_share;
      ImageView circleInformationShare = ViewBindings.findChildViewById(rootView, id);
      if (circleInformationShare == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // Lookups stop at the first failure. If collapsing_toolbar_layout were absent, the six
      // lookups before it would already have run and the twenty-two after it would be skipped.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.company_address;
      MediumTextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_avatar;
      RoundedImageView companyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (companyAvatar == null) {
        break missingId;
      }

      id = R.id.company_describe;
      MediumTextView companyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (companyDescribe == null) {
        break missingId;
      }

      id = R.id.company_name;
      MediumTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_number;
      TextView companyNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyNumber == null) {
        break missingId;
      }

      id = R.id.company_photo;
      MediumTextView companyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoto == null) {
        break missingId;
      }

      id = R.id.company_photos_layout;
      CardView companyPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyPhotosLayout == null) {
        break missingId;
      }

      id = R.id.company_weal;
      MediumTextView companyWeal = ViewBindings.findChildViewById(rootView, id);
      if (companyWeal == null) {
        break missingId;
      }

      id = R.id.company_weal_line;
      // Because the target type is View, this lookup fails only on absence, never on the class of
      // the found view.
      View companyWealLine = ViewBindings.findChildViewById(rootView, id);
      if (companyWealLine == null) {
        break missingId;
      }

      id = R.id.company_week_overtime;
      TextView companyWeekOvertime = ViewBindings.findChildViewById(rootView, id);
      if (companyWeekOvertime == null) {
        break missingId;
      }

      id = R.id.company_weekend_time;
      TextView companyWeekendTime = ViewBindings.findChildViewById(rootView, id);
      if (companyWeekendTime == null) {
        break missingId;
      }

      id = R.id.company_working_time;
      TextView companyWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (companyWorkingTime == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.folder_text_view;
      FolderTextView folderTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderTextView == null) {
        break missingId;
      }

      id = R.id.introduction_box;
      LinearLayout introductionBox = ViewBindings.findChildViewById(rootView, id);
      if (introductionBox == null) {
        break missingId;
      }

      id = R.id.navigation_background;
      RelativeLayout navigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackground == null) {
        break missingId;
      }

      id = R.id.navigation_center_text;
      TextView navigationCenterText = ViewBindings.findChildViewById(rootView, id);
      if (navigationCenterText == null) {
        break missingId;
      }

      id = R.id.navigation_left_text;
      TextView navigationLeftText = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftText == null) {
        break missingId;
      }

      id = R.id.photo_recycler_view;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup: once viewPager is found every field is set, and the block proceeds to the
      // return.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityCompanyDetailBinding((RelativeLayout) rootView, address, addressBox,
          appBarLayout, circleInformationCollect, circleInformationReport, circleInformationShare,
          collapsingToolbarLayout, companyAddress, companyAvatar, companyDescribe, companyName,
          companyNumber, companyPhoto, companyPhotosLayout, companyWeal, companyWealLine,
          companyWeekOvertime, companyWeekendTime, companyWorkingTime, coordinatorLayout,
          flexBoxView, folderTextView, introductionBox, navigationBackground, navigationCenterText,
          navigationLeftText, photoRecyclerView, tabLayout, viewPager);
    }
    // Reached only by a break, with id still holding the failed lookup's id, so for a missing
    // tab_layout the message ends in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced;
    // callers catching it see the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
