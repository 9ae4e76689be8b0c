/*
 * Binds the item_circle_new layout, a LinearLayout row with address, content, date and name text
 * views, a round image and a nested LinearLayout, to typed fields. inflate builds the tree without
 * letting the inflater attach it and passes it to bind. bind checks six child ids in a fixed order
 * and throws NullPointerException naming the first one it cannot find. Here itemCircleNews is a
 * child found by id, not an alias of the root.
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

public final class ItemCircleNewBinding implements ViewBinding {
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

  private ItemCircleNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCircleAddress, @NonNull TextView itemCircleContent,
      @NonNull TextView itemCircleDate, @NonNull RoundImageView itemCircleImage,
      @NonNull TextView itemCircleName, @NonNull LinearLayout itemCircleNews) {
    // The root is kept private and reached only through getRoot, while each child is a public
    // final field.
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
  public static ItemCircleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout itself; the manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just tried. For example, with
    // item_circle_date absent, address and content have passed, id equals R.id.item_circle_date,
    // and the exception names it.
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
      // This lookup searches below the root, so the nested layout must carry the item_circle_news
      // id itself; the root does not count as a match.
      LinearLayout itemCircleNews = ViewBindings.findChildViewById(rootView, id);
      if (itemCircleNews == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // six children were found.
      return new ItemCircleNewBinding((LinearLayout) rootView, itemCircleAddress, itemCircleContent,
          itemCircleDate, itemCircleImage, itemCircleName, itemCircleNews);
    }
    // Runs only after a break, turning the missing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
