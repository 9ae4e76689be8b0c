/*
 * Binds a news-style list item with a LinearLayout root to six typed child views: address,
 * content, date, image, name and an inner news layout. inflate creates the view tree and hands it
 * to bind. bind checks each child in declaration order and either returns a fully populated
 * binding or throws for the first ID it could not find. All fields are final and set once in the
 * private constructor.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.RoundImageView;

public final class ItemCircleNewSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCircleAddress;

  @NonNull
  public final TextView itemCircleContent;

  @NonNull
  public final TextView itemCircleDate;

  @NonNull
  public final RoundImageView itemCircleImage;

  @NonNull
  public final TextView itemCircleName;

  @NonNull
  public final LinearLayout itemCircleNews;

  /**
   * Only bind calls this, and only after all six lookups returned non-null views.
   */
  private ItemCircleNewSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCircleAddress, @NonNull TextView itemCircleContent,
      @NonNull TextView itemCircleDate, @NonNull RoundImageView itemCircleImage,
      @NonNull TextView itemCircleName, @NonNull LinearLayout itemCircleNews) {
    this.rootView = rootView;
    this.itemCircleAddress = itemCircleAddress;
    this.itemCircleContent = itemCircleContent;
    this.itemCircleDate = itemCircleDate;
    this.itemCircleImage = itemCircleImage;
    this.itemCircleName = itemCircleName;
    this.itemCircleNews = itemCircleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleNewSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attachment, so the caller owns the root and must place
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleNewSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params without
    // adding the view. addView does the attaching, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_new_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleNewSkeletonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the first missing one can be reported.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failing view and skips
    // every later lookup. For example, if item_circle_date and item_circle_name are both absent,
    // only item_circle_date is reported.
    missingId: {
      id = R.id.item_circle_address;
      TextView itemCircleAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleAddress == null) {
        break missingId;
      }

      id = R.id.item_circle_content;
      TextView itemCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleContent == null) {
        break missingId;
      }

      id = R.id.item_circle_date;
      TextView itemCircleDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleDate == null) {
        break missingId;
      }

      id = R.id.item_circle_image;
      RoundImageView itemCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleImage == null) {
        break missingId;
      }

      id = R.id.item_circle_name;
      TextView itemCircleName = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleName == null) {
        break missingId;
      }

      id = R.id.item_circle_news;
      // The news layout is searched for as a child by its own ID, not taken from the root.
      LinearLayout itemCircleNews = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleNews == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of any other
      // type throws ClassCastException here instead of the missing-view error.
      return new ItemCircleNewSkeletonBinding((LinearLayout) rootView, itemCircleAddress,
          itemCircleContent, itemCircleDate, itemCircleImage, itemCircleName, itemCircleNews);
    }
    // At this point id names the first child that was not found, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
