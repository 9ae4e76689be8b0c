/*
 * Binds six views of the fragment_add_circle_three layout to public fields: an ImageView, a
 * CardView, a RoundImageView, a TextView and two Buttons. inflate creates the layout and passes
 * its root to bind, which searches below that root for each id in turn. bind builds the binding
 * only if all six are present, and otherwise throws, naming the first absent id.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.RoundImageView;

public final class FragmentAddCircleThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView QRCode;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundImageView circleAvatar;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final Button fragmentCircleSave;

  @NonNull
  public final Button fragmentCircleShare;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private FragmentAddCircleThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView QRCode,
      @NonNull CardView cardView, @NonNull RoundImageView circleAvatar,
      @NonNull TextView circleName, @NonNull Button fragmentCircleSave,
      @NonNull Button fragmentCircleShare) {
    this.rootView = rootView;
    this.QRCode = QRCode;
    this.cardView = cardView;
    this.circleAvatar = circleAvatar;
    this.circleName = circleName;
    this.fragmentCircleSave = fragmentCircleSave;
    this.fragmentCircleShare = fragmentCircleShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCircleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCircleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. If attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_circle_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCircleThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.QR_code;
      ImageView QRCode = ViewBindings.findChildViewById(rootView, id);
      if (QRCode == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circle_avatar;
      RoundImageView circleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (circleAvatar == null) {
        break missingId;
      }

      // circle_name is also an id in FragmentAddCircleOneBinding's layout, but the search stays
      // inside this rootView, so the view returned is this layout's own, typed here as TextView.
      id = R.id.circle_name;
      TextView circleName = ViewBindings.findChildViewById(rootView, id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.fragment_circle_save;
      Button fragmentCircleSave = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleSave == null) {
        break missingId;
      }

      id = R.id.fragment_circle_share;
      Button fragmentCircleShare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCircleShare == null) {
        break missingId;
      }

      return new FragmentAddCircleThreeBinding((LinearLayout) rootView, QRCode, cardView,
          circleAvatar, circleName, fragmentCircleSave, fragmentCircleShare);
    }
    // Example: if card_view is absent, QR_code was found first, id still equals R.id.card_view,
    // and the message ends with the full resource name ending in id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
