/*
 * Turns the app's analytics events into tracker payloads and sends them through an ET2Proxy.
 * trackEvent pushes each event into one PublishSubject, and the init block subscribes a route for
 * each event type; each route builds a nested map payload and hands it to the proxy together with
 * the event's page context. Page events get their payload from buildEventParams, which picks one
 * of three shapes from the event's subject string, while other types go to numbered dispatchers.
 * register builds and installs a new tracker coordinator, and updateUserStatus and setConsent
 * write into the tracker's shared global data rather than into any single payload.
 */
package com.peltador.games.integrations.et2.analyticslib

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.reporting.EventMilestone
import com.peltador.android.eventtracker.reporting.EventMilestoneStream
import com.peltador.android.sharedkeyvalue.KnownNytApps
import com.peltador.games.core.et2UserDataUseCase.Et2UserDataUseCaseImpl
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.games.integrations.analytics.base.events.app.AccountCreationSucceeded
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerImpression
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerInteraction
import com.peltador.games.integrations.analytics.base.events.app.Login
import com.peltador.games.integrations.analytics.base.events.archive.ArchiveFrictionEvent
import com.peltador.games.integrations.analytics.base.events.archive.ArchiveInteraction
import com.peltador.games.integrations.analytics.base.events.gameplay.AutoCheckEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.CheckPuzzleEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.CheckSquareEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.CheckWordEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.ListViewToggleEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleInfoInteraction
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleLoaded
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleTimerEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RebusEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealPuzzleEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealSquareEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.RevealWord
import com.peltador.games.integrations.analytics.base.events.gameplay.ScreenshotEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.SquareModeEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.StartGame
import com.peltador.games.integrations.analytics.base.events.gameplay.WordplayLinkInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.DailyVictorySubscribeInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBlueStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryBonusPromoCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryCFWCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictoryShareInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.VictorySpellingBeeImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryArchiveCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryGoldStarImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.daily.VictoryMidiCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.VictoryMidiDailyCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.midi.VictoryMidiDailyCTAInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMidiMiniCTAImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMiniLeaderboardInteraction
import com.peltador.games.integrations.analytics.base.events.gamevictory.mini.VictoryMiniMidiCTAInteraction
import com.peltador.games.integrations.analytics.base.events.iap.SkuPurchasedEvent
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionPurchaseEventV3
import com.peltador.games.integrations.analytics.base.events.navigation.NavigationInteraction
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.AbstractPageViewEvent
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageExit
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageSoftView
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageView
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptCancelInteraction
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptErrorInteraction
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptImpression
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptSubmitInteraction
import com.peltador.games.integrations.analytics.base.events.themeEvent.PuzzleThemeChangeEvent
import com.peltador.games.integrations.analytics.base.events.themeEvent.SettingsThemeChangeEvent
import com.peltador.games.integrations.analytics.base.events.welcome.FtuxCloseInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.FtuxCreateFreeAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.FtuxSubscribeInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeCreateAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeLoginInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomePlayWithoutAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeScreenImpression
import com.peltador.games.integrations.et2.client.ET2Proxy
import com.peltador.games.integrations.et2.client.ET2ProxyImpl
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl

import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.runBlocking
import unnamed.Et2EventDispatcher
import unnamed.EventForwarder

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Two casts rely on concrete classes: register needs proxy to be an ET2ProxyImpl, and page
 * payloads need userDataUseCase.subauthClient to be a SubauthRxJavaClientImpl; otherwise a
 * ClassCastException is thrown.
 */
class ET2Processor(
    val proxy: ET2Proxy,
    val userDataUseCase: Et2UserDataUseCaseImpl
) : AnalyticsProcessor {

    companion object {
        /**
         * One formatter shared by the whole class, giving millisecond precision; Locale.US keeps
         * the digits and separators the same whatever the device locale.
         */
        @JvmField
        val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

        /**
         * Flat asset map; "type" is filled from referringSource, not from referringSourceType,
         * which the page payload reports separately. Any null field stays in the map as a null
         * value.
         */
        @JvmStatic
        fun buildAssetParams(event: Et2Event) = mapOf(
            "section" to event.et2EventData.section,
            "view" to event.et2EventData.view,
            "type" to event.et2EventData.referringSource,
            "puzzle_id" to event.et2EventData.puzzleID
        )

        /**
         * Nests the four fields under a single "module" key, e.g. label "Share" and name "victory"
         * give {module={label=Share, name=victory, region=…, context=…}}.
         */
        @JvmStatic
        fun buildModuleParams(event: Et2Event) = mapOf(
            "module" to mapOf(
                "label" to event.et2EventData.label,
                "name" to event.et2EventData.name,
                "region" to event.et2EventData.region,
                "context" to event.et2EventData.context
            )
        )

        /**
         * Unlike buildModuleParams, the element's name and label sit one level deeper under
         * "element", with context beside it inside "module".
         */
        @JvmStatic
        fun buildElementParams(event: Et2Event) = mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to event.et2EventData.elementName,
                    "label" to event.et2EventData.elementLabel
                ),
                "context" to event.et2EventData.context
            )
        )

        /**
         * The name comes from the enum constant's declaration position, not its name, so
         * reordering or inserting EventSource constants changes the output; for example ordinal 2
         * gives "mini-page" and ordinal 7 gives "".
         */
        @JvmStatic
        fun getPageSourceName(source: EventSource): String {
            return when (source.ordinal) {
                0 -> "product-landing-page"
                1 -> "game-page"
                2 -> "mini-page"
                3 -> "midi-page"
                else -> ""
            }
        }

        /**
         * Maps the event's subject string to a fresh EventSubject; matching is exact and
         * case-sensitive, so "Page" or "page-exit" fall to the error branch.
         */
        @JvmStatic
        fun resolveEventSubject(event: Et2Event): EventSubject {
            // NotImplementedError is a Kotlin Error, not an Exception, so a catch (e: Exception)
            // around a caller does not intercept it.
            return when (event.subject) {
                "page" -> EventSubject.Page()
                "interaction" -> EventSubject.Interaction()
                "impression" -> EventSubject.Impression()
                "page_soft" -> EventSubject.PageSoft()
                "page_exit" -> EventSubject.PageExit()
                else -> throw NotImplementedError("Subject Type Not Supported")
            }
        }
    }

    /**
     * All routes subscribe in init, before trackEvent can be called, and a PublishSubject delivers
     * only to current subscribers. An event whose type matches no route is dropped without any
     * error.
     */
    val eventSubject: PublishSubject<Any> = PublishSubject.create<Any>()

    init {
        // Page events are sent with a fixed EventSubject, in the native_app shape of
        // buildEventParams, from the page's name and referring source.
        for (entry in mapOf(
            PageView::class.java to EventSubject.Page(),
            PageSoftView::class.java to EventSubject.PageSoft(),
            PageExit::class.java to EventSubject.PageExit()
        ).entries) {
            // ofType filters with an instance check, so subclasses of a routed type also take this
            // route, and an object matching several routed types is delivered to each of them.
            eventSubject.ofType(entry.key).subscribe {
                // Only the page metadata is read; the three routed types are expected to extend
                // AbstractPageViewEvent, or this cast throws inside the subscriber.
                val pageMeta = (it as AbstractPageViewEvent).pageMeta
                // Only section and the two referring-source fields are set; every other
                // Et2EventData field keeps its default. The subject string comes from the fixed
                // EventSubject, so buildEventParams takes its native_app branch for page events.
                val event = Et2Event(
                    entry.value.value,
                    Et2EventData(
                        section = pageMeta.pageName,
                        referringSourceType = pageMeta.referringSource?.type,
                        referringSourceDetail = pageMeta.referringSource?.detail
                    )
                )
                val params = try {
                    buildEventParams(event)
                } catch (e: Exception) {
                    // A payload that cannot be built drops only this page event
                    return@subscribe
                }
                // The same EventSubject instance from the table is reused for every event of that
                // type.
                proxy.trackEvent(pageMeta.pageContext, entry.value, params)
            }
        }

        // Each route below builds its event's payload in its own dispatcher (EventForwarder and
        // Et2EventDispatcher, by number) and sends it to the proxy on the event's page context.
        eventSubject.ofType(StartGame::class.java).subscribe(EventForwarder(this, 16)::invoke)
        // Dispatcher numbers are counted separately per class: EventForwarder uses each of 0 to 22
        // once, and Et2EventDispatcher uses 0 to 29, with 0 shared by the five welcome and FTUX
        // types below. Each subscription builds its own dispatcher instance.
        eventSubject.ofType(PuzzleCompletionProgress::class.java).subscribe(EventForwarder(this, 22)::invoke)
        eventSubject.ofType(RevealWord::class.java).subscribe(Et2EventDispatcher(this, 2)::invoke)
        eventSubject.ofType(PuzzleTimerEvent::class.java).subscribe(Et2EventDispatcher(this, 25)::invoke)
        eventSubject.ofType(SquareModeEvent::class.java).subscribe(Et2EventDispatcher(this, 26)::invoke)
        eventSubject.ofType(RevealPuzzleEvent::class.java).subscribe(Et2EventDispatcher(this, 27)::invoke)
        eventSubject.ofType(RevealSquareEvent::class.java).subscribe(Et2EventDispatcher(this, 28)::invoke)
        eventSubject.ofType(CheckSquareEvent::class.java).subscribe(Et2EventDispatcher(this, 29)::invoke)
        eventSubject.ofType(CheckWordEvent::class.java).subscribe(EventForwarder(this, 0)::invoke)
        eventSubject.ofType(CheckPuzzleEvent::class.java).subscribe(EventForwarder(this, 1)::invoke)
        eventSubject.ofType(ListViewToggleEvent::class.java).subscribe(EventForwarder(this, 2)::invoke)
        eventSubject.ofType(RebusEvent::class.java).subscribe(EventForwarder(this, 4)::invoke)
        eventSubject.ofType(AutoCheckEvent::class.java).subscribe(EventForwarder(this, 5)::invoke)
        eventSubject.ofType(PuzzleClearEvent::class.java).subscribe(EventForwarder(this, 6)::invoke)
        eventSubject.ofType(SettingsThemeChangeEvent::class.java).subscribe(EventForwarder(this, 7)::invoke)
        eventSubject.ofType(PuzzleThemeChangeEvent::class.java).subscribe(EventForwarder(this, 8)::invoke)
        eventSubject.ofType(PuzzleLoaded::class.java).subscribe(EventForwarder(this, 9)::invoke)
        eventSubject.ofType(SkuPurchasedEvent::class.java).subscribe(EventForwarder(this, 10)::invoke)
        eventSubject.ofType(SubscriptionPurchaseEventV3::class.java).subscribe(EventForwarder(this, 11)::invoke)
        eventSubject.ofType(Login::class.java).subscribe(EventForwarder(this, 13)::invoke)
        eventSubject.ofType(AccountCreationSucceeded::class.java).subscribe(EventForwarder(this, 14)::invoke)
        eventSubject.ofType(ArchiveFrictionEvent::class.java).subscribe(EventForwarder(this, 15)::invoke)
        eventSubject.ofType(DailyVictorySubscribeInteraction::class.java).subscribe(EventForwarder(this, 17)::invoke)
        eventSubject.ofType(ArchiveInteraction::class.java).subscribe(EventForwarder(this, 19)::invoke)
        eventSubject.ofType(NavigationInteraction::class.java).subscribe(EventForwarder(this, 20)::invoke)
        eventSubject.ofType(WelcomeScreenImpression::class.java).subscribe(EventForwarder(this, 21)::invoke)

        // These welcome and FTUX interactions share one dispatcher, which takes any Et2Reportable.
        listOf(
            WelcomeCreateAccountInteraction::class.java,
            WelcomeLoginInteraction::class.java,
            WelcomePlayWithoutAccountInteraction::class.java,
            FtuxCloseInteraction::class.java,
            FtuxCreateFreeAccountInteraction::class.java
        ).forEach { type ->
            eventSubject.ofType(type).subscribe(Et2EventDispatcher(this, 0)::invoke)
        }

        // FtuxSubscribeInteraction is kept out of the shared group and gets its own dispatcher
        // number.
        eventSubject.ofType(FtuxSubscribeInteraction::class.java).subscribe(Et2EventDispatcher(this, 1)::invoke)
        eventSubject.ofType(RatingsPromptErrorInteraction::class.java).subscribe(Et2EventDispatcher(this, 7)::invoke)
        eventSubject.ofType(RatingsPromptCancelInteraction::class.java).subscribe(Et2EventDispatcher(this, 8)::invoke)
        eventSubject.ofType(RatingsPromptSubmitInteraction::class.java).subscribe(Et2EventDispatcher(this, 9)::invoke)
        eventSubject.ofType(RatingsPromptImpression::class.java).subscribe(Et2EventDispatcher(this, 10)::invoke)
        eventSubject.ofType(CredentialManagerInteraction::class.java).subscribe(Et2EventDispatcher(this, 11)::invoke)
        eventSubject.ofType(CredentialManagerImpression::class.java).subscribe(Et2EventDispatcher(this, 12)::invoke)
        eventSubject.ofType(ScreenshotEvent::class.java).subscribe(Et2EventDispatcher(this, 5)::invoke)
        eventSubject.ofType(PuzzleInfoInteraction::class.java).subscribe(Et2EventDispatcher(this, 6)::invoke)
        eventSubject.ofType(WordplayLinkInteraction::class.java).subscribe(Et2EventDispatcher(this, 4)::invoke)
        eventSubject.ofType(VictorySpellingBeeCTAInteraction::class.java).subscribe(Et2EventDispatcher(this, 17)::invoke)
        eventSubject.ofType(VictoryMidiDailyCTAInteraction::class.java).subscribe(Et2EventDispatcher(this, 19)::invoke)
        eventSubject.ofType(VictoryMidiCTAInteraction::class.java).subscribe(Et2EventDispatcher(this, 21)::invoke)
        eventSubject.ofType(VictoryMidiDailyCTAImpression::class.java).subscribe(Et2EventDispatcher(this, 22)::invoke)
        eventSubject.ofType(VictoryMidiMiniCTAImpression::class.java).subscribe(Et2EventDispatcher(this, 24)::invoke)
        eventSubject.ofType(VictoryMiniMidiCTAInteraction::class.java).subscribe(Et2EventDispatcher(this, 23)::invoke)
        eventSubject.ofType(VictoryCFWCTAImpression::class.java).subscribe(EventForwarder(this, 3)::invoke)
        eventSubject.ofType(VictoryCFWCTAInteraction::class.java).subscribe(EventForwarder(this, 12)::invoke)
        eventSubject.ofType(VictorySpellingBeeImpression::class.java).subscribe(EventForwarder(this, 18)::invoke)
        eventSubject.ofType(VictoryMiniLeaderboardInteraction::class.java).subscribe(Et2EventDispatcher(this, 3)::invoke)
        eventSubject.ofType(VictoryShareInteraction::class.java).subscribe(Et2EventDispatcher(this, 13)::invoke)
        eventSubject.ofType(VictoryBlueStarImpression::class.java).subscribe(Et2EventDispatcher(this, 14)::invoke)
        eventSubject.ofType(VictoryGoldStarImpression::class.java).subscribe(Et2EventDispatcher(this, 15)::invoke)
        eventSubject.ofType(VictoryArchiveCTAInteraction::class.java).subscribe(Et2EventDispatcher(this, 16)::invoke)
        eventSubject.ofType(VictoryBonusPromoCTAImpression::class.java).subscribe(Et2EventDispatcher(this, 18)::invoke)
        eventSubject.ofType(VictoryBonusPromoCTAInteraction::class.java).subscribe(Et2EventDispatcher(this, 20)::invoke)

        // AbTestExpose, ProductLandingLoaded, ProductLandingInteraction, ProductLandingImpression,
        // UrgencyMessageImpression, SubscribeButtonImpression, SubscribeButtonInteraction,
        // SpellingBeeOfflineViewImpression, ExpansionGameEvent and the three InfoTrackingOptOut
        // events have neither members nor subclasses in the tree: nothing of theirs can reach this
        // processor, and their routes come back with them.
    }

    /**
     * The values go into the tracker's process-wide global data, so they affect every later event
     * from any source, not just this processor's.
     */
    override fun updateUserStatus(status: UserStatus, regiId: String) {
        // The value written is status.name, so the stored text follows the UserStatus name as
        // declared.
        EventTracker.globalData["Type"] = status.name
        // regiId is stored exactly as given, including an empty string; the page payload's user
        // map instead turns an empty regiId into null.
        EventTracker.globalData["regi_id"] = regiId
    }

    override fun getPriority() = 1

    /**
     * An empty body: opting out neither unsubscribes any route nor clears the global data written
     * by updateUserStatus or setConsent.
     */
    override fun optOut() {}

    override fun register() {
        // Everything register needs (application, environment, config, milestone logger and
        // stream, shared-data settings) is read from the concrete proxy.
        val proxyImpl = proxy as ET2ProxyImpl
        val builder = EventTracker.Builder(proxyImpl.application)
        builder.appName = "crosswords-android"
        builder.environment = proxyImpl.environment
        builder.configure(proxyImpl.config)
        val milestoneLogger = proxyImpl.milestoneLogger
        val loggerCallbacks = builder.milestoneCallbacks
        // The builder may start with no callback set; the first callback then creates a mutable
        // set so that later additions work.
        if (loggerCallbacks == null) {
            builder.milestoneCallbacks = mutableSetOf<EventMilestone.Callback>(milestoneLogger)
        } else {
            loggerCallbacks.add(milestoneLogger)
        }
        // streamCallbacks re-reads the builder after the logger was added, so this second check
        // normally finds the set and adds the stream to it beside the logger.
        val milestoneStream: EventMilestoneStream = proxyImpl.milestoneStream
        val streamCallbacks = builder.milestoneCallbacks
        if (streamCallbacks == null) {
            builder.milestoneCallbacks = mutableSetOf<EventMilestone.Callback>(milestoneStream)
        } else {
            streamCallbacks.add(milestoneStream)
        }
        // Shared key/value data across known apps is switched on only when the proxy reports it
        // enabled; otherwise the builder keeps its own defaults for these three settings.
        if (proxyImpl.isSharedDataEnabled()) {
            builder.shareData = true
            builder.knownApps = KnownNytApps.providerAuthorities
            builder.sharedValueListener = proxyImpl.sharedValueListener
        }
        // build() only constructs the coordinator; it receives no events until it is started
        // inside the swap below.
        val coordinator: DefaultEventCoordinator = builder.build()
        // Swap the running coordinator for the newly built one
        synchronized(EventTracker) {
            // Stopping first and starting second inside one lock on EventTracker means two
            // coordinators are never both running from this method. Assigning the field last
            // leaves the old one in place if start throws.
            EventTracker.coordinator.stop()
            coordinator.start()
            EventTracker.coordinator = coordinator
        }
        // Runs after the swap, so the new coordinator's milestone stream gets the proxy's
        // listeners; calling register again adds them again to the same stream's callbacks.
        for (callback in proxyImpl.streamCallbacks) {
            proxyImpl.milestoneStream.callbacks.add(callback)
        }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // onNext runs every matching subscriber synchronously on the caller's thread, so payload
        // building, including the blocking cookie read for page events, happens inside this call.
        eventSubject.onNext(event)
    }

    override fun setConsent(offline: Boolean) {
        // The flag is stored under "is_offline" in the tracker's global data and stays until
        // setConsent is called again.
        EventTracker.globalData["is_offline"] = offline
    }

    /**
     * resolveEventSubject is called before any branch is chosen, so an unsupported subject throws
     * before anything is built. Only "interaction" and "impression" get their own shapes; "page",
     * "page_soft" and "page_exit" all take the final native_app branch.
     */
    fun buildEventParams(event: Et2Event): Map<String, Any?> {
        // Interaction payloads reuse page fields: section becomes the element name and view the
        // element label. The module label prefers rank and falls back to timeInPuzzle, so rank
        // null with timeInPuzzle 42 gives label 42; belongs_to_pack becomes "true", "false" or
        // null.
        if (resolveEventSubject(event) is EventSubject.Interaction) {
            return mapOf(
                "module" to mapOf(
                    "element" to mapOf(
                        "name" to event.et2EventData.section,
                        "label" to event.et2EventData.view,
                        "pack_price" to event.et2EventData.packPrice,
                        "belongs_to_pack" to event.et2EventData.isBelongsToPack?.toString()
                    ),
                    "context" to event.et2EventData.puzzleID,
                    "label" to (event.et2EventData.rank ?: event.et2EventData.timeInPuzzle),
                    "pack_name" to event.et2EventData.packTitle
                )
            )
        } else if (resolveEventSubject(event) is EventSubject.Impression) {
            // Impression payloads carry only name, region and label under "module"; puzzle, pack
            // and referring-source fields are left out.
            return mapOf(
                "module" to mapOf(
                    "name" to event.et2EventData.name,
                    "region" to event.et2EventData.region,
                    "label" to event.et2EventData.label
                )
            )
        } else {
            // Both casts throw ClassCastException if the user-data use case holds other
            // implementations; on the page route that exception makes the catch drop the event.
            val subauthClient = userDataUseCase.subauthClient as SubauthRxJavaClientImpl
            val gamesSubauthClient = subauthClient.gamesSubauthClient as GamesSubauthClientImpl
            // The user block is read at send time: runBlocking holds the calling thread until the
            // cookie read completes, entitlements are joined with ", " (["A","B"] gives "A, B"),
            // and is_upgradeable is "true" when the paywalled set minus the held entitlements is
            // non-empty. For example, paywalled {X,Y} with {X} held leaves {Y}, giving "true".
            return mapOf(
                "native_app" to mapOf(
                    "asset" to buildAssetParams(event),
                    "referring_source" to mapOf(
                        "type" to event.et2EventData.referringSourceType,
                        "detail" to event.et2EventData.referringSourceDetail
                    ),
                    "user" to mapOf(
                        "cookie.nyts" to runBlocking { gamesSubauthClient.subauthUser.getNytSCookie() },
                        "regi_id" to subauthClient.regiId.ifEmpty { null },
                        "type" to userDataUseCase.userDataFlow.value,
                        "entitlements" to gamesSubauthClient.subauthEntitlements.entitlements.joinToString(),
                        // Upgradeable while some paywalled entitlement is still missing
                        "is_upgradeable" to (GamesHybridUserConfig.PAYWALLED_ENTITLEMENTS - gamesSubauthClient.subauthEntitlements.entitlements).isNotEmpty().toString()
                    )
                )
            )
        }
    }
}
