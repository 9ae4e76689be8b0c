/*
 * Turns the activity_gxm_chat_activity layout, whose root is a RelativeLayout, into typed
 * references to twelve child views. These are a navigation bar, a CardView, an avatar image, logo
 * and layout, five LinearLayouts and one TextView with the czp prefix, and a RelativeLayout named
 * emptyView. inflate inflates the layout and hands the root to bind, which checks the children one
 * by one in a fixed order. bind either returns a holder whose twelve views and root are all
 * non-null, or throws naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityGxmChatActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView chatGroupPostLayout;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library; the lookup assigns
   * whatever view has this id to that type.
   */
  @NonNull
  public final RoundedImageView circleAvatarImage;

  @NonNull
  public final RelativeLayout circleAvatarLayout;

  @NonNull
  public final ImageView circleAvatarLogo;

  @NonNull
  public final LinearLayout czpInterviewLayout;

  @NonNull
  public final TextView czpInterviewTextView;

  @NonNull
  public final LinearLayout czpLayout;

  @NonNull
  public final LinearLayout czpLocationLayout;

  @NonNull
  public final LinearLayout czpPhoneLayout;

  @NonNull
  public final LinearLayout czpRefuseLayout;

  /**
   * This field is a plain RelativeLayout, not the EmptyView class that other bindings in this
   * package use, so only RelativeLayout methods are reachable through it.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private ActivityGxmChatActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView chatGroupPostLayout, @NonNull RoundedImageView circleAvatarImage,
      @NonNull RelativeLayout circleAvatarLayout, @NonNull ImageView circleAvatarLogo,
      @NonNull LinearLayout czpInterviewLayout, @NonNull TextView czpInterviewTextView,
      @NonNull LinearLayout czpLayout, @NonNull LinearLayout czpLocationLayout,
      @NonNull LinearLayout czpPhoneLayout, @NonNull LinearLayout czpRefuseLayout,
      @NonNull RelativeLayout emptyView, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.chatGroupPostLayout = chatGroupPostLayout;
    this.circleAvatarImage = circleAvatarImage;
    this.circleAvatarLayout = circleAvatarLayout;
    this.circleAvatarLogo = circleAvatarLogo;
    this.czpInterviewLayout = czpInterviewLayout;
    this.czpInterviewTextView = czpInterviewTextView;
    this.czpLayout = czpLayout;
    this.czpLocationLayout = czpLocationLayout;
    this.czpPhoneLayout = czpPhoneLayout;
    this.czpRefuseLayout = czpRefuseLayout;
    this.emptyView = emptyView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGxmChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGxmChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gxm_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGxmChatActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the view that was
    // absent. If circle_avatar_logo and empty_view are both missing, the error names
    // circle_avatar_logo, because it is checked fourth and empty_view eleventh.
    missingId: {
      id = R.id.chat_group_post_layout;
      // findChildViewById is generic and returns whatever view carries the id. If the layout
      // declares that view with another class, the assignment fails with ClassCastException rather
      // than returning null.
      CardView chatGroupPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupPostLayout == null) {
        break missingId;
      }

      id = R.id.circle_avatar_image;
      RoundedImageView circleAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarImage == null) {
        break missingId;
      }

      id = R.id.circle_avatar_layout;
      RelativeLayout circleAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarLayout == null) {
        break missingId;
      }

      id = R.id.circle_avatar_logo;
      ImageView circleAvatarLogo = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatarLogo == null) {
        break missingId;
      }

      id = R.id.czp_interview_layout;
      LinearLayout czpInterviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (czpInterviewLayout == null) {
        break missingId;
      }

      id = R.id.czp_interview_text_view;
      TextView czpInterviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (czpInterviewTextView == null) {
        break missingId;
      }

      id = R.id.czp_layout;
      LinearLayout czpLayout = ViewBindings.findChildViewById(rootView, id);
      if (czpLayout == null) {
        break missingId;
      }

      id = R.id.czp_location_layout;
      LinearLayout czpLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (czpLocationLayout == null) {
        break missingId;
      }

      id = R.id.czp_phone_layout;
      LinearLayout czpPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (czpPhoneLayout == null) {
        break missingId;
      }

      id = R.id.czp_refuse_layout;
      LinearLayout czpRefuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (czpRefuseLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Arguments are positional, and five of them are LinearLayout and three RelativeLayout.
      // Swapping two of the same type would still compile but bind the wrong view to a field, so
      // this order must match the constructor's parameter list.
      return new ActivityGxmChatActivityBinding((RelativeLayout) rootView, chatGroupPostLayout,
          circleAvatarImage, circleAvatarLayout, circleAvatarLogo, czpInterviewLayout,
          czpInterviewTextView, czpLayout, czpLocationLayout, czpPhoneLayout, czpRefuseLayout,
          emptyView, navigationView);
    }
    // The error names the missing view by its resource name, so the message points to the id
    // missing in the layout file and not to a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
