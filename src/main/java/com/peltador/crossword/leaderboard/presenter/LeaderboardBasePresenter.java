/*
 * Decides which leaderboard screen an attached view shows, from the login status in ecommProxy,
 * the stored display name and the previous flowState. attachView stores the view, renders once,
 * then subscribes to user sync changes, and each emission recomputes the state and re-renders it.
 * flowState is shared state: updateView overwrites it from computeFlowState, which also reads its
 * old value. onLoginStarted is the only way into LOGGED_OUT_AND_CLICKED_LOGIN, which steers the
 * next recompute toward display-name entry. The click handlers call the view directly and leave
 * flowState unchanged.
 */
package com.peltador.crossword.leaderboard.presenter;

import android.annotation.SuppressLint;

import kotlin.text.StringsKt;

import unnamed.EcommProxy;
import unnamed.Intrinsics;
import unnamed.LeaderboardPreferences;
import unnamed.Logger;
import unnamed.UserSyncHelper;
import unnamed.bg;

public class LeaderboardBasePresenter {

    public enum LeaderboardFlowState {
        LOGGED_OUT,     // User is logged out
        LOGGED_OUT_AND_CLICKED_LOGIN,   // User is logged out and has started logging in
        ENTERING_DISPLAY_NAME,      // User has logged in and is in the process of entering their display name
        CONSOLIDATED_WELCOME,       // User is logged in but has no display name yet
        LEADERBOARD             // User is logged in with a display name - show them the leaderboard
    }

    /**
     * Callbacks the presenter drives: the show methods come from updateView and the click
     * handlers, and the tracking pair comes from onStart and onPause.
     */
    public interface LeaderboardView {
        void showLoggedOut();
        void showDisplayNameEntry();
        void showConsolidatedWelcome();
        void showLeaderboard();
        void startTracking();
        void stopTracking();
        boolean isReady();
    }

    private final EcommProxy ecommProxy;
    private final LeaderboardPreferences preferences;
    private final UserSyncHelper userSyncHelper;
    private LeaderboardView attachedView;
    private LeaderboardFlowState flowState;
    private bg subscriptions;

    public LeaderboardBasePresenter(
            EcommProxy ecommProxy,
            LeaderboardPreferences preferences,
            UserSyncHelper userSyncHelper) {
        this.ecommProxy = ecommProxy;
        this.preferences = preferences;
        this.userSyncHelper = userSyncHelper;
        this.subscriptions = new bg();
    }

    /**
     * The branches are checked in order. Logged out always gives LOGGED_OUT. A non-blank name
     * always gives LEADERBOARD. With a blank name, a previous LOGGED_OUT_AND_CLICKED_LOGIN or
     * ENTERING_DISPLAY_NAME gives ENTERING_DISPLAY_NAME, so entry stays open until a name is
     * saved. Any other previous state, including null, gives CONSOLIDATED_WELCOME. This method
     * never returns LOGGED_OUT_AND_CLICKED_LOGIN.
     */
    private LeaderboardFlowState computeFlowState() {
        final boolean isLoggedIn = ecommProxy.isLoggedIn();
        final LeaderboardFlowState previousFlowState = this.flowState;
        final String displayName = this.preferences.getDisplayName();
        // Null, empty and whitespace-only names such as "  " all count as missing.
        final boolean isDisplayNameEmpty = displayName == null ||
                StringsKt.isBlank(displayName);

        if (!isLoggedIn) {
            return LeaderboardFlowState.LOGGED_OUT;
        } else if (previousFlowState == LeaderboardFlowState.LOGGED_OUT && isLoggedIn && isDisplayNameEmpty) {
            return LeaderboardFlowState.CONSOLIDATED_WELCOME;
        } else if (previousFlowState == LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN && isLoggedIn && isDisplayNameEmpty) {
            return LeaderboardFlowState.ENTERING_DISPLAY_NAME;
        } else if (previousFlowState == LeaderboardFlowState.ENTERING_DISPLAY_NAME && isLoggedIn && isDisplayNameEmpty) {
            return LeaderboardFlowState.ENTERING_DISPLAY_NAME;
        } else if (isLoggedIn && isDisplayNameEmpty) {
            return LeaderboardFlowState.CONSOLIDATED_WELCOME;
        } else {
            return LeaderboardFlowState.LEADERBOARD;
        }
    }

    /**
     * The emitted sync state is ignored; every emission recomputes from the proxy and preferences.
     */
    private void onUserSyncChanged(final UserSyncHelper.UserSyncState userSyncState) {
        updateView();
    }

    /**
     * Errors from the sync stream are only logged, and the view keeps the last screen it rendered.
     */
    private void onLoginStateError(final Throwable throwable) {
        Logger.Companion.error(throwable, "error updating logged in state");
    }

    private void updateView() {
        // The previous value is read inside computeFlowState before this assignment replaces it.
        // The state is updated even with no view attached, so it stays current.
        this.flowState = computeFlowState();
        if (this.flowState == null) {
            return;
        }
        switch (this.flowState) {
            case LOGGED_OUT:
            case LOGGED_OUT_AND_CLICKED_LOGIN:
                if (this.attachedView != null) {
                    this.attachedView.showLoggedOut();
                }
                break;
            case ENTERING_DISPLAY_NAME:
                if (this.attachedView != null) {
                    this.attachedView.showDisplayNameEntry();
                }
                break;
            case CONSOLIDATED_WELCOME:
                if (this.attachedView != null) {
                    this.attachedView.showConsolidatedWelcome();
                }
                break;
            case LEADERBOARD:
                if (this.attachedView != null) {
                    this.attachedView.showLeaderboard();
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void attachView(LeaderboardView attachingView) {
        Intrinsics.checkNotNullParameter(attachingView, "attachingView");
        this.attachedView = attachingView;
        // Renders immediately instead of waiting for the first sync emission.
        this.updateView();
        this.subscriptions.a(this.userSyncHelper.getUserSyncChanges()
                .subscribe(this::onUserSyncChanged, this::onLoginStateError));
    }

    public final void detachView() {
        this.attachedView = null;
        this.subscriptions.e();
    }

    public final boolean isViewReady() {
        // Returns false when no view is attached.
        return this.attachedView == null ? false : this.attachedView.isReady();
    }

    public void onStart() {
        if (this.attachedView != null) {
            this.attachedView.startTracking();
        }
    }

    public void onPause() {
        if (this.attachedView != null) {
            this.attachedView.stopTracking();
        }
    }

    /**
     * Shows display-name entry directly without touching flowState. The next updateView decides
     * the screen again from login status and the name.
     */
    public void onLoginClicked() {
        preferences.setLoginRequested(true);
        if (this.attachedView != null) {
            this.attachedView.showDisplayNameEntry();
        }
    }

    /**
     * flowState is left unchanged, so a later sync emission may replace the leaderboard with the
     * computed screen.
     */
    public void onSkipClicked() {
        if (this.attachedView != null) {
            this.attachedView.showLeaderboard();
        }
    }

    /**
     * Only LOGGED_OUT moves on. For example, after login with a blank name, the next updateView
     * yields ENTERING_DISPLAY_NAME rather than CONSOLIDATED_WELCOME.
     */
    public final void onLoginStarted() {
        if (this.flowState == LeaderboardFlowState.LOGGED_OUT) {
            this.flowState = LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN;
        }
    }

}
