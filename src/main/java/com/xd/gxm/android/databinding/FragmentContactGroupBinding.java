/*
 * Binds the fragment_contact_group layout, whose FrameLayout root holds a single
 * PinnedHeaderRecyclerView. inflate loads the XML and passes the root to bind. bind finds that one
 * view by id and builds the binding, or throws a NullPointerException naming the id when it is
 * absent.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.pinnedheader.PinnedHeaderRecyclerView;

public final class FragmentContactGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id pinned_header_recycle_view; the field keeps the same Recycle spelling, so a
   * search for RecyclerView alone misses it.
   */
  @NonNull
  public final PinnedHeaderRecyclerView pinnedHeaderRecycleView;

  private FragmentContactGroupBinding(@NonNull FrameLayout rootView,
      @NonNull PinnedHeaderRecyclerView pinnedHeaderRecycleView) {
    this.rootView = rootView;
    this.pinnedHeaderRecycleView = pinnedHeaderRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's FrameLayout root. With
    // attachToParent true, that root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_contact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactGroupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.pinned_header_recycle_view;
      PinnedHeaderRecyclerView pinnedHeaderRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedHeaderRecycleView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, the root type of this layout, or this cast throws
      // ClassCastException.
      return new FragmentContactGroupBinding((FrameLayout) rootView, pinnedHeaderRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
