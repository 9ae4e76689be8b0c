/*
 * Gives typed access to the views of the activity_publish layout. Both inflate overloads build the
 * view tree from that layout resource and pass it to bind. bind looks up twenty-one descendants of
 * the root by id, and the private constructor stores them in final public fields. Whether a caller
 * starts from a LayoutInflater or from an already inflated view, the path ends in bind, so a
 * missing id fails the same way everywhere. The object keeps no other state, and its fields and
 * getRoot all point into the one view tree it was built from.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.gxm.android.R;
import com.xd.gxm.android.view.NavigationView;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which hands it out as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind throws
   * before constructing the object if any lookup fails.
   */
  @NonNull
  public final RelativeLayout activityPostAddress;

  @NonNull
  public final RelativeLayout activityPostEducate;

  @NonNull
  public final RelativeLayout activityPostWorkLife;

  @NonNull
  public final Button addPostSubmit;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout companyContent;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final TextView descr;

  @NonNull
  public final TextView educate;

  /**
   * An app-specific view class, which bind finds with the same generic lookup it uses for the
   * platform widgets.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView salaryNumber;

  @NonNull
  public final RelativeLayout salaryRange;

  @NonNull
  public final RelativeLayout selectCompay;

  @NonNull
  public final RelativeLayout selectPost;

  @NonNull
  public final RelativeLayout selectSkillTag;

  @NonNull
  public final TextView skillTag;

  @NonNull
  public final TextView workLifeText;

  /**
   * Private, so bind is the only place an instance is made; it copies its arguments without
   * checking them and relies on bind having already rejected nulls.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityPostAddress, @NonNull RelativeLayout activityPostEducate,
      @NonNull RelativeLayout activityPostWorkLife, @NonNull Button addPostSubmit,
      @NonNull TextView address, @NonNull LinearLayout bottomButton, @NonNull TextView cateName,
      @NonNull Button closeBtn, @NonNull LinearLayout companyContent,
      @NonNull TextView companyName, @NonNull LinearLayout contentBox, @NonNull TextView descr,
      @NonNull TextView educate, @NonNull NavigationView navigationView,
      @NonNull TextView salaryNumber, @NonNull RelativeLayout salaryRange,
      @NonNull RelativeLayout selectCompay, @NonNull RelativeLayout selectPost,
      @NonNull RelativeLayout selectSkillTag, @NonNull TextView skillTag,
      @NonNull TextView workLifeText) {
    this.rootView = rootView;
    this.activityPostAddress = activityPostAddress;
    this.activityPostEducate = activityPostEducate;
    this.activityPostWorkLife = activityPostWorkLife;
    this.addPostSubmit = addPostSubmit;
    this.address = address;
    this.bottomButton = bottomButton;
    this.cateName = cateName;
    this.closeBtn = closeBtn;
    this.companyContent = companyContent;
    this.companyName = companyName;
    this.contentBox = contentBox;
    this.descr = descr;
    this.educate = educate;
    this.navigationView = navigationView;
    this.salaryNumber = salaryNumber;
    this.salaryRange = salaryRange;
    this.selectCompay = selectCompay;
    this.selectPost = selectPost;
    this.selectSkillTag = selectSkillTag;
    this.skillTag = skillTag;
    this.workLifeText = workLifeText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type; this is the top of
   * the tree that every field belongs to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container turns the root's layout
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and attaching is done by hand below so that root stays the inflated layout rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the single error path below while id still
    // names the view that failed. Only a run in which all lookups succeed reaches the return
    // inside it.
    missingId: {
      // Ids are checked in alphabetical order of name, which only decides which one is reported
      // when several are missing: with both address and cate_name absent, the message names
      // address.
      id = R.id.activity_post_address;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its result type comes from this variable, so a view of another class here throws
      // ClassCastException instead of reaching the null check.
      RelativeLayout activityPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (activityPostAddress == null) {
        break missingId;
      }

      id = R.id.activity_post_educate;
      RelativeLayout activityPostEducate = ViewBindings.findChildViewById(rootView, id);
      if (activityPostEducate == null) {
        break missingId;
      }

      id = R.id.activity_post_work_life;
      RelativeLayout activityPostWorkLife = ViewBindings.findChildViewById(rootView, id);
      if (activityPostWorkLife == null) {
        break missingId;
      }

      id = R.id.add_post_submit;
      Button addPostSubmit = ViewBindings.findChildViewById(rootView, id);
      if (addPostSubmit == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cate_name;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.company_content;
      LinearLayout companyContent = ViewBindings.findChildViewById(rootView, id);
      if (companyContent == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content_box;
      LinearLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.descr;
      TextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.educate;
      TextView educate = ViewBindings.findChildViewById(rootView, id);
      if (educate == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.salary_number;
      TextView salaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (salaryNumber == null) {
        break missingId;
      }

      id = R.id.salary_range;
      RelativeLayout salaryRange = ViewBindings.findChildViewById(rootView, id);
      if (salaryRange == null) {
        break missingId;
      }

      id = R.id.select_compay;
      RelativeLayout selectCompay = ViewBindings.findChildViewById(rootView, id);
      if (selectCompay == null) {
        break missingId;
      }

      id = R.id.select_post;
      RelativeLayout selectPost = ViewBindings.findChildViewById(rootView, id);
      if (selectPost == null) {
        break missingId;
      }

      id = R.id.select_skill_tag;
      RelativeLayout selectSkillTag = ViewBindings.findChildViewById(rootView, id);
      if (selectSkillTag == null) {
        break missingId;
      }

      id = R.id.skill_tag;
      TextView skillTag = ViewBindings.findChildViewById(rootView, id);
      if (skillTag == null) {
        break missingId;
      }

      id = R.id.work_life_text;
      TextView workLifeText = ViewBindings.findChildViewById(rootView, id);
      if (workLifeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityPublishBinding((LinearLayout) rootView, activityPostAddress,
          activityPostEducate, activityPostWorkLife, addPostSubmit, address, bottomButton, cateName,
          closeBtn, companyContent, companyName, contentBox, descr, educate, navigationView,
          salaryNumber, salaryRange, selectCompay, selectPost, selectSkillTag, skillTag,
          workLifeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in the layout rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
