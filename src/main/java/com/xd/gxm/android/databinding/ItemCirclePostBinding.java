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
import com.xd.gxm.android.view.RoundImageView;

/**
 * Holds direct references to the views of R.layout.item_circle_post. The root must be a CardView.
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class ItemCirclePostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCirclePostAddress1;

  @NonNull
  public final TextView itemCirclePostAddress2;

  @NonNull
  public final RoundImageView itemCirclePostAvatar1;

  @NonNull
  public final RoundImageView itemCirclePostAvatar2;

  @NonNull
  public final TextView itemCirclePostContent;

  @NonNull
  public final TextView itemCirclePostDate1;

  @NonNull
  public final TextView itemCirclePostDate2;

  @NonNull
  public final TextView itemCirclePostIsAuthentication1;

  @NonNull
  public final TextView itemCirclePostIsAuthentication2;

  @NonNull
  public final TextView itemCirclePostName1;

  @NonNull
  public final TextView itemCirclePostName2;

  @NonNull
  public final RelativeLayout itemCircleUserLayout1;

  @NonNull
  public final RelativeLayout itemCircleUserLayout2;

  /**
   * Private, so the only way in is bind, which looks up every view before calling this.
   */
  private ItemCirclePostBinding(@NonNull CardView rootView,
      @NonNull TextView itemCirclePostAddress1, @NonNull TextView itemCirclePostAddress2,
      @NonNull RoundImageView itemCirclePostAvatar1, @NonNull RoundImageView itemCirclePostAvatar2,
      @NonNull TextView itemCirclePostContent, @NonNull TextView itemCirclePostDate1,
      @NonNull TextView itemCirclePostDate2, @NonNull TextView itemCirclePostIsAuthentication1,
      @NonNull TextView itemCirclePostIsAuthentication2, @NonNull TextView itemCirclePostName1,
      @NonNull TextView itemCirclePostName2, @NonNull RelativeLayout itemCircleUserLayout1,
      @NonNull RelativeLayout itemCircleUserLayout2) {
    this.rootView = rootView;
    this.itemCirclePostAddress1 = itemCirclePostAddress1;
    this.itemCirclePostAddress2 = itemCirclePostAddress2;
    this.itemCirclePostAvatar1 = itemCirclePostAvatar1;
    this.itemCirclePostAvatar2 = itemCirclePostAvatar2;
    this.itemCirclePostContent = itemCirclePostContent;
    this.itemCirclePostDate1 = itemCirclePostDate1;
    this.itemCirclePostDate2 = itemCirclePostDate2;
    this.itemCirclePostIsAuthentication1 = itemCirclePostIsAuthentication1;
    this.itemCirclePostIsAuthentication2 = itemCirclePostIsAuthentication2;
    this.itemCirclePostName1 = itemCirclePostName1;
    this.itemCirclePostName2 = itemCirclePostName2;
    this.itemCircleUserLayout1 = itemCircleUserLayout1;
    this.itemCircleUserLayout2 = itemCircleUserLayout2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root. Attaching is left to addView below, so bind receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_circle_post, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried. A null lookup breaks out with that id, so the message
    // names the first missing view in this order. A later missing view goes unreported until the
    // earlier one is present.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself.
      id = R.id.item_circle_post_address1;
      TextView itemCirclePostAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostAddress1 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_address2;
      TextView itemCirclePostAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostAddress2 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_avatar1;
      RoundImageView itemCirclePostAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostAvatar1 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_avatar2;
      RoundImageView itemCirclePostAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_content;
      TextView itemCirclePostContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostContent == null) {
        break missingId;
      }

      id = R.id.item_circle_post_date1;
      TextView itemCirclePostDate1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostDate1 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_date2;
      TextView itemCirclePostDate2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostDate2 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_is_authentication1;
      TextView itemCirclePostIsAuthentication1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostIsAuthentication1 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_is_authentication2;
      TextView itemCirclePostIsAuthentication2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostIsAuthentication2 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_name1;
      TextView itemCirclePostName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostName1 == null) {
        break missingId;
      }

      id = R.id.item_circle_post_name2;
      TextView itemCirclePostName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCirclePostName2 == null) {
        break missingId;
      }

      id = R.id.item_circle_user_layout1;
      RelativeLayout itemCircleUserLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleUserLayout1 == null) {
        break missingId;
      }

      id = R.id.item_circle_user_layout2;
      RelativeLayout itemCircleUserLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleUserLayout2 == null) {
        break missingId;
      }

      // The cast comes only after all thirteen lookups succeed. A missing child is therefore
      // reported before a non-CardView root can cause ClassCastException.
      return new ItemCirclePostBinding((CardView) rootView, itemCirclePostAddress1,
          itemCirclePostAddress2, itemCirclePostAvatar1, itemCirclePostAvatar2, itemCirclePostContent,
          itemCirclePostDate1, itemCirclePostDate2, itemCirclePostIsAuthentication1,
          itemCirclePostIsAuthentication2, itemCirclePostName1, itemCirclePostName2,
          itemCircleUserLayout1, itemCircleUserLayout2);
    }
    // Reached only through a break. getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
