/*
 * Shows the logged-out leaderboard screen through a LoggedOutPresenter. onCreateView inflates the
 * binding. onViewCreated attaches this fragment to the presenter and then binds the login and
 * dismiss clicks. Page views are reported on every track call, with no onResume handling, and each
 * report builds a new ShareLink through buildPageMeta. onDestroyView clears the binding; after
 * that, getBinding throws, and showLoginButton has no guard against it.
 */
package com.peltador.crossword.leaderboard.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActivityLifecycleListener;
import unnamed.Intrinsics;
import unnamed.LoggedOutBinding;
import unnamed.LoggedOutEvents;
import unnamed.LoggedOutPresenter;
import unnamed.Logger;
import unnamed.PageMetaHolder;
import unnamed.PageMetaProvider;
import unnamed.ShareLink;

public final class LoggedOutFragment extends BaseLoggedOutFragment
        implements LoggedOutPresenter.LoggedOutView,
        ActivityLifecycleListener, PageMetaProvider {

    public PageMetaHolder pageMetaHolder;
    public LoggedOutPresenter presenter;
    private LoggedOutBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public ShareLink buildPageMeta() {
        ShareLink result = ShareLink.Companion.forPage(this, "leaderboards");
        this.getPageMetaHolder().add(result);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = LoggedOutBinding.inflate(inflater, container, false);
        View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.clearViewCache();
    }

    @Override
    public void trackNewPageView() {
        Logger.Companion.info("Leaderboard New Page View");
        // Always reports a fresh page view (false); nothing in this class reports a resumed one.
        this.getPresenter().onEnterPageView(this.buildPageMeta(), false);
    }

    @Override
    public void trackExitPageView() {
        Logger.Companion.info("Leaderboard Exit Page View");
        this.getPresenter().onExitPageView(this.buildPageMeta());
    }

    @Override
    public void showLoginButton() {
        // Login is shown and dismiss is hidden together, so only one of the two buttons is visible
        // after this call.
        this.getBinding().loginButton.setVisibility(View.VISIBLE);
        this.getBinding().dismissButton.setVisibility(View.GONE);
    }

    private void bindClickListeners() {
        this.getBinding().loginButton.setOnClickListener(view -> {
            // The click is tracked before login starts, with a freshly built ShareLink.
            getPresenter().trackEvent(LoggedOutEvents.Companion.loginClicked(this.buildPageMeta()));
            getPresenter().login();
        });
        this.getBinding().dismissButton.setOnClickListener(view -> {
             getPresenter().dismiss();
        });
    }

    private LoggedOutBinding getBinding() {
        LoggedOutBinding binding = this.binding;
        // Throws when the binding is null, that is, before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the listeners are bound. The binding already exists, so
        // callbacks such as showLoginButton work during attach.
        this.getPresenter().attachView(this);
        this.bindClickListeners();
    }

    public final PageMetaHolder getPageMetaHolder() {
        PageMetaHolder pageMetaHolder = this.pageMetaHolder;
        if (pageMetaHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageMetaHolder");
        }

        return pageMetaHolder;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final LoggedOutPresenter getPresenter() {
        LoggedOutPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }
}
