/*
 * Binds the item_white_work_head layout: a LinearLayout root holding a CardView head_box and four
 * LinearLayout boxes, each paired with a TextView count. Either inflate overload inflates the
 * layout unattached, optionally adds it to parent, and then calls bind. bind resolves all nine
 * children one after another and constructs the holder only when every one is present. The first
 * absent child aborts with a NullPointerException carrying its resource name.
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

public final class ItemWhiteWorkHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryBox;

  @NonNull
  public final TextView deliveryCount;

  @NonNull
  public final CardView headBox;

  @NonNull
  public final LinearLayout meReadBox;

  @NonNull
  public final TextView meReadCount;

  @NonNull
  public final LinearLayout readMeBox;

  @NonNull
  public final TextView readMeCount;

  @NonNull
  public final LinearLayout relationBox;

  @NonNull
  public final TextView relationCount;

  private ItemWhiteWorkHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryBox, @NonNull TextView deliveryCount,
      @NonNull CardView headBox, @NonNull LinearLayout meReadBox, @NonNull TextView meReadCount,
      @NonNull LinearLayout readMeBox, @NonNull TextView readMeCount,
      @NonNull LinearLayout relationBox, @NonNull TextView relationCount) {
    this.rootView = rootView;
    this.deliveryBox = deliveryBox;
    this.deliveryCount = deliveryCount;
    this.headBox = headBox;
    this.meReadBox = meReadBox;
    this.meReadCount = meReadCount;
    this.readMeBox = readMeBox;
    this.readMeCount = readMeCount;
    this.relationBox = relationBox;
    this.relationCount = relationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteWorkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params generated by that
   * parent while leaving it unattached.
   */
  @NonNull
  public static ItemWhiteWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_white_work_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteWorkHeadBinding bind(@NonNull View rootView) {
    // Lookup order decides which ID appears in the error when several are absent. If both
    // delivery_box and relation_box are missing, only delivery_box is reported, because the first
    // break ends the block.
    int id;
    missingId: {
      id = R.id.delivery_box;
      LinearLayout deliveryBox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBox == null) {
        break missingId;
      }

      id = R.id.delivery_count;
      TextView deliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCount == null) {
        break missingId;
      }

      id = R.id.head_box;
      // head_box is bound as a CardView. If the view found under this ID is of another type, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      CardView headBox = ViewBindings.findChildViewById(rootView, id);
      if (headBox == null) {
        break missingId;
      }

      id = R.id.me_read_box;
      LinearLayout meReadBox = ViewBindings.findChildViewById(rootView, id);
      if (meReadBox == null) {
        break missingId;
      }

      id = R.id.me_read_count;
      TextView meReadCount = ViewBindings.findChildViewById(rootView, id);
      if (meReadCount == null) {
        break missingId;
      }

      id = R.id.read_me_box;
      LinearLayout readMeBox = ViewBindings.findChildViewById(rootView, id);
      if (readMeBox == null) {
        break missingId;
      }

      id = R.id.read_me_count;
      TextView readMeCount = ViewBindings.findChildViewById(rootView, id);
      if (readMeCount == null) {
        break missingId;
      }

      id = R.id.relation_box;
      LinearLayout relationBox = ViewBindings.findChildViewById(rootView, id);
      if (relationBox == null) {
        break missingId;
      }

      // The resource ID keeps its capital C in relation_Count, and it is still exposed as the
      // field relationCount.
      id = R.id.relation_Count;
      TextView relationCount = ViewBindings.findChildViewById(rootView, id);
      if (relationCount == null) {
        break missingId;
      }

      return new ItemWhiteWorkHeadBinding((LinearLayout) rootView, deliveryBox, deliveryCount,
          headBox, meReadBox, meReadCount, readMeBox, readMeCount, relationBox, relationCount);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
