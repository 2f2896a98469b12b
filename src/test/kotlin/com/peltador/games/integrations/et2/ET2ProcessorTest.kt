/*
 * Runs ET2Processor against a real Subauth built on the Robolectric application. Subauth is
 * wrapped, layer by layer, in the games subauth clients and Et2UserDataUseCaseImpl, so page events
 * read the user data the tests set on that Subauth. The processor sends through an ET2ProxyImpl
 * whose logger collects into `logged`. Tracked events wait as pending in the global EventTracker
 * coordinator, which is replaced before each test. Each test first drains that coordinator, then
 * tracks its events, then takes the pending events and checks their subject and nested data maps.
 */
package com.peltador.games.integrations.et2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.nytuser.UserState
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.core.et2UserDataUseCase.Et2UserDataUseCaseImpl
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.events.gameplay.CheckWordEvent
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageView
import com.peltador.games.integrations.et2.analyticslib.ET2Processor
import com.peltador.games.integrations.et2.client.ET2ProxyImpl
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLog
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger
import com.google.gson.Gson
import io.reactivex.Single
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.GamesSubauthUserClientImpl
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import com.peltador.games.integrations.subauth.client.api.GamesSubauthPurchaseClient
import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.games.integrations.subauth.library.SubauthEntitlementClientImpl
import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserUIClientImpl
import com.peltador.games.integrations.subauth.provider.LireEmailSupportRequestProvider
import com.peltador.subauth.ui.SubauthUserUI
import com.peltador.subauth.ui.userUIManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Analytics events reach the tracker through the processor's routes, with the user's data on page events. */
@RunWith(RobolectricTestRunner::class)
class ET2ProcessorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Tests write to this instance's cookie provider and user component directly; the processor
     * sees those changes because every client below is built on this same object.
     */
    private val subauth = Subauth.Builder().setApplication(app).build()
    private val userUI = SubauthUserUI(subauth.userUIManager())
    /**
     * One instance is passed both to the user client and to GamesSubauthClientImpl, so both layers
     * work on the same Subauth and user UI.
     */
    private val subauthClient = SubauthClientImpl(
        SubauthEntitlementClientImpl(subauth),
        SubauthPurchaseClientImpl(subauth, NetworkStatus(app)),
        SubauthUserClientImpl(subauth, userUI),
        SubauthUserUIClientImpl(userUI),
    )

    /** A user without a store purchase; nothing else of it is reached here. */
    private val purchases = object : GamesSubauthPurchaseClient by NoPurchases {}

    private object NoPurchases : GamesSubauthPurchaseClient {
        override val activeSkus: Set<String> = emptySet()
        override fun hasActivePurchase() = false
        override fun observePurchaseState() = flowOf(false)
        override suspend fun getEntitlements(): Set<String> = TODO()
        override suspend fun refreshEntitlements(): Set<String> = TODO()
        override suspend fun getPurchaseToken(sku: String): String? = TODO()
        override suspend fun getSubOrderId(): String? = null
        override suspend fun getPurchaseState() = TODO()
        override suspend fun queryPurchases(downloadedPacks: Collection<String>) = TODO()
        override suspend fun restorePurchases(): List<String> = TODO()
        override suspend fun purchaseSku(activity: androidx.fragment.app.FragmentActivity, sku: String, title: String?, price: String?) = TODO()
    }

    /** What the app logs of the events sent; the events themselves are kept by the tracker until it runs. */
    private val logged = mutableListOf<AnalyticsLog>()
    /**
     * The logger appends each AnalyticsLog to `logged`, and getLogs returns that same list. JUnit
     * makes a new instance for each test, so the list starts empty in every test.
     */
    private val proxy = ET2ProxyImpl(app, Single.just(""), false, object : AnalyticsLogger {
        override fun addLog(log: AnalyticsLog) { logged += log }
        override fun clear() = logged.clear()
        override fun getLogs(): Single<List<AnalyticsLog>> = Single.just(logged)
    }, Gson(), emptySet()) { false }
    /**
     * Unconfined runs each coroutine started in this scope on the calling thread up to its first
     * suspension, so work that the user-data chain launches runs inside the call that launches it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The event sink discards whatever it is sent, and the smart-lock client throws if its one
     * callback is ever reached.
     */
    private val processor = ET2Processor(
        proxy,
        Et2UserDataUseCaseImpl(
            SubauthRxJavaClientImpl(
                GamesSubauthClientImpl(
                    GamesSubauthUserClientImpl(
                        purchases, subauthClient, object : AnalyticsEventSink { override fun send(event: AnalyticsEvent) = Unit }, object : LireEmailSupportRequestProvider { override val context = app },
                        ET2SimpleScope(ET2SinglePageClient()), Dispatchers.Unconfined, Dispatchers.Unconfined, scope,
                    ),
                    purchases,
                    object : GamesSubauthSmartLockClient { override fun onAssistedLoginResult(result: com.peltador.android.subauth.core.auth.models.AssistedLoginStatus) = TODO() },
                    subauthClient,
                    subauth,
                ),
                AdvertisingIdProvider(app),
                scope,
            ),
            scope,
        ),
    )

    /** A coordinator that keeps what is sent, as before the app starts one (an earlier test's app may have). */
    @Before
    fun unstartedTracker() {
        // EventTracker.coordinator is global, so assigning a fresh one before each test also keeps
        // events left pending by one test out of the next.
        EventTracker.coordinator = DefaultEventCoordinator()
    }

    /**
     * Tests call this once before tracking, to drop whatever setup left pending, and again
     * afterwards to read only their own events.
     */
    private fun sent() = EventTracker.coordinator.takePending()

    /**
     * Reads data["native_app"]["user"]; the casts throw, failing the test, if either level is
     * missing or is not a map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.user() = (this["native_app"] as Map<String, Any?>)["user"] as Map<String, Any?>

    @Test
    fun aPageViewCarriesTheUsersCookieAndEntitlementsAndWhetherHeCanUpgrade() = runBlocking {
        sent()
        // The cast to NYTUserImpl exposes the writable userStateFlow, so the test can set
        // entitlements without a sign-in.
        val user = subauth.subauthComponent.nytUser() as NYTUserImpl
        subauth.cookieProvider.setCookie("NYT-S", "s-1")
        // With only "MM", the first page view is expected to report is_upgradeable "true".
        user.userStateFlow.value = UserState(entitlements = setOf("MM"))
        processor.trackEvent(PageView(ET2PageMeta(PageContext(), "game-page"), EventAction.SHOW))

        // Adding "XWD" changes what the next page view reads: is_upgradeable becomes "false". So
        // each event reads the user state at the time it is tracked.
        user.userStateFlow.value = UserState(entitlements = setOf("MM", "XWD"))
        processor.trackEvent(PageView(ET2PageMeta(PageContext(), "game-page"), EventAction.SHOW))

        // Destructuring throws if fewer than two events are pending; they come back in tracking
        // order.
        val (first, second) = sent()
        assertEquals(EventSubject.Page().value, first.subject.value)
        // All user fields are compared as strings, including the boolean-looking is_upgradeable.
        assertEquals("s-1", first.data.user()["cookie.nyts"])
        assertEquals("MM", first.data.user()["entitlements"])
        assertEquals("anon", first.data.user()["type"])
        assertEquals("true", first.data.user()["is_upgradeable"])
        assertEquals("false", second.data.user()["is_upgradeable"])
    }

    @Test
    fun aGameplayEventReachesTheTrackerAsAnInteractionOnItsPuzzle() {
        sent()
        // "123" is the id the event is created with; the assertions expect it under
        // module.context.
        processor.trackEvent(CheckWordEvent(EventSource.DAILY_GAME, ET2PageMeta(PageContext()), "123", "clue-bar"))

        // single() fails unless exactly one event was sent.
        val event = sent().single()
        assertEquals(EventSubject.Interaction().value, event.subject.value)
        assertEquals("123", (event.data["module"] as Map<*, *>)["context"])
        // Also checks that one log was written, with source "ET2".
        assertEquals("ET2", logged.single().source)
    }
}
