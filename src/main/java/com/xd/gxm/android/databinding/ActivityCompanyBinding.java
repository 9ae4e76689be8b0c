/*
 * Holds typed references to the views of the activity_company layout so callers can reach them
 * without repeated id lookups. Both inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. All view fields are final and set once by the private constructor,
 * so any instance that exists holds every view.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xd.gxm.android.R;

/**
 * Instances come only from bind, because the constructor is private; bind is therefore the one
 * place that decides whether a view tree is complete enough to wrap.
 */
public final class ActivityCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView circleInformationCollect;

    @NonNull
    public final ImageView circleInformationReport;

    @NonNull
    public final ImageView circleInformationShare;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final TextView companyAddress;

    @NonNull
    public final TextView companyAddress1;

    @NonNull
    public final TextView companyAddressName;

    @NonNull
    public final TextView companyAge;

    @NonNull
    public final TextView companyEducation;

    @NonNull
    public final TextView companyIntroductionName;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView companyNumber;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout navigationBackground;

    @NonNull
    public final TextView navigationCenterText;

    @NonNull
    public final TextView navigationLeftText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Parameters follow the same order as the fields, and bind passes its locals in this order.
     * Many neighbouring parameters are TextViews, so swapping two of them would still compile but
     * would leave a field pointing at the wrong view.
     */
    private ActivityCompanyBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView circleInformationCollect, @NonNull ImageView circleInformationReport,
            @NonNull ImageView circleInformationShare, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull TextView companyAddress, @NonNull TextView companyAddress1,
            @NonNull TextView companyAddressName, @NonNull TextView companyAge,
            @NonNull TextView companyEducation, @NonNull TextView companyIntroductionName,
            @NonNull TextView companyName, @NonNull TextView companyNumber,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout navigationBackground,
            @NonNull TextView navigationCenterText, @NonNull TextView navigationLeftText,
            @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.circleInformationCollect = circleInformationCollect;
        this.circleInformationReport = circleInformationReport;
        this.circleInformationShare = circleInformationShare;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.companyAddress = companyAddress;
        this.companyAddress1 = companyAddress1;
        this.companyAddressName = companyAddressName;
        this.companyAge = companyAge;
        this.companyEducation = companyEducation;
        this.companyIntroductionName = companyIntroductionName;
        this.companyName = companyName;
        this.companyNumber = companyNumber;
        this.coordinatorLayout = coordinatorLayout;
        this.navigationBackground = navigationBackground;
        this.navigationCenterText = navigationCenterText;
        this.navigationLeftText = navigationLeftText;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view that was given to bind, which after inflate is the top view of
        // the inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the root's layout parameters from the
        // XML are not resolved against any container; the caller places the root itself, for
        // example as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that the inflater returns the layout's own root rather than the
        // parent. bind then receives that root and can search it, while a non-null parent still
        // supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_company, parent, false);
        if (attachToParent) {
            // Attaching is done here, separately from inflation, which requires a non-null parent
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the failing lookup.
        // The return at the end of the block runs only on full success, so the lines after the
        // block run only when a view is missing.
        missingId: {
            id = R.id.app_bar_layout;
            // Lookups run in this order, and the first missing view ends binding. For example, if
            // both company_name and tab_layout are absent, the error names company_name, because
            // its check comes first.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.circle_information_collect;
            ImageView circleInformationCollect = ViewBindings.findChildViewById(rootView, id);
            if (circleInformationCollect == null) {
                break missingId;
            }

            id = R.id.circle_information_report;
            ImageView circleInformationReport = ViewBindings.findChildViewById(rootView, id);
            if (circleInformationReport == null) {
                break missingId;
            }

            id = R.id.circle_information_share;
            ImageView circleInformationShare = ViewBindings.findChildViewById(rootView, id);
            if (circleInformationShare == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            // The declared local type tells the generic lookup what to return. A view found under
            // this id but of another class fails with a ClassCastException, not with the
            // missing-view error below.
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.company_address;
            TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
            if (companyAddress == null) {
                break missingId;
            }

            id = R.id.company_address1;
            TextView companyAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (companyAddress1 == null) {
                break missingId;
            }

            id = R.id.company_address_name;
            TextView companyAddressName = ViewBindings.findChildViewById(rootView, id);
            if (companyAddressName == null) {
                break missingId;
            }

            id = R.id.company_age;
            TextView companyAge = ViewBindings.findChildViewById(rootView, id);
            if (companyAge == null) {
                break missingId;
            }

            id = R.id.company_education;
            TextView companyEducation = ViewBindings.findChildViewById(rootView, id);
            if (companyEducation == null) {
                break missingId;
            }

            id = R.id.company_introduction_name;
            TextView companyIntroductionName = ViewBindings.findChildViewById(rootView, id);
            if (companyIntroductionName == null) {
                break missingId;
            }

            id = R.id.company_name;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.company_number;
            TextView companyNumber = ViewBindings.findChildViewById(rootView, id);
            if (companyNumber == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.navigation_background;
            RelativeLayout navigationBackground = ViewBindings.findChildViewById(rootView, id);
            if (navigationBackground == null) {
                break missingId;
            }

            id = R.id.navigation_center_text;
            TextView navigationCenterText = ViewBindings.findChildViewById(rootView, id);
            if (navigationCenterText == null) {
                break missingId;
            }

            id = R.id.navigation_left_text;
            TextView navigationLeftText = ViewBindings.findChildViewById(rootView, id);
            if (navigationLeftText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The RecyclerView is only found and stored here, so the caller still has to give it a
            // layout manager and adapter before it shows any items.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only after all twenty lookups have returned non-null, which is what lets
            // every field keep its NonNull promise.
            return new ActivityCompanyBinding((LinearLayout) rootView, appBarLayout,
                    circleInformationCollect, circleInformationReport, circleInformationShare,
                    collapsingToolbarLayout, companyAddress, companyAddress1, companyAddressName,
                    companyAge, companyEducation, companyIntroductionName, companyName, companyNumber,
                    coordinatorLayout, navigationBackground, navigationCenterText, navigationLeftText,
                    recyclerView, tabLayout);
        }
        // Turns the numeric id back into its full resource name, of the form package:id/entry, so
        // the message reads, for example, "Missing required view with ID: …:id/tab_layout" rather
        // than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and inflate never receive a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
