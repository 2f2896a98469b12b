/*
 * Decides which leaderboard screen a View shows by turning the logged-in state and the stored
 * display name into a LeaderboardFlowState. attachView stores the view and collects the sync
 * helper's logged-in stream on a lazily created coroutine scope. Each emission calls
 * updateFlowScreen, which computes the new state from the previous one and then calls the matching
 * View method on the main thread. requestedLogin records a login click in flowState before
 * launching registration, so the next emission can route to the display-name prompt. detachView
 * drops the view and cancels the scope, so attach and detach are expected in pairs.
 */
package com.peltador.games.features.leaderboard.presenter

import android.content.Context
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.games.features.leaderboard.LeaderboardPreferences
import com.peltador.games.features.leaderboard.LeaderboardUserSyncHelper
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

@Singleton
open class LeaderboardBasePresenter(
    private val subauthRxJavaClient: SubauthRxJavaClient,
    private val preferences: LeaderboardPreferences,
    private val userSyncHelper: LeaderboardUserSyncHelper,
    private val ploRegiOfferManager: PostAuthOfferManager,
    private val mainDispatcher: CoroutineDispatcher,
) {

    interface View {
        fun isLoggedIn(): Boolean
        fun showLoggedOut()
        fun showLeaderboard()
        fun showLoginPrompt()
        fun showLoadingState()
        fun showDisplayNamePrompt()
        fun showConsolidatedWelcome()
    }

    private var view: View? = null
    private val disposables = CompositeDisposable()
    private var scope: CoroutineScope? = null

    /**
     * Returns the current scope, or makes a new one on Dispatchers.Default. After detachView nulls
     * the field, the next call builds a fresh scope, because coroutines launched in a cancelled
     * scope would never run.
     */
    private fun getOrCreateScope(): CoroutineScope {
        scope?.let { return it }

        val newScope = CoroutineScope(Job() + Dispatchers.Default)
        scope = newScope
        return newScope
    }

    /**
     * Holds the last computed state, which computeFlowState reads back as previousState. It is
     * null until the first update.
     */
    private var flowState : LeaderboardFlowState? = null

    enum class LeaderboardFlowState {
        LOGGED_OUT,
        LOGGED_OUT_AND_CLICKED_LOGIN,
        ENTERING_DISPLAY_NAME,
        CONSOLIDATED_WELCOME,
        LEADERBOARD,
    }

    /**
     * The checks run in order, so being logged out wins over everything, and a non-empty display
     * name always ends at LEADERBOARD. For example, logged in with an empty name and previous
     * LOGGED_OUT_AND_CLICKED_LOGIN gives ENTERING_DISPLAY_NAME, while the same case with a null
     * previous state falls through to CONSOLIDATED_WELCOME.
     */
    private suspend fun computeFlowState(): LeaderboardFlowState {
        val loggedIn = subauthRxJavaClient.isLoggedIn()
        val previousState = flowState
        val nameEmpty = preferences.displayName.isNullOrEmpty()
        return when {
            !loggedIn -> LeaderboardFlowState.LOGGED_OUT
            previousState == LeaderboardFlowState.LOGGED_OUT && nameEmpty -> LeaderboardFlowState.CONSOLIDATED_WELCOME
            previousState == LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN && nameEmpty -> LeaderboardFlowState.ENTERING_DISPLAY_NAME
            previousState == LeaderboardFlowState.ENTERING_DISPLAY_NAME && nameEmpty -> LeaderboardFlowState.ENTERING_DISPLAY_NAME
            nameEmpty -> LeaderboardFlowState.CONSOLIDATED_WELCOME
            else -> LeaderboardFlowState.LEADERBOARD
        }
    }

    private suspend fun updateFlowScreen() {
        flowState = computeFlowState()

        // View methods are called on Main because this runs from the collector on the scope's
        // Default dispatcher.
        withContext(Dispatchers.Main) {
            when(flowState) {
                LeaderboardFlowState.LOGGED_OUT, LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN -> view?.showLoggedOut()
                LeaderboardFlowState.ENTERING_DISPLAY_NAME -> view?.showDisplayNamePrompt()
                LeaderboardFlowState.CONSOLIDATED_WELCOME -> view?.showConsolidatedWelcome()
                LeaderboardFlowState.LEADERBOARD -> view?.showLeaderboard()
                else -> {
                }
            }
        }
    }

    fun attachView(attachingView: View) {
        view = attachingView

        // Each emission recomputes the screen. An error is logged and ends collection until the
        // view is attached again. Calling attachView twice without detachView leaves two
        // collectors running in the same scope.
        userSyncHelper.observeLoggedInState()
            .asFlow()
            .onEach { updateFlowScreen() }
            .catch { e -> NYTLogger.error(e, "error updating logged in state") }
            .launchIn(getOrCreateScope())
    }

    /**
     * Unsubscribes from subscriptions
     */
    fun detachView() {
        view = null
        disposables.dispose()

        // Cancelling stops the logged-in collector and any pending registration launch. Clearing
        // the field lets getOrCreateScope start over.
        scope?.cancel()
        scope = null
    }

    /**
     * Returns false whenever no view is attached, otherwise whatever the view's isLoggedIn
     * reports.
     */
    fun isViewAttached(): Boolean = view?.isLoggedIn() ?: false

    /**
     * Each of these forwards to the view and is a no-op returning Unit when no view is attached.
     */
    open fun showLoadingState() = view?.showLoadingState() ?: Unit
    open fun showLoginPrompt() = view?.showLoginPrompt() ?: Unit
    open fun showDisplayNamePrompt() = view?.showDisplayNamePrompt() ?: Unit

    open fun showLeaderboardContent() = view?.showLeaderboard() ?: Unit


    fun requestedLogin(context: Context, pageContext: PageContext) {
        // Only a LOGGED_OUT state is marked, so that after login computeFlowState sends a user
        // with no display name to the prompt rather than the consolidated welcome.
        if (flowState == LeaderboardFlowState.LOGGED_OUT) {
            flowState = LeaderboardFlowState.LOGGED_OUT_AND_CLICKED_LOGIN
        }
        // Launched on the injected mainDispatcher rather than the scope's Default dispatcher.
        getOrCreateScope().launch(mainDispatcher) {
            ploRegiOfferManager.launchRegi(
                context = context,
                regiInterface = RegiInterface.GamesRegiLeaderboard,
                pageContext = pageContext
            )
        }
    }

}
