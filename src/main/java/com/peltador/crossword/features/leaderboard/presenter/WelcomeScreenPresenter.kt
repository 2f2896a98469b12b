/*
 * Shows either the leaderboard or a logged-out welcome state, chosen after a view attaches.
 * `attachView` stores the view and launches `wireInitialState` on a lazily created background
 * scope. That method reads the subscription status off the main thread, then switches to Main to
 * call the base presenter's `onPause` when the status is true, or `view.showLoggedOutState()` when
 * it is false. `detachView` cancels and drops the scope, and a later attach builds a fresh one.
 * Login and subscribe clicks both go to `requestLogin`, and two leaderboard event types are
 * forwarded to the analytics sink.
 */
package com.peltador.crossword.features.leaderboard.presenter

import android.content.Context
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardEvent
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardFrictionEvent
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardWelcomeInteraction
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.crossword.integrations.et2.page.PageReporter
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * the welcome screen needs to either show the leaderboard
 * if you're logged in, or the welcome screen if you are not
 */
internal class WelcomeScreenPresenter(
    private val leaderboardBasePresenter: LeaderboardBasePresenter,
    private val subauthRxJavaClient: SubauthRxJavaClient,
    override val analyticsEventObserver: AnalyticsEventSink,
) : PageReporter {

    /**
     * Null before the first attach and again after `detachView`; `getScope` rebuilds it on demand,
     * so the presenter can be attached again after a detach.
     */
    private var scope: CoroutineScope? = null

    private fun getScope(): CoroutineScope {
        if (scope == null) {
            scope = CoroutineScope(Job() + Dispatchers.Default)
        }
        return scope!!
    }

    internal interface LoggedOutView {
        fun showLoggedOutState()
    }

    /**
     * `attachView` must set this before `wireInitialState` takes the false branch, or reading it
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var view: LoggedOutView

    private suspend fun wireInitialState() {
        val loggedIn = subauthRxJavaClient.getSubscriptionStatus()
        // The status call runs on the scope's Default dispatcher, but the view and base presenter
        // are UI-facing, so the branch runs on Main.
        withContext(Dispatchers.Main) {
            if (loggedIn) {
                leaderboardBasePresenter.onPause()
            } else {
                view.showLoggedOutState()
            }
        }
    }

    fun attachView(attachingView: LoggedOutView) {
        view = attachingView
        getScope().launch {
            wireInitialState()
        }
    }

    fun detachView() {
        // Cancelling stops a pending `wireInitialState`, so a status result that arrives after
        // detach does not reach the old view.
        scope?.cancel()
        scope = null
    }

    fun onLoginClicked(context: Context, pageContext: PageContext) {
        leaderboardBasePresenter.requestLogin(context, pageContext)
    }

    fun refreshLeaderboard() {
        // This is the same call the subscribed branch of `wireInitialState` makes, so a refresh
        // repeats that initial step.
        leaderboardBasePresenter.onPause()
    }

    fun onSubscribeClicked(context: Context, pageContext: PageContext) {
        leaderboardBasePresenter.requestLogin(context, pageContext)
    }

    fun trackEvent(event: LeaderboardEvent) {
        // Only these two subtypes are sent; an event of any other type matches no branch and is
        // dropped without error.
        when (event) {
            is LeaderboardWelcomeInteraction -> analyticsEventObserver.send(event)

            is LeaderboardFrictionEvent -> analyticsEventObserver.send(event)
        }
    }
}
