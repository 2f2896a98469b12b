/*
 * Gathers the children of a FeaturedView root: five included layouts, each wrapped in its own
 * binding, plus a SwipeRefreshLayout. bind walks them in a fixed order: alert bar, app bar,
 * featured page, no-network bar, sub alert bar, then the swipe layout. It binds each include as
 * soon as its container is found and stops at the first missing ID.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;
import com.peltador.crosswordlib.view.FeaturedView;

public final class ContentMainBinding implements ViewBinding {
    public final AlertBarBinding alertBar;
    public final AppBarMainBinding appBarMain;
    public final FeaturedPageLayoutBinding featuredPageLayout;
    public final NoNetworkBarBinding noNetworkBar;
    private final FeaturedView rootView;
    public final SubAlertBarBinding subAlertBar;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ContentMainBinding(FeaturedView featuredView, AlertBarBinding alertBarBinding, AppBarMainBinding appBarMainBinding, FeaturedPageLayoutBinding featuredPageLayoutBinding, NoNetworkBarBinding noNetworkBarBinding, SubAlertBarBinding subAlertBarBinding, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = featuredView;
        this.alertBar = alertBarBinding;
        this.appBarMain = appBarMainBinding;
        this.featuredPageLayout = featuredPageLayoutBinding;
        this.noNetworkBar = noNetworkBarBinding;
        this.subAlertBar = subAlertBarBinding;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static ContentMainBinding bind(View view) {
        // i keeps the alert bar ID while i2 tracks every later lookup; i is overwritten from i2
        // only if the alert bar was found.
        int i = R.id.p;
        View alertBarView = ViewBindings.findChildViewById(view, i);
        if (alertBarView != null) {
            // Each nested bind checks its own children and throws its own exception, so a fault
            // inside an include surfaces before later siblings are looked up.
            AlertBarBinding alertBarBinding = AlertBarBinding.bind(alertBarView);
            int i2 = R.id.x;
            View appBarView = ViewBindings.findChildViewById(view, i2);
            if (appBarView != null) {
                AppBarMainBinding appBarMainBinding = AppBarMainBinding.bind(appBarView);
                i2 = R.id.n1;
                View featuredPageView = ViewBindings.findChildViewById(view, i2);
                if (featuredPageView != null) {
                    FeaturedPageLayoutBinding featuredPageLayoutBinding = FeaturedPageLayoutBinding.bind(featuredPageView);
                    i2 = R.id.O2;
                    View noNetworkBarView = ViewBindings.findChildViewById(view, i2);
                    if (noNetworkBarView != null) {
                        NoNetworkBarBinding noNetworkBarBinding = NoNetworkBarBinding.bind(noNetworkBarView);
                        i2 = R.id.b4;
                        View subAlertBarView = ViewBindings.findChildViewById(view, i2);
                        if (subAlertBarView != null) {
                            SubAlertBarBinding subAlertBarBinding = SubAlertBarBinding.bind(subAlertBarView);
                            i2 = R.id.n4;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i2);
                            if (swipeRefreshLayout != null) {
                                return new ContentMainBinding((FeaturedView) view, alertBarBinding, appBarMainBinding, featuredPageLayoutBinding, noNetworkBarBinding, subAlertBarBinding, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
            // Example: the alert bar and app bar are found but R.id.n1 is missing. i2 holds
            // R.id.n1 when control falls out of the nested ifs, so i becomes R.id.n1 and the
            // message names the featured page container. If the alert bar itself is missing, this
            // line is skipped and i stays R.id.p.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FeaturedView getRoot() {
        return this.rootView;
    }
}
