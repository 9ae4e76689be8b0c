/*
 * Gives typed access to twelve views of the fragment_add_circle_one layout: three TextViews, two
 * EditTexts, a SwitchCompat, a RoundImageView, a FlexBoxView, a Button and three RelativeLayout
 * containers. inflate builds the layout and hands its root to bind, and bind looks for each view
 * below that root in a fixed order. Only when all twelve are present does bind call the private
 * constructor. The first absent id ends the search and is reported by name, so in that case the
 * later views are never looked up.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.RoundImageView;

public final class FragmentAddCircleOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAvatarTip;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final SwitchCompat circleFree;

  @NonNull
  public final RelativeLayout circleIndustry;

  @NonNull
  public final TextView circleIndustryName;

  @NonNull
  public final FlexBoxView circleIndustryTags;

  @NonNull
  public final TextView circleIntroduce;

  @NonNull
  public final RelativeLayout circleIntroduceLayout;

  @NonNull
  public final EditText circleMoney;

  @NonNull
  public final EditText circleName;

  @NonNull
  public final Button fragmentCircleNextStep;

  @NonNull
  public final RelativeLayout moneyContet;

  /**
   * Private and called only from bind, with twelve non-null views given in the same order as the
   * fields.
   */
  private FragmentAddCircleOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAvatarTip, @NonNull RoundImageView avatar,
      @NonNull SwitchCompat circleFree, @NonNull RelativeLayout circleIndustry,
      @NonNull TextView circleIndustryName, @NonNull FlexBoxView circleIndustryTags,
      @NonNull TextView circleIntroduce, @NonNull RelativeLayout circleIntroduceLayout,
      @NonNull EditText circleMoney, @NonNull EditText circleName,
      @NonNull Button fragmentCircleNextStep, @NonNull RelativeLayout moneyContet) {
    this.rootView = rootView;
    this.addAvatarTip = addAvatarTip;
    this.avatar = avatar;
    this.circleFree = circleFree;
    this.circleIndustry = circleIndustry;
    this.circleIndustryName = circleIndustryName;
    this.circleIndustryTags = circleIndustryTags;
    this.circleIntroduce = circleIntroduce;
    this.circleIntroduceLayout = circleIntroduceLayout;
    this.circleMoney = circleMoney;
    this.circleName = circleName;
    this.fragmentCircleNextStep = fragmentCircleNextStep;
    this.moneyContet = moneyContet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCircleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCircleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because attaching there would make
    // inflate return the parent instead of this layout's root. The manual addView below does the
    // attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_add_circle_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCircleOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_avatar_tip;
      TextView addAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (addAvatarTip == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.circle_free;
      // The SwitchCompat cast happens on assignment, so a view of another class under circle_free
      // throws ClassCastException, not the missing-view NullPointerException.
      SwitchCompat circleFree = ViewBindings.findChildViewById(rootView, id);
      if (circleFree == null) {
        break missingId;
      }

      id = R.id.circle_industry;
      RelativeLayout circleIndustry = ViewBindings.findChildViewById(rootView, id);
      if (circleIndustry == null) {
        break missingId;
      }

      id = R.id.circle_industry_name;
      TextView circleIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (circleIndustryName == null) {
        break missingId;
      }

      id = R.id.circle_industry_tags;
      FlexBoxView circleIndustryTags = ViewBindings.findChildViewById(rootView, id);
      if (circleIndustryTags == null) {
        break missingId;
      }

      id = R.id.circle_introduce;
      TextView circleIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (circleIntroduce == null) {
        break missingId;
      }

      id = R.id.circle_introduce_layout;
      RelativeLayout circleIntroduceLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleIntroduceLayout == null) {
        break missingId;
      }

      id = R.id.circle_money;
      EditText circleMoney = ViewBindings.findChildViewById(rootView, id);
      if (circleMoney == null) {
        break missingId;
      }

      id = R.id.circle_name;
      EditText circleName = ViewBindings.findChildViewById(rootView, id);
      if (circleName == null) {
        break missingId;
      }

      // fragment_circle_next_step is also bound by FragmentAddCircleTwoBinding, but the lookup is
      // confined to this rootView, so each binding gets the button from its own layout.
      id = R.id.fragment_circle_next_step;
      Button fragmentCircleNextStep = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleNextStep == null) {
        break missingId;
      }

      id = R.id.money_contet;
      RelativeLayout moneyContet = ViewBindings.findChildViewById(rootView, id);
      if (moneyContet == null) {
        break missingId;
      }

      // Example: with all twelve lookups non-null, the root is cast to LinearLayout and wrapped,
      // and a root of any other type throws ClassCastException here even though every child was
      // found.
      return new FragmentAddCircleOneBinding((LinearLayout) rootView, addAvatarTip, avatar,
          circleFree, circleIndustry, circleIndustryName, circleIndustryTags, circleIntroduce,
          circleIntroduceLayout, circleMoney, circleName, fragmentCircleNextStep, moneyContet);
    }
    // Example: if circle_introduce is missing, the six lookups before it succeed and the search
    // stops there. The message carries the full resource name ending in id/circle_introduce, and
    // circle_introduce_layout and the views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
