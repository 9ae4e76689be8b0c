/*
 * Holds typed references to the required child views of the activity_whiteworker_detail layout, so
 * callers reach each view through a final field instead of repeated id lookups. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up every id in a fixed order and
 * calls the private constructor only if all lookups succeed; otherwise it throws, naming the first
 * id it could not find. Instances keep no state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.MapAddressView;
import com.xd.gxm.android.view.RoundImageView;

/**
 * Typed handles to the views with ids in activity_whiteworker_detail, whose root must be a
 * LinearLayout. An instance exists only once all 26 child views were found, so no public field is
 * ever null.
 */
public final class ActivityWhiteworkerDetailBinding implements ViewBinding {
  /**
   * Private so that callers go through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleInformationCollect;

  @NonNull
  public final ImageView circleInformationReport;

  @NonNull
  public final ImageView circleInformationShare;

  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final Button conversationMsgButton;

  @NonNull
  public final Button deliveryResumeButton;

  /**
   * FlexBoxView and MapAddressView are app view classes, and the lookup in bind casts to them, so
   * the layout must declare these classes or subclasses under these ids.
   */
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
   * bind fetches this through the recycler_view id, which CompanyAlbumBinding also uses; each
   * binding searches only under its own root, so the shared id causes no clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView workAddress;

  @NonNull
  public final TextView workAge;

  @NonNull
  public final TextView workBossName;

  /**
   * This field uses RoundedImageView from the makeramen library, while workManagerAvatar uses the
   * app's own RoundImageView; the layout has to match each class or bind throws a
   * ClassCastException.
   */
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

  private ActivityWhiteworkerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleInformationCollect, @NonNull ImageView circleInformationReport,
      @NonNull ImageView circleInformationShare, @NonNull LinearLayout companyInfo,
      @NonNull Button conversationMsgButton, @NonNull Button deliveryResumeButton,
      @NonNull FlexBoxView flexBoxView, @NonNull MapAddressView mapAddressView,
      @NonNull RelativeLayout navigationBackground, @NonNull TextView navigationCenterText,
      @NonNull TextView navigationLeftText, @NonNull RecyclerView recyclerView,
      @NonNull TextView workAddress, @NonNull TextView workAge,
      @NonNull TextView workBossName, @NonNull RoundedImageView workCompanyImage,
      @NonNull TextView workCompanyName, @NonNull TextView workCompanyType,
      @NonNull TextView workDescr, @NonNull TextView workEducation,
      @NonNull TextView workLastOnlineTime, @NonNull RoundImageView workManagerAvatar,
      @NonNull TextView workManagerName, @NonNull TextView workManagerVf,
      @NonNull TextView workName, @NonNull TextView workSalary) {
    this.rootView = rootView;
    this.circleInformationCollect = circleInformationCollect;
    this.circleInformationReport = circleInformationReport;
    this.circleInformationShare = circleInformationShare;
    this.companyInfo = companyInfo;
    this.conversationMsgButton = conversationMsgButton;
    this.deliveryResumeButton = deliveryResumeButton;
    this.flexBoxView = flexBoxView;
    this.mapAddressView = mapAddressView;
    this.navigationBackground = navigationBackground;
    this.navigationCenterText = navigationCenterText;
    this.navigationLeftText = navigationLeftText;
    this.recyclerView = recyclerView;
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
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityWhiteworkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build LayoutParams from, so
    // layout_width and layout_height on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteworkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root, and bind needs the root; a non-null parent is still used to
    // create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_whiteworker_detail, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on ones that came from inflate. Each
   * lookup searches rootView's descendants by id; the first null result leaves the labelled block
   * with break and skips all later lookups.
   */
  @NonNull
  public static ActivityWhiteworkerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break, the code below the block
      // reports exactly the id that failed. Example: if work_age were absent while the ids before
      // it exist, lookups stop there, work_boss_name and later ids are never searched, and the
      // exception names work_age.
      id = R.id.circle_information_collect;
      // findChildViewById returns its result through an unchecked generic cast, so a view of
      // another class under this id throws ClassCastException at this assignment rather than
      // taking the break.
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

      id = R.id.conversation_msg_button;
      Button conversationMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationMsgButton == null) {
        break missingId;
      }

      id = R.id.delivery_resume_button;
      Button deliveryResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryResumeButton == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // Reached only after every lookup above found its view. The cast assumes the layout's root
      // element is a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityWhiteworkerDetailBinding((LinearLayout) rootView, circleInformationCollect,
          circleInformationReport, circleInformationShare, companyInfo, conversationMsgButton,
          deliveryResumeButton, flexBoxView, mapAddressView, navigationBackground,
          navigationCenterText, navigationLeftText, recyclerView, workAddress, workAge, workBossName,
          workCompanyImage, workCompanyName, workCompanyType, workDescr, workEducation,
          workLastOnlineTime, workManagerAvatar, workManagerName, workManagerVf, workName,
          workSalary);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example one
    // ending in id/work_age, so the message names the id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding never exists with a null field, so a missing view surfaces at
    // bind time rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
