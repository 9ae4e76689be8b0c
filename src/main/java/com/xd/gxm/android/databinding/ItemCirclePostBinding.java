/*
 * Binds the views of the item_circle_post layout, whose root is a CardView, to typed final fields
 * so callers can reach each child without doing their own lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up 28 children by id in a fixed order and throws on
 * the first one absent, so any binding it returns has every field set. The fields are final and
 * only hold references into the inflated tree; the binding owns no other state.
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

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.RoundImageView;
import com.xd.gxm.android.view.friendcircle.NineGridView;
import com.xd.gxm.android.view.friendcircle.VerticalCommentWidget;

public final class ItemCirclePostBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; every public field below is a
   * descendant of it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Fields ending in 1 and 2 come in matching pairs of the same view type (address, avatar, date,
   * authentication, name, user layout), so code filling one set usually has a twin line for the
   * other.
   */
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

  @NonNull
  public final TextView circleDetails;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imgClickPraiseOrComment;

  @NonNull
  public final LinearLayout layoutPraiseAndComment;

  /**
   * NineGridView and VerticalCommentWidget are project view classes; if the layout puts a view of
   * another class under these ids, the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postLocation;

  @NonNull
  public final TextView postPublishTime;

  @NonNull
  public final ImageView postUserAvatar;

  @NonNull
  public final TextView postUserName;

  @NonNull
  public final TextView praiseContent;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final VerticalCommentWidget verticalCommentWidget;

  /**
   * Typed as plain View, so any view class under view_line satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Most parameters share the TextView type, so the argument order in bind must match this list
   * exactly; a swap would still compile but wire views to the wrong fields.
   */
  private ItemCirclePostBinding(@NonNull CardView rootView,
      @NonNull TextView itemCirclePostAddress1, @NonNull TextView itemCirclePostAddress2,
      @NonNull RoundImageView itemCirclePostAvatar1, @NonNull RoundImageView itemCirclePostAvatar2,
      @NonNull TextView itemCirclePostContent, @NonNull TextView itemCirclePostDate1,
      @NonNull TextView itemCirclePostDate2, @NonNull TextView itemCirclePostIsAuthentication1,
      @NonNull TextView itemCirclePostIsAuthentication2, @NonNull TextView itemCirclePostName1,
      @NonNull TextView itemCirclePostName2, @NonNull RelativeLayout itemCircleUserLayout1,
      @NonNull RelativeLayout itemCircleUserLayout2,
      @NonNull TextView circleDetails,
      @NonNull TextView del,
      @NonNull TextView detail,
      @NonNull ImageView imgClickPraiseOrComment,
      @NonNull LinearLayout layoutPraiseAndComment,
      @NonNull NineGridView nineGridView,
      @NonNull TextView postContent,
      @NonNull TextView postLocation,
      @NonNull TextView postPublishTime,
      @NonNull ImageView postUserAvatar,
      @NonNull TextView postUserName,
      @NonNull TextView praiseContent,
      @NonNull TextView txtState,
      @NonNull VerticalCommentWidget verticalCommentWidget,
      @NonNull View viewLine) {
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
    this.circleDetails = circleDetails;
    this.del = del;
    this.detail = detail;
    this.imgClickPraiseOrComment = imgClickPraiseOrComment;
    this.layoutPraiseAndComment = layoutPraiseAndComment;
    this.nineGridView = nineGridView;
    this.postContent = postContent;
    this.postLocation = postLocation;
    this.postPublishTime = postPublishTime;
    this.postUserAvatar = postUserAvatar;
    this.postUserName = postUserName;
    this.praiseContent = praiseContent;
    this.txtState = txtState;
    this.verticalCommentWidget = verticalCommentWidget;
    this.viewLine = viewLine;
  }

  /**
   * Returns the CardView that bind received, typed as CardView so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_* attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it without
   * a null check.
   */
  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from parent
    // while still returning the item root; attaching here would make inflate return parent, which
    // is not the CardView root that bind casts.
    View root = inflater.inflate(R.layout.item_circle_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails as soon as it is
    // inflated, not at first use of a field.
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself, and finds nothing when
   * rootView is not a ViewGroup; in that case the first check fails and the error names
   * item_circle_post_address1.
   */
  @NonNull
  public static ItemCirclePostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so control reaches the code after it only
    // through a break.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the exact view
      // that was missing.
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

      // The lookup order only decides which id is reported when several are missing; for example,
      // with both del and txt_state absent, the error names del because it is checked first.
      id = R.id.circle_details;
      TextView circleDetails = ViewBindings.findChildViewById(rootView, id);
      if (circleDetails == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.img_click_praise_or_comment;
      ImageView imgClickPraiseOrComment = ViewBindings.findChildViewById(rootView, id);
      if (imgClickPraiseOrComment == null) {
        break missingId;
      }

      id = R.id.layout_praise_and_comment;
      LinearLayout layoutPraiseAndComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraiseAndComment == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_location;
      TextView postLocation = ViewBindings.findChildViewById(rootView, id);
      if (postLocation == null) {
        break missingId;
      }

      id = R.id.post_publish_time;
      TextView postPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (postPublishTime == null) {
        break missingId;
      }

      id = R.id.post_user_avatar;
      ImageView postUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (postUserAvatar == null) {
        break missingId;
      }

      id = R.id.post_user_name;
      TextView postUserName = ViewBindings.findChildViewById(rootView, id);
      if (postUserName == null) {
        break missingId;
      }

      id = R.id.praise_content;
      TextView praiseContent = ViewBindings.findChildViewById(rootView, id);
      if (praiseContent == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.vertical_comment_widget;
      VerticalCommentWidget verticalCommentWidget = ViewBindings.findChildViewById(rootView, id);
      if (verticalCommentWidget == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed. A missing child is therefore
      // reported before a non-CardView root can cause ClassCastException.
      return new ItemCirclePostBinding((CardView) rootView, itemCirclePostAddress1,
          itemCirclePostAddress2, itemCirclePostAvatar1, itemCirclePostAvatar2, itemCirclePostContent,
          itemCirclePostDate1, itemCirclePostDate2, itemCirclePostIsAuthentication1,
          itemCirclePostIsAuthentication2, itemCirclePostName1, itemCirclePostName2,
          itemCircleUserLayout1, itemCircleUserLayout2,
          circleDetails,
          del,
          detail,
          imgClickPraiseOrComment,
          layoutPraiseAndComment,
          nineGridView,
          postContent,
          postLocation,
          postPublishTime,
          postUserAvatar,
          postUserName,
          praiseContent,
          txtState,
          verticalCommentWidget,
          viewLine);
    }
    // getResourceName gives the full package:type/entry form, so a missing del is reported with a
    // name ending in :id/del rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding surfaces to callers as a NullPointerException
    // carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
