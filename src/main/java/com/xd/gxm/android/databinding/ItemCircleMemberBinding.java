/*
 * Binds the item_circle_member layout, a CardView row with an avatar, name, identity, address and
 * work-age text views, a FlexBoxView of work skills and a RelativeLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind takes the root as itemBox, then checks seven child
 * ids in order and throws NullPointerException on the first one absent, so a returned binding has
 * every field set. itemBox and getRoot return the same card.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemCircleMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemBox;

  @NonNull
  public final TextView itemCircleMemberAddress;

  @NonNull
  public final RoundImageView itemCircleMemberAvatar;

  @NonNull
  public final TextView itemCircleMemberIdentify;

  @NonNull
  public final TextView itemCircleMemberName;

  @NonNull
  public final TextView itemCircleMemberWorkAge;

  @NonNull
  public final FlexBoxView itemCircleMemberWorkSkill;

  @NonNull
  public final RelativeLayout itemCircleUserLayout1;

  /**
   * Private; instances come only from bind, once every lookup has passed.
   */
  private ItemCircleMemberBinding(@NonNull CardView rootView, @NonNull CardView itemBox,
      @NonNull TextView itemCircleMemberAddress, @NonNull RoundImageView itemCircleMemberAvatar,
      @NonNull TextView itemCircleMemberIdentify, @NonNull TextView itemCircleMemberName,
      @NonNull TextView itemCircleMemberWorkAge, @NonNull FlexBoxView itemCircleMemberWorkSkill,
      @NonNull RelativeLayout itemCircleUserLayout1) {
    this.rootView = rootView;
    this.itemBox = itemBox;
    this.itemCircleMemberAddress = itemCircleMemberAddress;
    this.itemCircleMemberAvatar = itemCircleMemberAvatar;
    this.itemCircleMemberIdentify = itemCircleMemberIdentify;
    this.itemCircleMemberName = itemCircleMemberName;
    this.itemCircleMemberWorkAge = itemCircleMemberWorkAge;
    this.itemCircleMemberWorkSkill = itemCircleMemberWorkSkill;
    this.itemCircleUserLayout1 = itemCircleUserLayout1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself because it is told not to attach; attachment by hand
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMemberBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block with id holding the view just tried, so the code after the
    // block reports exactly that view.
    missingId: {
      // itemBox is the root card, assigned before any id is set, so it can never cause the
      // missing-view error. A non-CardView root fails here with ClassCastException before any
      // child lookup runs.
      CardView itemBox = (CardView) rootView;

      id = R.id.item_circle_member_address;
      TextView itemCircleMemberAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberAddress == null) {
        break missingId;
      }

      // The lookups follow a fixed order. For example, if item_circle_member_avatar is absent,
      // address has already passed, id equals R.id.item_circle_member_avatar at the break, and
      // that name is reported.
      id = R.id.item_circle_member_avatar;
      RoundImageView itemCircleMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberAvatar == null) {
        break missingId;
      }

      id = R.id.item_circle_member_identify;
      TextView itemCircleMemberIdentify = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberIdentify == null) {
        break missingId;
      }

      id = R.id.item_circle_member_name;
      TextView itemCircleMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberName == null) {
        break missingId;
      }

      id = R.id.item_circle_member_work_age;
      TextView itemCircleMemberWorkAge = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberWorkAge == null) {
        break missingId;
      }

      id = R.id.item_circle_member_work_skill;
      // The result of the generic lookup is cast to FlexBoxView on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      FlexBoxView itemCircleMemberWorkSkill = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleMemberWorkSkill == null) {
        break missingId;
      }

      id = R.id.item_circle_user_layout1;
      RelativeLayout itemCircleUserLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleUserLayout1 == null) {
        break missingId;
      }

      // The cast repeats the one made for itemBox, so it cannot fail once execution gets this far.
      return new ItemCircleMemberBinding((CardView) rootView, itemBox, itemCircleMemberAddress,
          itemCircleMemberAvatar, itemCircleMemberIdentify, itemCircleMemberName,
          itemCircleMemberWorkAge, itemCircleMemberWorkSkill, itemCircleUserLayout1);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
