/*
 * Binds the views of the activity_company_welfare_detail layout to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up thirteen views by id and only then
 * calls the private constructor. A binding therefore either holds every view, all non-null, or is
 * never created, because any failed lookup ends in an exception. The fields are final, so a
 * binding stays tied to the one view tree it was made from, which callers reach through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

/**
 * Pick welfare items by group.
 */
public final class ActivityCompanyWelfareDetailBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final RecyclerView insurance;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RecyclerView extraMoney;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final RecyclerView vacation;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final RecyclerView allowance;

  @NonNull
  public final TextView customTag;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityCompanyWelfareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TabLayout tabLayout,
      @NonNull NestedScrollView scrollView, @NonNull CardView cardView1,
      @NonNull RecyclerView insurance, @NonNull CardView cardView2,
      @NonNull RecyclerView extraMoney, @NonNull CardView cardView3, @NonNull RecyclerView vacation,
      @NonNull CardView cardView4, @NonNull RecyclerView allowance, @NonNull TextView customTag,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.tabLayout = tabLayout;
    this.scrollView = scrollView;
    this.cardView1 = cardView1;
    this.insurance = insurance;
    this.cardView2 = cardView2;
    this.extraMoney = extraMoney;
    this.cardView3 = cardView3;
    this.vacation = vacation;
    this.cardView4 = cardView4;
    this.allowance = allowance;
    this.customTag = customTag;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same LinearLayout that bind received; an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCompanyWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityCompanyWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching by hand below means inflate returns the layout root, which is what bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_company_welfare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWelfareDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in this fixed order and the first missing view wins. For example, if both
    // tab_layout and custom_tag are absent, id holds R.id.tab_layout when control leaves the
    // block.
    missingId: {
      id = R.id.navigation_view;
      // The result type of findChildViewById comes from the variable. A view with this id but of
      // another class fails with ClassCastException rather than breaking out.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.insurance;
      RecyclerView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.extra_money;
      RecyclerView extraMoney = ViewBindings.findChildViewById(rootView, id);
      if (extraMoney == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.vacation;
      RecyclerView vacation = ViewBindings.findChildViewById(rootView, id);
      if (vacation == null) {
        break missingId;
      }

      id = R.id.card_view4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.allowance;
      RecyclerView allowance = ViewBindings.findChildViewById(rootView, id);
      if (allowance == null) {
        break missingId;
      }

      id = R.id.custom_tag;
      TextView customTag = ViewBindings.findChildViewById(rootView, id);
      if (customTag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the return skips the code after the
      // block.
      return new ActivityCompanyWelfareDetailBinding((LinearLayout) rootView, navigationView,
          tabLayout, scrollView, cardView1, insurance, cardView2, extraMoney, cardView3, vacation,
          cardView4, allowance, customTag, recyclerView);
    }
    // Only reached by a break, so id is the first missing view. getResourceName turns it into a
    // readable name, such as one ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a mismatched layout fails as
    // soon as the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
