/*
 * Holds the views of the popup_friend_info layout: a CardView root, two LinearLayout boxes and
 * seven TextViews. inflate builds the tree and delegates to bind, which looks up each of the nine
 * children by id in a fixed order and builds the holder only when every one is found; otherwise it
 * throws and names the first missing id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class PopupFriendInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addBlackList;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView collection1;

  @NonNull
  public final LinearLayout contentBox1;

  @NonNull
  public final LinearLayout contentBox2;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView report1;

  @NonNull
  public final TextView setRemarks;

  private PopupFriendInfoBinding(@NonNull CardView rootView, @NonNull TextView addBlackList,
      @NonNull TextView collection, @NonNull TextView collection1,
      @NonNull LinearLayout contentBox1, @NonNull LinearLayout contentBox2, @NonNull TextView del,
      @NonNull TextView report, @NonNull TextView report1, @NonNull TextView setRemarks) {
    this.rootView = rootView;
    this.addBlackList = addBlackList;
    this.collection = collection;
    this.collection1 = collection1;
    this.contentBox1 = contentBox1;
    this.contentBox2 = contentBox2;
    this.del = del;
    this.report = report;
    this.report1 = report1;
    this.setRemarks = setRemarks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; it is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_friend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFriendInfoBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup fails and the labeled break leaves
    // the block, it holds the id that was missing. For example, if add_black_list and collection
    // are found but collection1 is not, the sequence stops there, the six later lookups never run,
    // and the message names collection1.
    int id;
    missingId: {
      id = R.id.add_black_list;
      TextView addBlackList = ViewBindings.findChildViewById(rootView, id);
      if (addBlackList == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection1;
      TextView collection1 = ViewBindings.findChildViewById(rootView, id);
      if (collection1 == null) {
        break missingId;
      }

      id = R.id.content_box1;
      LinearLayout contentBox1 = ViewBindings.findChildViewById(rootView, id);
      if (contentBox1 == null) {
        break missingId;
      }

      id = R.id.content_box2;
      LinearLayout contentBox2 = ViewBindings.findChildViewById(rootView, id);
      if (contentBox2 == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report1;
      TextView report1 = ViewBindings.findChildViewById(rootView, id);
      if (report1 == null) {
        break missingId;
      }

      id = R.id.set_remarks;
      TextView setRemarks = ViewBindings.findChildViewById(rootView, id);
      if (setRemarks == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root is cast to CardView, which
      // throws ClassCastException for any other root type.
      return new PopupFriendInfoBinding((CardView) rootView, addBlackList, collection, collection1,
          contentBox1, contentBox2, del, report, report1, setRemarks);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
