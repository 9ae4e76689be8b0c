/*
 * Inflates fragment_circle_head_view and collects seven required descendant views into final
 * fields, following the same inflate-then-bind path as the other bindings. bind looks the IDs up
 * in the order the fields are declared and either returns a complete instance or throws naming the
 * first missing ID. The three count IDs and fragment_circle_head_view are shared with
 * FragmentCircleBinding, but this class resolves them only under its own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class FragmentCircleHeadViewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that type; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fragmentCircleHeadCard;

  @NonNull
  public final LinearLayout fragmentCircleHeadMsg;

  @NonNull
  public final LinearLayout fragmentCircleHeadView;

  @NonNull
  public final RecyclerView headerRecycleView;

  @NonNull
  public final TextView itemCircleCreateCount;

  @NonNull
  public final TextView itemCircleJoinCount;

  @NonNull
  public final TextView itemCircleManagerCount;

  /**
   * Reached only from bind after all seven lookups succeed; the argument order must match that
   * call, since the three count TextViews and the two LinearLayouts could be swapped without a
   * compile error.
   */
  private FragmentCircleHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fragmentCircleHeadCard, @NonNull LinearLayout fragmentCircleHeadMsg,
      @NonNull LinearLayout fragmentCircleHeadView, @NonNull RecyclerView headerRecycleView,
      @NonNull TextView itemCircleCreateCount, @NonNull TextView itemCircleJoinCount,
      @NonNull TextView itemCircleManagerCount) {
    this.rootView = rootView;
    this.fragmentCircleHeadCard = fragmentCircleHeadCard;
    this.fragmentCircleHeadMsg = fragmentCircleHeadMsg;
    this.fragmentCircleHeadView = fragmentCircleHeadView;
    this.headerRecycleView = headerRecycleView;
    this.itemCircleCreateCount = itemCircleCreateCount;
    this.itemCircleJoinCount = itemCircleJoinCount;
    this.itemCircleManagerCount = itemCircleManagerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters and never attaches; addView does that,
   * so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentCircleHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleHeadViewBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path below still knows which lookup failed.
    int id;
    missingId: {
      id = R.id.fragment_circle_head_card;
      CardView fragmentCircleHeadCard = ViewBindings.findChildViewById(rootView, id);
      // If fragment_circle_head_card is missing, the break happens at once with id set to its ID,
      // and none of the other six views is searched.
      if (fragmentCircleHeadCard == null) {
        break missingId;
      }

      id = R.id.fragment_circle_head_msg;
      LinearLayout fragmentCircleHeadMsg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleHeadMsg == null) {
        break missingId;
      }

      id = R.id.fragment_circle_head_view;
      LinearLayout fragmentCircleHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleHeadView == null) {
        break missingId;
      }

      id = R.id.header_recycle_view;
      RecyclerView headerRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycleView == null) {
        break missingId;
      }

      id = R.id.item_circle_create_count;
      TextView itemCircleCreateCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleCreateCount == null) {
        break missingId;
      }

      id = R.id.item_circle_join_count;
      TextView itemCircleJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleJoinCount == null) {
        break missingId;
      }

      id = R.id.item_circle_manager_count;
      TextView itemCircleManagerCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleManagerCount == null) {
        break missingId;
      }

      return new FragmentCircleHeadViewBinding((LinearLayout) rootView, fragmentCircleHeadCard,
          fragmentCircleHeadMsg, fragmentCircleHeadView, headerRecycleView, itemCircleCreateCount,
          itemCircleJoinCount, itemCircleManagerCount);
    }
    // The resource name, in the form package:id/entry, is what appears in the
    // NullPointerException, so a failure points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
