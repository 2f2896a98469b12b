/*
 * Drives a leaderboard screen through a small state machine: each emission from the user sync
 * helper and each lifecycle callback recomputes LeaderboardFlowState from the subscription status,
 * the stored display name and the previous state. It then calls the matching View method on the
 * main thread. attachView must come first, since the lifecycle hooks do nothing without a view.
 * detachView cancels the shared coroutine scope, so a later attach builds a new one.
 * requestedLogin marks a login click so the next recompute can route the user to display-name
 * entry.
 */
package com.peltador.crossword.features.leaderboard.presenter

import android.content.Context
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.crossword.features.leaderboard.LeaderboardUserSyncHelper
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

@Singleton
open class LeaderboardBasePresenter(
    private val subauthRxJavaClient: SubauthRxJavaClient,
    private val preferences: LeaderboardPreferences,
    private val userSyncHelper: LeaderboardUserSyncHelper,
    private val ploRegiOfferManager: PostAuthOfferManager,
    private val mainDispatcher: CoroutineDispatcher
) {
    /**
     * Screens the presenter switches between; isReady backs isViewAttached.
     */
    interface View {
        fun showLoggedOut()
        fun showLeaderboard()
        fun showLoading()
        fun showError()
        fun showEnteringDisplayName()
        fun showConsolidatedWelcome()
        fun isReady(): Boolean
    }

    private var view: View? = null
    private val disposables = CompositeDisposable()
    /**
     * Last computed state, null until the first recompute; getUserState reads it to choose the
     * next state, and requestedLogin may overwrite it.
     */
    private var flowState: LeaderboardFlowState? = null

    private var scope: CoroutineScope? = null

    // Creates the scope lazily; it is dropped again in detachView
    private fun coroutineScope(): CoroutineScope {
        return scope ?: CoroutineScope(Job() + Dispatchers.Default)
            .also { scope = it }
    }

    /**
     * Not being subscribed wins and yields LOGGED_OUT. Otherwise a null or empty display name
     * gives ENTERING_DISPLAY_NAME when the previous state was a login click or name entry, and
     * CONSOLIDATED_WELCOME in every other case: previous LOGGED_OUT_AND_CLICKED_LOGIN with no name
     * gives ENTERING_DISPLAY_NAME, while previous LOGGED_OUT or null gives CONSOLIDATED_WELCOME.
     * Once a name is stored, a subscriber reaches LEADERBOARD.
     */
    private suspend fun getUserState(): LeaderboardFlowState {
        val subscribed = subauthRxJavaClient.isSubscribed()
        val currentState = flowState
        val needsDisplayName = preferences.displayName.isNullOrEmpty()

        return when {
            !subscribed -> LeaderboardFlowState.LOGGED_OUT
            currentState == LeaderboardFlowState.LOGGED_OUT && needsDisplayName -> LeaderboardFlowState.CONSOLIDATED_WELCOME
            currentState == LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN && needsDisplayName -> LeaderboardFlowState.ENTERING_DISPLAY_NAME
            currentState == LeaderboardFlowState.ENTERING_DISPLAY_NAME && needsDisplayName -> LeaderboardFlowState.ENTERING_DISPLAY_NAME
            needsDisplayName -> LeaderboardFlowState.CONSOLIDATED_WELCOME
            else -> LeaderboardFlowState.LEADERBOARD
        }
    }

    private suspend fun updateFlowScreen() {
        // The state is computed on the scope's background dispatcher; only the view call is moved
        // to the main thread.
        flowState = getUserState()
        withContext(Dispatchers.Main) {
            when (flowState) {
                LeaderboardFlowState.LOGGED_OUT, LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN -> view?.showLoggedOut()
                LeaderboardFlowState.ENTERING_DISPLAY_NAME -> view?.showEnteringDisplayName()
                LeaderboardFlowState.CONSOLIDATED_WELCOME -> view?.showConsolidatedWelcome()
                LeaderboardFlowState.LEADERBOARD -> view?.showLeaderboard()
                // flowState is a mutable property, so the when must cover null even though it was
                // just assigned.
                null -> Unit
            }
        }
    }

    fun attachView(view: View) {
        this.view = view
        // Every sync emission triggers a recompute. catch also receives failures thrown inside
        // updateFlowScreen and logs them, after which collection ends until the next attach.
        userSyncHelper.observeSync()
            .asFlow()
            .onEach { updateFlowScreen() }
            .catch { NYTLogger.error(it, "error updating logged in state") }
            .launchIn(coroutineScope())
    }

    fun detachView() {
        view = null
        disposables.clear()
        // Cancelling ends the sync collection, any pending recompute and any offer launch.
        // Clearing the field lets coroutineScope create a fresh scope, because a cancelled one
        // cannot start new coroutines.
        scope?.cancel()
        scope = null
    }

    /**
     * Returns false when no view is attached.
     */
    fun isViewAttached() = view?.isReady() ?: false

    /**
     * All four lifecycle hooks behave the same: they skip when no view is attached, otherwise they
     * recompute and redraw asynchronously.
     */
    open fun onStart() {
        if (view == null) {
            return
        }
        coroutineScope().launch { updateFlowScreen() }
    }

    open fun onResume() {
        if (view == null) {
            return
        }
        coroutineScope().launch { updateFlowScreen() }
    }

    open fun onPause() {
        if (view == null) {
            return
        }
        coroutineScope().launch { updateFlowScreen() }
    }

    open fun onStop() {
        if (view == null) {
            return
        }
        coroutineScope().launch { updateFlowScreen() }
    }

    fun requestedLogin(context: Context, pageContext: PageContext) {
        // Only LOGGED_OUT is upgraded. So once the user subscribes without a display name,
        // getUserState sends them to ENTERING_DISPLAY_NAME rather than CONSOLIDATED_WELCOME.
        if (flowState == LeaderboardFlowState.LOGGED_OUT) {
            flowState = LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN
        }

        // The offer runs on the injected main dispatcher inside the presenter scope, so detachView
        // cancels it as well.
        coroutineScope().launch(mainDispatcher) {
            ploRegiOfferManager.showPostLoginOrPostRegiOffer(
                context,
                RegiInterface.GamesRegiLeaderboard,
                pageContext
            )
        }
    }

    enum class LeaderboardFlowState {
        LOGGED_OUT,
        LOGGED_OUT_AND_CLICKED_LOGIN,
        ENTERING_DISPLAY_NAME,
        CONSOLIDATED_WELCOME,
        LEADERBOARD
    }
}
