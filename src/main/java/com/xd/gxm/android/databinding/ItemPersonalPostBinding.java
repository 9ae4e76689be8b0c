/*
 * Binds the item_personal_post layout, whose root is a CardView. inflate builds the tree and hands
 * the root to bind. bind looks up ten children by ID, in the order written, stores each in a final
 * field, and also exposes the root itself as personPost. The first ID that cannot be found ends
 * binding with a NullPointerException naming it, so every field of a returned instance holds a
 * view.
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
import com.xd.gxm.android.view.FlexBoxView;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemPersonalPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout blueWorkerLayout;

  @NonNull
  public final FlexBoxView flexBoxView;

  @NonNull
  public final TextView itemPostDescr;

  @NonNull
  public final TextView itemPostName;

  @NonNull
  public final TextView itemWorkAddress;

  @NonNull
  public final TextView itemWorkUsername;

  @NonNull
  public final TextView itemWorkVf;

  @NonNull
  public final CardView personPost;

  @NonNull
  public final RoundImageView workAvatar;

  @NonNull
  public final TextView workCommunication;

  @NonNull
  public final TextView workDial;

  private ItemPersonalPostBinding(@NonNull CardView rootView,
      @NonNull LinearLayout blueWorkerLayout, @NonNull FlexBoxView flexBoxView,
      @NonNull TextView itemPostDescr, @NonNull TextView itemPostName,
      @NonNull TextView itemWorkAddress, @NonNull TextView itemWorkUsername,
      @NonNull TextView itemWorkVf, @NonNull CardView personPost,
      @NonNull RoundImageView workAvatar, @NonNull TextView workCommunication,
      @NonNull TextView workDial) {
    this.rootView = rootView;
    this.blueWorkerLayout = blueWorkerLayout;
    this.flexBoxView = flexBoxView;
    this.itemPostDescr = itemPostDescr;
    this.itemPostName = itemPostName;
    this.itemWorkAddress = itemWorkAddress;
    this.itemWorkUsername = itemWorkUsername;
    this.itemWorkVf = itemWorkVf;
    this.personPost = personPost;
    this.workAvatar = workAvatar;
    this.workCommunication = workCommunication;
    this.workDial = workDial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater itself never attaches the view; the
    // parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_personal_post, parent, false);
    // If this is true while parent is null, the addView call below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a lookup returns null, the break carries the failing ID
    // to the code after this block.
    missingId: {
      id = R.id.blue_worker_layout;
      // findChildViewById returns a generic type, so the cast happens on assignment; a view with
      // this ID that is not a LinearLayout throws ClassCastException here rather than returning
      // null.
      LinearLayout blueWorkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueWorkerLayout == null) {
        break missingId;
      }

      id = R.id.flex_box_view;
      FlexBoxView flexBoxView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxView == null) {
        break missingId;
      }

      id = R.id.item_post_descr;
      TextView itemPostDescr = ViewBindings.findChildViewById(rootView, id);
      if (itemPostDescr == null) {
        break missingId;
      }

      id = R.id.item_post_name;
      TextView itemPostName = ViewBindings.findChildViewById(rootView, id);
      if (itemPostName == null) {
        break missingId;
      }

      id = R.id.item_work_address;
      TextView itemWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAddress == null) {
        break missingId;
      }

      id = R.id.item_work_username;
      TextView itemWorkUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkUsername == null) {
        break missingId;
      }

      id = R.id.item_work_vf;
      TextView itemWorkVf = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkVf == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step has no failure case apart from the cast.
      CardView personPost = (CardView) rootView;

      id = R.id.work_avatar;
      RoundImageView workAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workAvatar == null) {
        break missingId;
      }

      id = R.id.work_communication;
      TextView workCommunication = ViewBindings.findChildViewById(rootView, id);
      if (workCommunication == null) {
        break missingId;
      }

      id = R.id.work_dial;
      TextView workDial = ViewBindings.findChildViewById(rootView, id);
      if (workDial == null) {
        break missingId;
      }

      return new ItemPersonalPostBinding((CardView) rootView, blueWorkerLayout, flexBoxView,
          itemPostDescr, itemPostName, itemWorkAddress, itemWorkUsername, itemWorkVf, personPost,
          workAvatar, workCommunication, workDial);
    }
    // Example: if every view up to item_work_vf is present but work_avatar is missing, id is
    // R.id.work_avatar here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
