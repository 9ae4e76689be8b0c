/*
 * Binds the dialog_loading layout, a RelativeLayout root with a LoadCircleView progress indicator
 * and a loading TextView. bind looks up those two children and fills a third field from the root.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.LoadCircleView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadCircleView loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout navigationBackground;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadCircleView loadingProgress, @NonNull TextView loadingText,
      @NonNull RelativeLayout navigationBackground) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.navigationBackground = navigationBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can fail here. The first null leaves id set to loading_progress or
    // loading_text for the error below.
    missingId: {
      id = R.id.loading_progress;
      LoadCircleView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is reused for this field rather than searched for, so this step cannot fail and
      // navigationBackground is always the same object that getRoot returns.
      RelativeLayout navigationBackground = (RelativeLayout) rootView;

      return new DialogLoadingBinding((RelativeLayout) rootView, loadingProgress, loadingText,
          navigationBackground);
    }
    // For example, if loading_text is absent, the message ends with id/loading_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
