/*
 * Binds the views of the activity_post_detail_from_company layout to typed final fields, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated tree straight
 * to bind. bind resolves every required view by ID in a fixed order and hands the screen_shot
 * subtree to ScreenshotCompanyPostBinding. Only then does it build the instance through the
 * private constructor, so no object of this class exists with a field unset. A missing ID aborts
 * the whole bind with a NullPointerException naming that ID.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.EmptyView;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MapAddressView;
import com.xd.gxm.android.view.RoundImageView;

public final class ActivityPostDetailFromCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it receives to this type,
   * so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView circleInformationCollect;

  @NonNull
  public final ImageView circleInformationReport;

  @NonNull
  public final ImageView circleInformationShare;

  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final Button deliveryResumeButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final MapAddressView mapAddressView;

  @NonNull
  public final RelativeLayout navigationBackground;

  @NonNull
  public final TextView navigationCenterText;

  @NonNull
  public final TextView navigationLeftText;

  /**
   * Unlike the other fields, this holds a nested binding for the screen_shot subtree rather than a
   * View. Its inner views are reached through it, not by searching the root again.
   */
  @NonNull
  public final ScreenshotCompanyPostBinding screenShot;

  @NonNull
  public final TextView workAddress;

  @NonNull
  public final TextView workAge;

  @NonNull
  public final TextView workBossName;

  @NonNull
  public final RoundedImageView workCompanyImage;

  @NonNull
  public final TextView workCompanyName;

  @NonNull
  public final TextView workCompanyType;

  @NonNull
  public final TextView workDescr;

  @NonNull
  public final TextView workEducation;

  @NonNull
  public final TextView workLastOnlineTime;

  @NonNull
  public final RoundImageView workManagerAvatar;

  @NonNull
  public final TextView workManagerName;

  @NonNull
  public final TextView workManagerVf;

  @NonNull
  public final TextView workName;

  @NonNull
  public final TextView workSalary;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The argument order must match the call in bind exactly: many parameters share the type
   * TextView, so a swapped pair would still compile but fill the wrong fields.
   */
  private ActivityPostDetailFromCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView circleInformationCollect,
      @NonNull ImageView circleInformationReport, @NonNull ImageView circleInformationShare,
      @NonNull LinearLayout companyInfo, @NonNull Button deliveryResumeButton,
      @NonNull EmptyView emptyView, @NonNull FlexBoxView flexBoxView,
      @NonNull MapAddressView mapAddressView, @NonNull RelativeLayout navigationBackground,
      @NonNull TextView navigationCenterText, @NonNull TextView navigationLeftText,
      @NonNull ScreenshotCompanyPostBinding screenShot, @NonNull TextView workAddress,
      @NonNull TextView workAge, @NonNull TextView workBossName,
      @NonNull RoundedImageView workCompanyImage, @NonNull TextView workCompanyName,
      @NonNull TextView workCompanyType, @NonNull TextView workDescr,
      @NonNull TextView workEducation, @NonNull TextView workLastOnlineTime,
      @NonNull RoundImageView workManagerAvatar, @NonNull TextView workManagerName,
      @NonNull TextView workManagerVf, @NonNull TextView workName, @NonNull TextView workSalary) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.circleInformationCollect = circleInformationCollect;
    this.circleInformationReport = circleInformationReport;
    this.circleInformationShare = circleInformationShare;
    this.companyInfo = companyInfo;
    this.deliveryResumeButton = deliveryResumeButton;
    this.emptyView = emptyView;
    this.flexBoxView = flexBoxView;
    this.mapAddressView = mapAddressView;
    this.navigationBackground = navigationBackground;
    this.navigationCenterText = navigationCenterText;
    this.navigationLeftText = navigationLeftText;
    this.screenShot = screenShot;
    this.workAddress = workAddress;
    this.workAge = workAge;
    this.workBossName = workBossName;
    this.workCompanyImage = workCompanyImage;
    this.workCompanyName = workCompanyName;
    this.workCompanyType = workCompanyType;
    this.workDescr = workDescr;
    this.workEducation = workEducation;
    this.workLastOnlineTime = workLastOnlineTime;
    this.workManagerAvatar = workManagerAvatar;
    this.workManagerName = workManagerName;
    this.workManagerVf = workManagerVf;
    this.workName = workName;
    this.workSalary = workSalary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received, already narrowed to RelativeLayout, so callers get the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailFromCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The resulting tree is detached, and
    // the caller must place it on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailFromCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the inflater can build the root's layout parameters from it. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_post_detail_from_company, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailFromCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit in this labeled block, and any null lookup breaks out past the return.
    // Because id is set just before each lookup, it still holds the failing ID after the break.
    // Example: if bottom_layout exists but circle_information_collect does not, id equals
    // R.id.circle_information_collect at the break and the message names it. Lookups run in this
    // order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.bottom_layout;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself.
      // It returns null when the ID is absent, and the check below turns that into an exit from
      // the block.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.company_info;
      LinearLayout companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.delivery_resume_button;
      Button deliveryResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryResumeButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.map_address_view;
      MapAddressView mapAddressView = ViewBindings.findChildViewById(rootView, id);
      if (mapAddressView == null) {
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

      id = R.id.screen_shot;
      // screen_shot is fetched as a plain View because ScreenshotCompanyPostBinding.bind maps its
      // inner views next. The null check must come first so a missing screen_shot is reported
      // under this ID.
      View screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }
      ScreenshotCompanyPostBinding binding_screenShot = ScreenshotCompanyPostBinding.bind(screenShot);

      id = R.id.work_address;
      TextView workAddress = ViewBindings.findChildViewById(rootView, id);
      if (workAddress == null) {
        break missingId;
      }

      id = R.id.work_age;
      TextView workAge = ViewBindings.findChildViewById(rootView, id);
      if (workAge == null) {
        break missingId;
      }

      id = R.id.work_boss_name;
      TextView workBossName = ViewBindings.findChildViewById(rootView, id);
      if (workBossName == null) {
        break missingId;
      }

      id = R.id.work_company_image;
      RoundedImageView workCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (workCompanyImage == null) {
        break missingId;
      }

      id = R.id.work_company_name;
      TextView workCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (workCompanyName == null) {
        break missingId;
      }

      id = R.id.work_company_type;
      TextView workCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (workCompanyType == null) {
        break missingId;
      }

      id = R.id.work_descr;
      TextView workDescr = ViewBindings.findChildViewById(rootView, id);
      if (workDescr == null) {
        break missingId;
      }

      id = R.id.work_education;
      TextView workEducation = ViewBindings.findChildViewById(rootView, id);
      if (workEducation == null) {
        break missingId;
      }

      id = R.id.work_last_online_time;
      TextView workLastOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (workLastOnlineTime == null) {
        break missingId;
      }

      id = R.id.work_manager_avatar;
      RoundImageView workManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workManagerAvatar == null) {
        break missingId;
      }

      id = R.id.work_manager_name;
      TextView workManagerName = ViewBindings.findChildViewById(rootView, id);
      if (workManagerName == null) {
        break missingId;
      }

      id = R.id.work_manager_vf;
      TextView workManagerVf = ViewBindings.findChildViewById(rootView, id);
      if (workManagerVf == null) {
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

      // Reached only when every lookup has succeeded. The cast assumes the passed root is a
      // RelativeLayout; any other root type throws ClassCastException here instead of the
      // missing-view message.
      return new ActivityPostDetailFromCompanyBinding((RelativeLayout) rootView, bottomLayout,
          circleInformationCollect, circleInformationReport, circleInformationShare, companyInfo,
          deliveryResumeButton, emptyView, flexBoxView, mapAddressView, navigationBackground,
          navigationCenterText, navigationLeftText, binding_screenShot, workAddress, workAge,
          workBossName, workCompanyImage, workCompanyName, workCompanyType, workDescr,
          workEducation, workLastOnlineTime, workManagerAvatar, workManagerName, workManagerVf,
          workName, workSalary);
    }
    // Turns the numeric ID left by the failed lookup into its resource name so the message is
    // readable. For example, a missing work_salary appends the full resource name of
    // R.id.work_salary to the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
