/*
 * Presents the featured games view: it turns connectivity and entitlement changes into a stream of
 * UI states and reports clicks to the analytics sink. Each state reads connectivity and
 * subscription status fresh, so the values the source streams emit are only triggers. Clicking
 * "more" first updates a puzzle preference, then logs an event if page metadata is available.
 * Login uses the attached view's context, and test exposure tags every connections test spec with
 * the caller's page context.
 */
package com.peltador.crosswordlib.presenter

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.home.OnMoreButtonClickEvent
import com.peltador.analytics.base.events.home.OnPuzzleClickEvent
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.integrations.abra.connectionsHybridTestSpecs
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.crossword.integrations.et2.page.PageReporter
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.banner.BannerManager
import com.peltador.crosswordlib.banner.GamesTabBanner
import com.peltador.games.core.util.mvp.BasePresenter
import com.peltador.crosswordlib.view.FeaturedViewMVPView
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.disposables.CompositeDisposable
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

@ActivityScoped
class FeaturedViewPresenter @Inject constructor(
    private val subauthClient: SubauthRxJavaClient,
    private val appEntitlements: AppEntitlements,
    private val preferences: CrosswordPuzzlePreferences,
    private val networkStatus: NetworkStatus,
    private val pageMetaHolder: PageMetaHolder,
    private val pageEventObserver: AnalyticsEventSink,
    private val bannerManager: BannerManager,
    private val abraManager: AbraManager
) : BasePresenter<FeaturedViewMVPView>(), PageReporter {

    private val disposables = CompositeDisposable()

    // Re-evaluates connectivity and subscription status whenever either connectivity or entitlements change
    val stateFlow: Flow<UiState> =
        networkStatus.connectivityChanges().startWith(true).asFlow()
            .combine(
                appEntitlements.entitlementsChangedEvents()
                    .map { true }
                    .onStart { emit(true) }
            ) { _, _ -> UiState(networkStatus.isConnected(), getSubscriptionStatus()) }

    val inFlight = AtomicBoolean(false)

    /**
     * Resolved again on every read, using the current time in epoch seconds, so the banner can
     * change between reads.
     */
    val gamesTabBanner: GamesTabBanner?
        get() = bannerManager.resolveBanner(ZonedDateTime.now().toEpochSecond())

    override val analyticsEventSink: AnalyticsEventSink
        get() = pageEventObserver

    fun launchLogin() {
        // Does nothing when no view is attached or the view has no context.
        view?.context?.let { subauthClient.launchLogin(it) }
    }

    override fun reportPageView(pageMeta: ET2PageMeta) {
        super.reportPageView(pageMeta)
    }

    override fun reportPageViewFlagged(pageMeta: ET2PageMeta, showEvents: Boolean) {
        super.reportPageViewFlagged(pageMeta, showEvents)
    }

    fun onMoreClicked(headerTitle: String) {
        // The preference is set even when no page metadata exists, in which case no click event is
        // logged.
        preferences.setShouldDefaultToMiniInArchive(true)
        pageMetaHolder.currentPageMeta()
            ?.let { trackMoreButtonClick(it, headerTitle) }
    }

    fun trackPuzzleClick(pageMeta: ET2PageMeta, puzzleId: String, headerTitle: String) {
        analyticsEventSink.send(OnPuzzleClickEvent.create(pageMeta, puzzleId, headerTitle))
    }

    fun exposeTests(pageContext: PageContext) {
        // Each spec gets its own exposure call, all with the same single-entry map.
        connectionsHybridTestSpecs().forEach {
            abraManager.exposeTest(
                it.testName,
                mapOf("pageContext" to pageContext)
            )
        }
    }

    fun dispose() {
        // clear() disposes the current subscriptions but leaves the container usable, so later
        // additions still work.
        disposables.clear()
    }

    private fun trackMoreButtonClick(pageMeta: ET2PageMeta, headerTitle: String) {
        analyticsEventSink.send(OnMoreButtonClickEvent.create(pageMeta, headerTitle))
    }

    /**
     * Checked in order, so entitlement plus login gives Subscribed before the anonymous check
     * runs. For example, entitlement with no login gives AnonymouslySubscribed, and no entitlement
     * gives NotSubscribed whether logged in or not.
     */
    private suspend fun getSubscriptionStatus() = when {
        isSubscriber() -> SubscriptionStatus.Subscribed
        isAnonymouslySubscribed() -> SubscriptionStatus.AnonymouslySubscribed
        else -> SubscriptionStatus.NotSubscribed
    }

    private suspend fun isSubscriber(): Boolean =
        appEntitlements.hasEntitlement() && appEntitlements.isLoggedIn()

    /**
     * Entitlement held without a logged-in account, the case the check above excludes.
     */
    private suspend fun isAnonymouslySubscribed() =
        !appEntitlements.isLoggedIn() && appEntitlements.hasEntitlement()

    sealed class SubscriptionStatus {
        object Subscribed : SubscriptionStatus()
        object AnonymouslySubscribed : SubscriptionStatus()
        object NotSubscribed : SubscriptionStatus()
    }

    /**
     * Because this is a data class, two states with the same connectivity and subscription status
     * compare equal.
     */
    data class UiState(
        val hasInternet: Boolean,
        val subscriptionStatus: SubscriptionStatus,
    )

    companion object

}
