/*
 * Gives typed access to the views of the fragment_my layout. The root is a RelativeLayout holding
 * 25 required children: text views, LinearLayout rows, an avatar image, a SmartRefreshLayout and a
 * ScrollView. Both inflate overloads end in bind, which looks up every child by its R.id in a
 * fixed order and only then calls the private constructor, so an instance exists only when all 25
 * views were found. The first absent id stops the process and is reported by resource name in a
 * NullPointerException. Callers then reach the views through the public final fields and getRoot.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.RoundImageView;

/**
 * Holds one final reference per required view, all set once in the constructor and never
 * reassigned, so a binding stays tied to the single view tree it was bound to.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout, kept private and exposed only through getRoot, which
   * returns the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type is what the generic findChildViewById call in bind is cast to, so a
   * widget of an incompatible type under this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView editUserInformation;

  @NonNull
  public final TextView feedBack;

  /**
   * Typed as the app's own RoundImageView, so the element with id fragment_my_avatar must be that
   * class or a subclass, not a plain ImageView.
   */
  @NonNull
  public final RoundImageView fragmentMyAvatar;

  @NonNull
  public final RelativeLayout fragmentMyHintLayout;

  @NonNull
  public final ImageView fragmentMyHintScan;

  @NonNull
  public final TextView fragmentMyId;

  @NonNull
  public final TextView fragmentMyName;

  @NonNull
  public final RelativeLayout fragmentMyShowLayout;

  @NonNull
  public final TextView helpCenter;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView myCollection;

  /**
   * Declared as LinearLayout, like the other seven myFragment rows except myFragmentSetting, which
   * is a TextView; the layout element must match that type.
   */
  @NonNull
  public final LinearLayout myFragmentApproval;

  @NonNull
  public final LinearLayout myFragmentBusiness;

  @NonNull
  public final LinearLayout myFragmentContractSigning;

  @NonNull
  public final LinearLayout myFragmentJobHuntingPreference;

  @NonNull
  public final LinearLayout myFragmentMycertification;

  @NonNull
  public final LinearLayout myFragmentOnlineResume;

  @NonNull
  public final LinearLayout myFragmentPaySlip;

  @NonNull
  public final TextView myFragmentSetting;

  @NonNull
  public final LinearLayout myFragmentWallet;

  @NonNull
  public final TextView onlineService;

  @NonNull
  public final TextView privacy;

  /**
   * A required child here, not the root, so getRoot still returns the RelativeLayout even though
   * this SmartRefreshLayout is part of the tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView updateNot;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * it only stores references and does no lookups or validation of its own.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editUserInformation, @NonNull TextView feedBack,
      @NonNull RoundImageView fragmentMyAvatar, @NonNull RelativeLayout fragmentMyHintLayout,
      @NonNull ImageView fragmentMyHintScan, @NonNull TextView fragmentMyId,
      @NonNull TextView fragmentMyName, @NonNull RelativeLayout fragmentMyShowLayout,
      @NonNull TextView helpCenter, @NonNull TextView introduce, @NonNull TextView myCollection,
      @NonNull LinearLayout myFragmentApproval, @NonNull LinearLayout myFragmentBusiness,
      @NonNull LinearLayout myFragmentContractSigning,
      @NonNull LinearLayout myFragmentJobHuntingPreference,
      @NonNull LinearLayout myFragmentMycertification,
      @NonNull LinearLayout myFragmentOnlineResume, @NonNull LinearLayout myFragmentPaySlip,
      @NonNull TextView myFragmentSetting, @NonNull LinearLayout myFragmentWallet,
      @NonNull TextView onlineService, @NonNull TextView privacy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull ImageView updateNot) {
    this.rootView = rootView;
    this.editUserInformation = editUserInformation;
    this.feedBack = feedBack;
    this.fragmentMyAvatar = fragmentMyAvatar;
    this.fragmentMyHintLayout = fragmentMyHintLayout;
    this.fragmentMyHintScan = fragmentMyHintScan;
    this.fragmentMyId = fragmentMyId;
    this.fragmentMyName = fragmentMyName;
    this.fragmentMyShowLayout = fragmentMyShowLayout;
    this.helpCenter = helpCenter;
    this.introduce = introduce;
    this.myCollection = myCollection;
    this.myFragmentApproval = myFragmentApproval;
    this.myFragmentBusiness = myFragmentBusiness;
    this.myFragmentContractSigning = myFragmentContractSigning;
    this.myFragmentJobHuntingPreference = myFragmentJobHuntingPreference;
    this.myFragmentMycertification = myFragmentMycertification;
    this.myFragmentOnlineResume = myFragmentOnlineResume;
    this.myFragmentPaySlip = myFragmentPaySlip;
    this.myFragmentSetting = myFragmentSetting;
    this.myFragmentWallet = myFragmentWallet;
    this.onlineService = onlineService;
    this.privacy = privacy;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.updateNot = updateNot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, when given, only supplies LayoutParams for
    // the root. Attaching is done separately below, so the View returned is the layout root rather
    // than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the view
    // is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the
    // identifier whose lookup failed.
    missingId: {
      // Each step assigns id before its lookup, and that order lets the code after the block name
      // the right view. For example, if edit_user_information and feed_back are present but
      // fragment_my_avatar is missing, id holds R.id.fragment_my_avatar at the break.
      id = R.id.edit_user_information;
      TextView editUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (editUserInformation == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.fragment_my_avatar;
      RoundImageView fragmentMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_my_hint_layout;
      RelativeLayout fragmentMyHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_my_hint_scan;
      ImageView fragmentMyHintScan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHintScan == null) {
        break missingId;
      }

      id = R.id.fragment_my_id;
      TextView fragmentMyId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyId == null) {
        break missingId;
      }

      id = R.id.fragment_my_name;
      TextView fragmentMyName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyName == null) {
        break missingId;
      }

      id = R.id.fragment_my_show_layout;
      RelativeLayout fragmentMyShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyShowLayout == null) {
        break missingId;
      }

      id = R.id.help_center;
      TextView helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.my_collection;
      TextView myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_fragment_approval;
      LinearLayout myFragmentApproval = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentApproval == null) {
        break missingId;
      }

      id = R.id.my_fragment_business;
      LinearLayout myFragmentBusiness = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentBusiness == null) {
        break missingId;
      }

      id = R.id.my_fragment_contract_signing;
      LinearLayout myFragmentContractSigning = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentContractSigning == null) {
        break missingId;
      }

      id = R.id.my_fragment_job_hunting_preference;
      LinearLayout myFragmentJobHuntingPreference = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentJobHuntingPreference == null) {
        break missingId;
      }

      id = R.id.my_fragment_mycertification;
      LinearLayout myFragmentMycertification = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentMycertification == null) {
        break missingId;
      }

      id = R.id.my_fragment_online_resume;
      LinearLayout myFragmentOnlineResume = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentOnlineResume == null) {
        break missingId;
      }

      id = R.id.my_fragment_pay_slip;
      LinearLayout myFragmentPaySlip = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentPaySlip == null) {
        break missingId;
      }

      id = R.id.my_fragment_setting;
      TextView myFragmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentSetting == null) {
        break missingId;
      }

      id = R.id.my_fragment_wallet;
      LinearLayout myFragmentWallet = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentWallet == null) {
        break missingId;
      }

      id = R.id.online_service;
      TextView onlineService = ViewBindings.findChildViewById(rootView, id);
      if (onlineService == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The refresh layout and scroll view are looked up under rootView like every other child;
      // nesting of views inside them does not change the lookup.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Last of the 25 checks; passing it means every local above is non-null.
      id = R.id.update_not;
      ImageView updateNot = ViewBindings.findChildViewById(rootView, id);
      if (updateNot == null) {
        break missingId;
      }

      // The root cast is only checked at this point: a root of another type throws
      // ClassCastException here, not the NullPointerException used for missing children.
      return new FragmentMyBinding((RelativeLayout) rootView, editUserInformation, feedBack,
          fragmentMyAvatar, fragmentMyHintLayout, fragmentMyHintScan, fragmentMyId, fragmentMyName,
          fragmentMyShowLayout, helpCenter, introduce, myCollection, myFragmentApproval,
          myFragmentBusiness, myFragmentContractSigning, myFragmentJobHuntingPreference,
          myFragmentMycertification, myFragmentOnlineResume, myFragmentPaySlip, myFragmentSetting,
          myFragmentWallet, onlineService, privacy, refreshLayout, scrollView, updateNot);
    }
    // getResourceName turns the int id into package:type/entry form, so a failed
    // fragment_my_avatar lookup gives a name ending in id/fragment_my_avatar. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that wants to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
