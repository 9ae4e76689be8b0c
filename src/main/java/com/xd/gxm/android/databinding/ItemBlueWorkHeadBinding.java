/*
 * Binds the item_blue_work_head layout: a LinearLayout root with a CardView and three LinearLayout
 * and TextView pairs, me_read, read_me and relation. bind checks the seven children in order and
 * throws a NullPointerException with the first missing id's resource name. Otherwise it passes
 * them all to the private constructor. The inflate overloads inflate the layout and hand it to
 * bind.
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

public final class ItemBlueWorkHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the CardView in the black list item, this one is a child found by id, not the root.
   */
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

  private ItemBlueWorkHeadBinding(@NonNull LinearLayout rootView, @NonNull CardView headBox,
      @NonNull LinearLayout meReadBox, @NonNull TextView meReadCount,
      @NonNull LinearLayout readMeBox, @NonNull TextView readMeCount,
      @NonNull LinearLayout relationBox, @NonNull TextView relationCount) {
    this.rootView = rootView;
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
  public static ItemBlueWorkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_blue_work_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueWorkHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.head_box;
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

      // Uses the identifier relation_Count with a capital C; a layout id spelled relation_count
      // would be a different resource and would not satisfy this lookup.
      id = R.id.relation_Count;
      TextView relationCount = ViewBindings.findChildViewById(rootView, id);
      if (relationCount == null) {
        break missingId;
      }

      // All seven locals are non-null here. The root cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new ItemBlueWorkHeadBinding((LinearLayout) rootView, headBox, meReadBox, meReadCount,
          readMeBox, readMeCount, relationBox, relationCount);
    }
    // For example, a layout lacking read_me_box passes the first three checks and reaches here
    // with id set to R.id.read_me_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
