/*
 * Binds the activity_qualification_certificate layout to its LinearLayout root and four typed
 * descendants: an EditText, two RecyclerViews and a NavigationView. Both inflate overloads end in
 * bind, which looks each id up under the root and passes the results to the private constructor. A
 * missing id ends in a NullPointerException that names it.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityQualificationCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentCircleTopEdit;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  private ActivityQualificationCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentCircleTopEdit, @NonNull RecyclerView leftRecyclerView,
      @NonNull NavigationView navigationView, @NonNull RecyclerView rightRecyclerView) {
    this.rootView = rootView;
    this.fragmentCircleTopEdit = fragmentCircleTopEdit;
    this.leftRecyclerView = leftRecyclerView;
    this.navigationView = navigationView;
    this.rightRecyclerView = rightRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container turns the root's layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; attaching is done separately so that
    // root is always this layout's own view.
    View root = inflater.inflate(R.layout.activity_qualification_certificate, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationCertificateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The four lookups run in alphabetical order of id name. If left_recycler_view and
    // right_recycler_view were both absent, the error would name left_recycler_view, which is
    // checked first.
    missingId: {
      id = R.id.fragment_circle_top_edit;
      EditText fragmentCircleTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleTopEdit == null) {
        break missingId;
      }

      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all four
      // children were found.
      return new ActivityQualificationCertificateBinding((LinearLayout) rootView,
          fragmentCircleTopEdit, leftRecyclerView, navigationView, rightRecyclerView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
