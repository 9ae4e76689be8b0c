/*
 * Binds the item_industry layout, exposing an industry name TextView, a line View and a
 * RecyclerView, plus the RelativeLayout root again as itemContactLayout. bind looks up
 * industry_name, item_contact_line and recycler_view in that order and throws naming the first one
 * not found. inflate routes every new view through bind.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;

public final class ItemIndustryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView industryName;

  @NonNull
  public final RelativeLayout itemContactLayout;

  @NonNull
  public final View itemContactLine;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemIndustryBinding(@NonNull RelativeLayout rootView, @NonNull TextView industryName,
      @NonNull RelativeLayout itemContactLayout, @NonNull View itemContactLine,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.industryName = industryName;
    this.itemContactLayout = itemContactLayout;
    this.itemContactLine = itemContactLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens below, and with attachToParent true
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.industry_name;
      TextView industryName = ViewBindings.findChildViewById(rootView, id);
      if (industryName == null) {
        break missingId;
      }

      // itemContactLayout is taken from rootView itself, so unlike the other fields it needs no
      // lookup and no missing check. It and getRoot return one object.
      RelativeLayout itemContactLayout = (RelativeLayout) rootView;

      id = R.id.item_contact_line;
      View itemContactLine = ViewBindings.findChildViewById(rootView, id);
      if (itemContactLine == null) {
        break missingId;
      }

      // If industry_name and item_contact_line are found but recycler_view is not, id now holds
      // R.id.recycler_view, and that is the name in the exception.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemIndustryBinding((RelativeLayout) rootView, industryName, itemContactLayout,
          itemContactLine, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
