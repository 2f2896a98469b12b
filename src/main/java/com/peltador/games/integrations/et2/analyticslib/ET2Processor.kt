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
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.games.integrations.analytics.base.events.abtest.AbTestExpose
import com.peltador.games.integrations.analytics.base.events.app.AccountCreationSucceeded
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerImpression
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerInteraction
import com.peltador.games.integrations.analytics.base.events.app.Login
import com.peltador.games.integrations.analytics.base.events.archive.ArchiveFrictionEvent
import com.peltador.games.integrations.analytics.base.events.archive.ArchiveInteraction
import com.peltador.games.integrations.analytics.base.events.expansion.ExpansionGameEvent
import com.peltador.games.integrations.analytics.base.events.expansion.SpellingBeeOfflineViewImpression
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
import com.peltador.games.integrations.analytics.base.events.gamevictory.SubscribeButtonImpression
import com.peltador.games.integrations.analytics.base.events.gamevictory.SubscribeButtonInteraction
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
import com.peltador.games.integrations.analytics.base.events.landing.ProductLandingLoaded
import com.peltador.games.integrations.analytics.base.events.navigation.NavigationInteraction
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageExit
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageSoftView
import com.peltador.games.integrations.analytics.base.events.pagelifecycle.PageView
import com.peltador.games.integrations.analytics.base.events.productlanding.ProductLandingImpression
import com.peltador.games.integrations.analytics.base.events.productlanding.ProductLandingInteraction
import com.peltador.games.integrations.analytics.base.events.productlanding.UrgencyMessageImpression
import com.peltador.games.integrations.analytics.base.events.purr.InfoTrackingOptOutImpression
import com.peltador.games.integrations.analytics.base.events.purr.InfoTrackingOptOutInteraction
import com.peltador.games.integrations.analytics.base.events.purr.InfoTrackingOptOutNoticeInteraction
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

import java.text.SimpleDateFormat
import java.util.Locale

class ET2Processor(
    val proxy: ET2Proxy,
    val userDataUseCase: Et2UserDataUseCaseImpl
) : AnalyticsProcessor {

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, and this one instance is shared by every processor
         * through the companion. Locale.US keeps the digits ASCII whatever the device locale.
         */
        val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

        fun buildAssetParams(event: Et2Event) = mapOf(
            "section" to event.et2EventData.section,
            "view" to event.et2EventData.view,
            "type" to event.et2EventData.referringSource,
            "puzzle_id" to event.et2EventData.puzzleID
        )

        fun buildModuleParams(event: Et2Event) = mapOf(
            "module" to mapOf(
                "label" to event.et2EventData.label,
                "name" to event.et2EventData.name,
                "region" to event.et2EventData.region,
                "context" to event.et2EventData.context
            )
        )

        fun buildElementParams(event: Et2Event) = mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to event.et2EventData.elementName,
                    "label" to event.et2EventData.elementLabel
                ),
                "context" to event.et2EventData.context
            )
        )

        fun getPageSourceName(source: EventSource): String {
            // Mapping goes by enum position, so reordering or inserting EventSource constants
            // changes the page name silently. Any position from 4 up yields an empty string.
            return when (source.ordinal) {
                0 -> "product-landing-page"
                1 -> "game-page"
                2 -> "mini-page"
                3 -> "midi-page"
                else -> ""
            }
        }

        /**
         * Only these five subject strings are accepted; anything else throws, and because
         * buildEventParams calls this first, such an event fails inside its subscriber.
         */
        fun resolveEventSubject(event: Et2Event): EventSubject {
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
     * Every tracked event is pushed here and routed by runtime class via ofType. A subject with no
     * subscriber for an event's class drops it, and a class matching several ofType filters, such
     * as a subclass of two listed types, is handled once per match.
     */
    val eventSubject: PublishSubject<Any> = PublishSubject.create<Any>()

    /**
     * All routes are subscribed at construction, so events sent through trackEvent before
     * register() still reach the proxy. The subscriptions are never disposed and live as long as
     * this processor.
     */
    init {
        // Page events pass the raw event to the proxy together with a fixed EventSubject instead
        // of building params.
        for (entry in mapOf(
            PageView::class.java to EventSubject.Page(),
            PageSoftView::class.java to EventSubject.PageSoft(),
            PageExit::class.java to EventSubject.PageExit()
        ).entries) {
            eventSubject.ofType(entry.key).subscribe {
                proxy.handlePageEvent(entry.value, it)
            }
        }

        eventSubject.ofType(AbTestExpose::class.java).subscribe {
            proxy.handleABTestExpose(it)
        }

        eventSubject.ofType(StartGame::class.java).subscribe {
            proxy.handleStartGameEvent(buildEventParams(it))
        }

        eventSubject.ofType(PuzzleCompletionProgress::class.java).subscribe {
            proxy.handlePuzzleCompletionProgress(buildEventParams(it))
        }

        eventSubject.ofType(RevealWord::class.java).subscribe {
            proxy.handleRevealWord(buildEventParams(it))
        }

        eventSubject.ofType(PuzzleTimerEvent::class.java).subscribe {
            proxy.handlePuzzleTimerEvent(buildEventParams(it))
        }

        eventSubject.ofType(SquareModeEvent::class.java).subscribe {
            proxy.handleSquareModeEvent(buildEventParams(it))
        }

        eventSubject.ofType(RevealPuzzleEvent::class.java).subscribe {
            proxy.handleRevealPuzzleEvent(buildEventParams(it))
        }

        eventSubject.ofType(RevealSquareEvent::class.java).subscribe {
            proxy.handleRevealSquareEvent(buildEventParams(it))
        }

        eventSubject.ofType(CheckSquareEvent::class.java).subscribe {
            proxy.handleCheckSquareEvent(buildEventParams(it))
        }

        eventSubject.ofType(CheckWordEvent::class.java).subscribe {
            proxy.handleCheckWordEvent(buildEventParams(it))
        }

        eventSubject.ofType(CheckPuzzleEvent::class.java).subscribe {
            proxy.handleCheckPuzzleEvent(buildEventParams(it))
        }

        eventSubject.ofType(ListViewToggleEvent::class.java).subscribe {
            proxy.handleListViewToggleEvent(buildEventParams(it))
        }

        eventSubject.ofType(RebusEvent::class.java).subscribe {
            proxy.handleRebusEvent(buildEventParams(it))
        }

        eventSubject.ofType(AutoCheckEvent::class.java).subscribe {
            proxy.handleAutoCheckEvent(buildEventParams(it))
        }

        eventSubject.ofType(PuzzleClearEvent::class.java).subscribe {
            proxy.handlePuzzleClearEvent(buildEventParams(it))
        }

        eventSubject.ofType(SettingsThemeChangeEvent::class.java).subscribe {
            proxy.handleSettingsThemeChangeEvent(buildEventParams(it))
        }

        eventSubject.ofType(PuzzleThemeChangeEvent::class.java).subscribe {
            proxy.handlePuzzleThemeChangeEvent(buildEventParams(it))
        }

        eventSubject.ofType(PuzzleLoaded::class.java).subscribe {
            proxy.handlePuzzleLoaded(buildEventParams(it))
        }

        eventSubject.ofType(ProductLandingLoaded::class.java).subscribe {
            proxy.handleProductLandingLoaded(buildEventParams(it))
        }

        eventSubject.ofType(SkuPurchasedEvent::class.java).subscribe {
            proxy.handleSkuPurchased(buildEventParams(it))
        }

        eventSubject.ofType(SubscriptionPurchaseEventV3::class.java).subscribe {
            proxy.handleSubscriptionPurchaseEvent(buildEventParams(it))
        }

        eventSubject.ofType(Login::class.java).subscribe {
            proxy.handleLogin(buildEventParams(it))
        }

        eventSubject.ofType(AccountCreationSucceeded::class.java).subscribe {
            proxy.handleAccountCreationSucceeded(buildEventParams(it))
        }

        eventSubject.ofType(ArchiveFrictionEvent::class.java).subscribe {
            proxy.handleArchiveFriction(buildEventParams(it))
        }

        eventSubject.ofType(ProductLandingInteraction::class.java).subscribe {
            proxy.handleProductLandingInteraction(buildEventParams(it))
        }

        eventSubject.ofType(ProductLandingImpression::class.java).subscribe {
            proxy.handleProductLandingImpression(buildEventParams(it))
        }

        eventSubject.ofType(UrgencyMessageImpression::class.java).subscribe {
            proxy.handleUrgencyMessageImpression(buildEventParams(it))
        }

        eventSubject.ofType(SubscribeButtonImpression::class.java).subscribe {
            proxy.handleSubscribeButtonImpression(buildEventParams(it))
        }

        eventSubject.ofType(SubscribeButtonInteraction::class.java).subscribe {
            proxy.handleSubscribeButtonInteraction(buildEventParams(it))
        }

        eventSubject.ofType(DailyVictorySubscribeInteraction::class.java).subscribe {
            proxy.handleDailyVictorySubscribeInteraction(buildEventParams(it))
        }

        eventSubject.ofType(SpellingBeeOfflineViewImpression::class.java).subscribe {
            proxy.handleSpellingBeeOfflineViewImpression(buildEventParams(it))
        }

        eventSubject.ofType(ArchiveInteraction::class.java).subscribe {
            proxy.handleArchiveInteraction(buildEventParams(it))
        }

        eventSubject.ofType(NavigationInteraction::class.java).subscribe {
            proxy.handleNavigationInteraction(buildEventParams(it))
        }

        eventSubject.ofType(WelcomeScreenImpression::class.java).subscribe {
            proxy.handleWelcomeScreenImpression(buildEventParams(it))
        }

        // These welcome and FTUX interactions share one generic proxy handler and receive the raw
        // event.
        listOf(
            WelcomeCreateAccountInteraction::class.java,
            WelcomeLoginInteraction::class.java,
            WelcomePlayWithoutAccountInteraction::class.java,
            FtuxCloseInteraction::class.java,
            FtuxCreateFreeAccountInteraction::class.java
        ).forEach { type ->
            eventSubject.ofType(type).subscribe { proxy.handleGenericWelcomeOrFTUXDispatch(it) }
        }

        eventSubject.ofType(FtuxSubscribeInteraction::class.java).subscribe { proxy.handleGenericWelcomeOrFTUXDispatch(it) }

        eventSubject.ofType(RatingsPromptErrorInteraction::class.java).subscribe { proxy.handleRatingsPromptError(it) }

        eventSubject.ofType(RatingsPromptCancelInteraction::class.java).subscribe { proxy.handleRatingsPromptCancel(it) }

        eventSubject.ofType(RatingsPromptSubmitInteraction::class.java).subscribe { proxy.handleRatingsPromptSubmit(it) }

        eventSubject.ofType(RatingsPromptImpression::class.java).subscribe { proxy.handleRatingsPromptImpression(it) }

        eventSubject.ofType(CredentialManagerInteraction::class.java).subscribe { proxy.handleCredentialManagerInteraction(it) }

        eventSubject.ofType(CredentialManagerImpression::class.java).subscribe { proxy.handleCredentialManagerImpression(it) }

        eventSubject.ofType(ExpansionGameEvent::class.java).subscribe { proxy.handleExpansionGameEvent(it) }

        eventSubject.ofType(InfoTrackingOptOutInteraction::class.java).subscribe { proxy.handleInfoTrackingOptOutInteraction(it) }

        eventSubject.ofType(InfoTrackingOptOutImpression::class.java).subscribe { proxy.handleInfoTrackingOptOutImpression(it) }

        eventSubject.ofType(InfoTrackingOptOutNoticeInteraction::class.java).subscribe { proxy.handleInfoTrackingOptOutNoticeInteraction(it) }

        eventSubject.ofType(ScreenshotEvent::class.java).subscribe { proxy.handleScreenshot(it) }

        eventSubject.ofType(PuzzleInfoInteraction::class.java).subscribe { proxy.handlePuzzleInfoInteraction(it) }

        eventSubject.ofType(WordplayLinkInteraction::class.java).subscribe { proxy.handleWordplayLinkInteraction(it) }

        eventSubject.ofType(VictorySpellingBeeCTAInteraction::class.java).subscribe { proxy.handleVictorySpellingBeeCTAInteraction(it) }

        eventSubject.ofType(VictoryMidiDailyCTAInteraction::class.java).subscribe { proxy.handleVictoryMidiDailyCTAInteraction(it) }

        eventSubject.ofType(VictoryMidiCTAInteraction::class.java).subscribe { proxy.handleVictoryMidiCTAInteraction(it) }

        eventSubject.ofType(VictoryMidiDailyCTAImpression::class.java).subscribe { proxy.handleVictoryMidiDailyCTAImpression(it) }

        eventSubject.ofType(VictoryMidiMiniCTAImpression::class.java).subscribe { proxy.handleVictoryMidiMiniCTAImpression(it) }

        eventSubject.ofType(VictoryMiniMidiCTAInteraction::class.java).subscribe { proxy.handleVictoryMiniMidiCTAInteraction(it) }

        eventSubject.ofType(VictoryCFWCTAImpression::class.java).subscribe { proxy.handleVictoryCFWCTAImpression(it) }

        // buildEventParams runs twice here, so for this one event the subauth lookups and
        // entitlement reads may repeat. The second argument is only the nested "module" map, which
        // is null for page subjects.
        eventSubject.ofType(VictoryCFWCTAInteraction::class.java).subscribe {
            proxy.handleVictoryCFWCTAInteraction(buildEventParams(it), buildEventParams(it).get("module"))
        }

        eventSubject.ofType(VictorySpellingBeeImpression::class.java).subscribe {
            proxy.handleVictorySpellingBeeImpression(buildEventParams(it), buildEventParams(it).get("module"))
        }

        eventSubject.ofType(VictoryMiniLeaderboardInteraction::class.java).subscribe { proxy.handleVictoryMiniLeaderboardInteraction(it) }

        eventSubject.ofType(VictoryShareInteraction::class.java).subscribe { proxy.handleVictoryShareInteraction(it) }

        eventSubject.ofType(VictoryBlueStarImpression::class.java).subscribe { proxy.handleVictoryBlueStarImpression(it) }

        eventSubject.ofType(VictoryGoldStarImpression::class.java).subscribe { proxy.handleVictoryGoldStarImpression(it) }

        eventSubject.ofType(VictoryArchiveCTAInteraction::class.java).subscribe { proxy.handleVictoryArchiveCTAInteraction(it) }

        eventSubject.ofType(VictoryBonusPromoCTAImpression::class.java).subscribe { proxy.handleVictoryBonusPromoCTAImpression(it) }

        eventSubject.ofType(VictoryBonusPromoCTAInteraction::class.java).subscribe { proxy.handleVictoryBonusPromoCTAInteraction(it) }

    }

    /**
     * The values go into the tracker's process-wide global data, so they affect every later event
     * from any source, not just this processor's. A null regiId is stored as null, not removed.
     */
    override fun updateUserStatus(status: UserStatus, regiId: String?) {
        EventTracker.globalData["Type"] = status.name
        EventTracker.globalData["regi_id"] = regiId
    }

    /**
     * This value decides this processor's order among the AnalyticsProcessor implementations.
     */
    override val priority = 1

    override fun optOut() {}

    /**
     * register() requires the concrete ET2ProxyImpl and throws ClassCastException for any other
     * ET2Proxy.
     */
    override fun register() {
        val proxyImpl = proxy as ET2ProxyImpl
        val builder = EventTracker.Builder(proxyImpl.application)
        builder.appName = "crosswords-android"
        builder.environment = proxyImpl.environment
        builder.configure(proxyImpl.config)
        val milestoneLogger = proxyImpl.milestoneLogger
        val loggerCallbacks = builder.milestoneCallbacks
        // The builder's callback set may start out null, so the set is created on first use and
        // added to afterwards. The logger goes in first, then the stream, in the same set.
        if (loggerCallbacks == null) {
            builder.milestoneCallbacks = mutableSetOf<EventMilestone.Callback>(milestoneLogger)
        } else {
            loggerCallbacks.add(milestoneLogger)
        }
        val milestoneStream: EventMilestoneStream = proxyImpl.milestoneStream
        val streamCallbacks = builder.milestoneCallbacks
        if (streamCallbacks == null) {
            builder.milestoneCallbacks = mutableSetOf<EventMilestone.Callback>(milestoneStream)
        } else {
            streamCallbacks.add(milestoneStream)
        }
        // Shared data and known apps are set only when enabled; otherwise the builder keeps its
        // defaults.
        if (proxyImpl.isSharedDataEnabled()) {
            builder.shareData = true
            builder.knownApps = KnownNytApps
            builder.sharedValueListener = proxyImpl.sharedValueListener
        }
        val coordinator: DefaultEventCoordinator = builder.build()
        // Swap the running coordinator for the newly built one
        synchronized(EventTracker) {
            EventTracker.coordinator.stop()
            coordinator.start()
            EventTracker.coordinator = coordinator
        }
        // Stream callbacks are attached only after the new coordinator is running, and they are
        // added again on every register() call.
        for (callback in proxyImpl.streamCallbacks) {
            proxyImpl.milestoneStream.callbacks.add(callback)
        }
    }

    override fun trackEvent(event: AnalyticsEvent) {
        eventSubject.onNext(event)
    }

    /**
     * Despite the name, this records only the offline flag in the global data, and it applies to
     * all later events.
     */
    override fun setConsent(offline: Boolean) {
        EventTracker.globalData["is_offline"] = offline
    }

    fun buildEventParams(event: Et2Event): Map<String, Any?> {
        // Only Interaction and Impression subjects get the flat "module" shape; every other
        // subject, including page subjects, falls through to the native_app shape, which needs the
        // subauth clients cast below. An unsupported subject string makes resolveEventSubject
        // throw NotImplementedError before any map is built.
        if (resolveEventSubject(event) is EventSubject.Interaction) {
            // In the Interaction shape the element name and label are filled from section and
            // view, and the module context from puzzleID, not from elementName, elementLabel or
            // context. The module label falls back to timeInPuzzle when rank is null, and
            // belongs_to_pack stays null when isBelongsToPack is null.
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
            return mapOf(
                "module" to mapOf(
                    "name" to event.et2EventData.name,
                    "region" to event.et2EventData.region,
                    "label" to event.et2EventData.label
                )
            )
        } else {
            // These casts throw ClassCastException if the use case holds a different client
            // implementation, so the native_app branch only works with the RxJava subauth client
            // wrapping GamesSubauthClientImpl.
            val subauthClient = userDataUseCase.subauthClient as SubauthRxJavaClientImpl
            val gamesSubauthClient = subauthClient.gamesSubauthClient as GamesSubauthClientImpl
            // The native_app shape nests asset, referring_source and user; the asset keys come
            // from buildAssetParams, so "type" there is the referring source, while
            // referring_source.type is the separate referringSourceType field.
            return mapOf(
                "native_app" to mapOf(
                    "asset" to buildAssetParams(event),
                    "referring_source" to mapOf(
                        "type" to event.et2EventData.referringSourceType,
                        "detail" to event.et2EventData.referringSourceDetail
                    ),
                    "user" to mapOf(
                        "cookie.nyts" to gamesSubauthClient.subauthUser.retrieveSSOCookie(),
                        "regi_id" to subauthClient.regiId.ifEmpty { null },
                        "type" to userDataUseCase.userDataFlow.value,
                        "entitlements" to gamesSubauthClient.subauthEntitlements.retrieveBool().orEmpty().joinToString(),
                        // Upgradeable while some paywalled entitlement is still missing
                        "is_upgradeable" to (GamesHybridUserConfig.PAYWALLED_ENTITLEMENTS - gamesSubauthClient.subauthEntitlements.retrieveBool().orEmpty().toSet()).isNotEmpty().toString()
                    )
                )
            )
        }
    }
}
