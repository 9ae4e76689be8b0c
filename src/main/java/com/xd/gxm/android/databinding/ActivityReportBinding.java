/*
 * Binds the activity_report layout to its LinearLayout root and seven typed descendants, among
 * them a RecyclerView, an EditText and a Button. Both inflate overloads hand the new tree to bind,
 * which looks up each id in turn. bind either constructs the binding with all seven views or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Each field holds a view from the tree under rootView and is assigned once by the constructor,
   * so it never changes after bind returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button reportCommit;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final TextView reportNumber;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView uploadImage;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recyclerView,
      @NonNull Button reportCommit, @NonNull EditText reportContent,
      @NonNull TextView reportNumber, @NonNull TextView type, @NonNull TextView uploadImage) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.reportCommit = reportCommit;
    this.reportContent = reportContent;
    this.reportNumber = reportNumber;
    this.type = type;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root comes back unattached and without
   * container layout params.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional parent only guides layout params, and the
    // attach step below keeps root pointing at the inflated layout.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in alphabetical order of id. If report_commit and upload_image were
    // both missing, the exception would name report_commit.
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.report_commit;
      Button reportCommit = ViewBindings.findChildViewById(rootView, id);
      if (reportCommit == null) {
        break missingId;
      }

      id = R.id.report_content;
      EditText reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_number;
      TextView reportNumber = ViewBindings.findChildViewById(rootView, id);
      if (reportNumber == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.upload_image;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout, or it throws ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, navigationView, recyclerView,
          reportCommit, reportContent, reportNumber, type, uploadImage);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
