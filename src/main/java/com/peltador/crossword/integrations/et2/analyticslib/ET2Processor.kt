/*
 * Turns app analytics events into ET2 tracking calls. Callers pass events to track, which pushes
 * them onto a PublishSubject. The constructor subscribes one handler per event type. Each handler
 * gets or builds an Et2Event, flattens it with one of the build methods into a nested map, and
 * passes that map, an EventSubject and the page context to ET2Proxy. User status and boolean flags
 * skip the subject and go straight to the proxy, and the only state is the proxy, the user-data
 * use case and the subject's subscriber list.
 */
package com.peltador.crossword.integrations.et2.analyticslib

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.analytics.base.capabilities.Et2Reportable
import com.peltador.analytics.base.events.abtest.AbTestExpose
import com.peltador.games.integrations.analytics.base.events.app.AccountCreationSucceeded
import com.peltador.analytics.base.events.app.Login
import com.peltador.analytics.base.events.app.OneTapImpression
import com.peltador.analytics.base.events.app.OneTapInteraction
import com.peltador.analytics.base.events.archive.ArchiveFrictionEvent
import com.peltador.analytics.base.events.archive.ArchiveInteraction
import com.peltador.analytics.base.events.expansion.ExpansionGameEvent
import com.peltador.analytics.base.events.expansion.SpellingBeeOfflineViewImpression
import com.peltador.analytics.base.events.gameplay.AutoCheckEvent
import com.peltador.analytics.base.events.gameplay.PuzzleClearEvent
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.analytics.base.events.gameplay.PuzzleLoaded
import com.peltador.analytics.base.events.gameplay.PuzzleTimerEvent
import com.peltador.analytics.base.events.gameplay.RebusEvent
import com.peltador.analytics.base.events.gameplay.RevealPuzzleEvent
import com.peltador.analytics.base.events.gameplay.RevealSquareEvent
import com.peltador.analytics.base.events.gameplay.RevealWord
import com.peltador.games.integrations.analytics.base.events.gameplay.ScreenshotEvent
import com.peltador.analytics.base.events.gameplay.SquareModeEvent
import com.peltador.analytics.base.events.gameplay.StartGame
import com.peltador.analytics.base.events.gamevictory.DailyVictorySubscribeInteraction
import com.peltador.analytics.base.events.gamevictory.SubscribeButtonImpression
import com.peltador.analytics.base.events.gamevictory.SubscribeButtonInteraction
import com.peltador.analytics.base.events.gamevictory.VictoryBlueStarImpression
import com.peltador.analytics.base.events.gamevictory.VictoryShareInteraction
import com.peltador.analytics.base.events.gamevictory.VictorySpellingBeeImpression
import com.peltador.analytics.base.events.gamevictory.daily.VictoryArchiveCTAInteraction
import com.peltador.analytics.base.events.gamevictory.daily.VictoryDailySpellingBeeCTAInteraction
import com.peltador.analytics.base.events.gamevictory.daily.VictoryGoldStarImpression
import com.peltador.analytics.base.events.gamevictory.mini.VictoryMiniLeaderboardInteraction
import com.peltador.analytics.base.events.gamevictory.mini.VictoryMiniSpellingBeeCTAInteraction
import com.peltador.games.integrations.analytics.base.events.iap.SkuPurchasedEvent
import com.peltador.games.integrations.analytics.base.events.iap.SubscriptionPurchaseEventV3
import com.peltador.analytics.base.events.landing.ProductLandingLoaded
import com.peltador.analytics.base.events.leaderboard.AddFriendToLeaderboard
import com.peltador.games.integrations.analytics.base.events.leaderboard.ChooseLeaderboardDisplayName
import com.peltador.analytics.base.events.leaderboard.LeaderboardDateSelectionEvent
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardFrictionEvent
import com.peltador.analytics.base.events.leaderboard.LeaderboardImpressionEvent
import com.peltador.games.integrations.analytics.base.events.leaderboard.LeaderboardWelcomeInteraction
import com.peltador.games.integrations.analytics.base.events.leaderboard.ManageFriendsInteraction
import com.peltador.games.integrations.analytics.base.events.leaderboard.ShareLinkInteraction
import com.peltador.analytics.base.events.leaderboard.YourLeaderboardInteractions
import com.peltador.analytics.base.events.navigation.NavigationInteraction
import com.peltador.analytics.base.events.pagelifecycle.PageExit
import com.peltador.analytics.base.events.pagelifecycle.PageSoftView
import com.peltador.analytics.base.events.pagelifecycle.PageView
import com.peltador.analytics.base.events.productlanding.ProductLandingImpression
import com.peltador.analytics.base.events.productlanding.ProductLandingInteraction
import com.peltador.analytics.base.events.productlanding.UrgencyMessageImpression
import com.peltador.analytics.base.events.purr.InfoTrackingOptOutImpression
import com.peltador.analytics.base.events.purr.InfoTrackingOptOutInteraction
import com.peltador.analytics.base.events.purr.InfoTrackingOptOutNoticeInteraction
import com.peltador.analytics.base.events.ratings.RatingsPromptCancelInteraction
import com.peltador.analytics.base.events.ratings.RatingsPromptErrorInteraction
import com.peltador.analytics.base.events.ratings.RatingsPromptImpression
import com.peltador.analytics.base.events.ratings.RatingsPromptSubmitInteraction
import com.peltador.analytics.base.events.themeEvent.PuzzleThemeChangeEvent
import com.peltador.analytics.base.events.themeEvent.SettingsThemeChangeEvent
import com.peltador.analytics.base.events.welcome.WelcomeCreateAccountInteraction
import com.peltador.analytics.base.events.welcome.WelcomeLoginInteraction
import com.peltador.analytics.base.events.welcome.WelcomePlayWithoutAccountInteraction
import com.peltador.games.integrations.analytics.base.events.welcome.WelcomeScreenImpression
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.crossword.integrations.et2.client.ET2Proxy
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.provider.ET2UserDataUseCase
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * AnalyticsProcessor backed by ET2Proxy. The subject has no scheduler, so every matching handler
 * runs on the thread that calls track and finishes before track returns. An event whose type has
 * no registered handler is dropped without reaching the proxy.
 */
@Suppress("DEPRECATION")
class ET2Processor(
    et2Proxy: ET2Proxy,
    et2UserDataHelper: ET2UserDataUseCase
) : AnalyticsProcessor {

    /**
     * Receives every tracking call plus the flag and user-status writes. It is started in the init
     * block before any handler can fire.
     */
    private val proxy = et2Proxy
    /**
     * Read only by buildUserDataParams, so user data is fetched at send time for each page-type
     * payload rather than cached.
     */
    private val userDataUseCase = et2UserDataHelper

    /**
     * Hot subject with no replay: an event reaches only the subscribers that exist when track is
     * called, which is why all subscriptions are made during construction. ofType filters with an
     * instance check, so an event whose class matches more than one registered type is sent once
     * per matching handler.
     */
    private val subject = PublishSubject.create<AnalyticsEvent>()

    /**
     * The proxy is started before handlers are wired. track can only be called on a constructed
     * instance, so every subscription below exists before the first event arrives. The One Tap and
     * ratings prompt handlers are wired at the end of registerEvents, not here.
     */
    init {
        proxy.start()
        registerEvents()
        registerExpansionGameEvents()
        registerPurrEvents()
        registerVictoryScreenEvents()
    }

    /**
     * Every ExpansionGameEvent subtype shares this handler. The EventSubject and payload shape
     * come from the event's own subject string via subjectOf and buildEventParams.
     */
    private fun registerExpansionGameEvents() {
        subject.ofType<ExpansionGameEvent>()
            .subscribe { singleEvent ->
                val event = singleEvent.et2Event ?: singleEvent.parseEt2Event()
                // Here and in every handler below, a throw inside the lambda has a lasting effect.
                // Sources include subjectOf on an unknown subject string and the ET2PageMeta cast
                // on any other page meta type. In RxJava 2 such a throw disposes that subscription
                // and is routed to RxJavaPlugins.onError, so later events of that type are no
                // longer tracked.
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildEventParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
    }

    /**
     * Builds the "user" block that appears only in page-type payloads from buildEventParams.
     * Segments are joined with joinToString's default ", " separator, so ["a","b"] becomes "a, b",
     * and null segments become an empty string via orEmpty. isEntitled is sent as the text "true"
     * or "false".
     */
    private fun buildUserDataParams() = mapOf(
        "regi_id" to userDataUseCase.getUserName(),
        "type" to userDataUseCase.getUserEmail(),
        "entitlements" to userDataUseCase.getSegments()?.joinToString().orEmpty(),
        "is_upgradeable" to userDataUseCase.isEntitled().toString()
    )

    /**
     * Tracking opt-out events each have their own builder because the shapes differ. The
     * interaction adds an event_data block, the notice also adds an element block with a url, and
     * the impression carries only name and label. ScreenshotEvent is wired here as well.
     */
    private fun registerPurrEvents() {
        subject.ofType<InfoTrackingOptOutInteraction>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildOptOutInteractionParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
        // The impression builder drops region, unlike the interaction and notice builders that
        // share this section.
        subject.ofType<InfoTrackingOptOutImpression>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildOptOutImpressionParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
        // The notice payload is the only one here whose module carries a nested element with url.
        subject.ofType<InfoTrackingOptOutNoticeInteraction>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildOptOutNoticeParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Reads et2Event directly with no parse fallback, unlike the expansion handler. The
        // subject still comes from the event's own subject string.
        subject.ofType<ScreenshotEvent>()
            .subscribe { singleEvent ->
                val event = singleEvent.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildScreenshotParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
    }

    /**
     * Called from the end of registerEvents rather than from init. Error, cancel and submit share
     * one payload shape, with element name and label taken from name and label. The impression
     * instead sends context, name and region.
     */
    private fun registerRatingsPromptEvents() {
        subject.ofType<RatingsPromptErrorInteraction>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildRatingsErrorParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Cancel uses its own builder, but its output has the same shape as the error and submit
        // builders.
        subject.ofType<RatingsPromptCancelInteraction>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildRatingsCancelParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<RatingsPromptSubmitInteraction>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildRatingsSubmitParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The impression's EventSubject comes from its own subject string, as with the other
        // ratings events.
        subject.ofType<RatingsPromptImpression>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildRatingsImpressionParams(event),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
    }

    /**
     * Maps an event source to the section name used in payloads; for example, MINI_GAME gives
     * "mini-page". Any source not listed yields an empty section name rather than an error.
     */
    private fun pageNameOf(source: EventSource) = when (source) {
        EventSource.MINI_GAME -> "mini-page"
        EventSource.DAILY_GAME -> "game-page"
        EventSource.PRODUCT_LANDING_PAGE -> "product-landing-page"
        else -> ""
    }

    /**
     * Turns the subject string carried by an Et2Event back into an EventSubject by exact
     * comparison with the value of a fresh instance of each of the five kinds. Any other string
     * throws NotImplementedError. buildEventParams calls this too, so it throws for the same
     * inputs.
     */
    private fun subjectOf(et2Event: Et2Event): EventSubject {
        return when (et2Event.subject) {
            EventSubject.Page().value -> EventSubject.Page()
            EventSubject.Interaction().value -> EventSubject.Interaction()
            EventSubject.Impression().value -> EventSubject.Impression()
            EventSubject.PageSoft().value -> EventSubject.PageSoft()
            EventSubject.PageExit().value -> EventSubject.PageExit()
            else -> throw NotImplementedError("Subject Type Not Supported")
        }
    }

    /**
     * Wires page lifecycle, A/B, gameplay, load, purchase, account, archive, product landing,
     * subscribe, leaderboard, navigation and welcome handlers, then the One Tap and ratings
     * handlers. Calling it twice would double every subscription and send each event twice.
     */
    private fun registerEvents() {
        // The three page lifecycle types share one handler. The EventSubject sent comes from this
        // map, but buildEventParams still picks the payload shape from the event's own subject
        // string. So a PageView whose Et2Event says Interaction would send a module payload under
        // the Page subject.
        mapOf<Class<*>, EventSubject>(
            PageView::class.java to EventSubject.Page(),
            PageSoftView::class.java to EventSubject.PageSoft(),
            PageExit::class.java to EventSubject.PageExit()
        ).forEach { entry ->
            subject.ofType(entry.key).subscribe { pageViewEvent ->
                val event = (pageViewEvent as Et2Reportable).et2Event
                proxy.trackEventJson(
                    subject = entry.value,
                    trackerMap = buildEventParams(event),
                    pageContext = (pageViewEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
        }

        // A/B exposures skip Et2Event entirely: the experiments map goes to trackEventMap
        // unchanged, under the AbExpose subject.
        subject.ofType<AbTestExpose>()
            .subscribe { abTest ->
                proxy.trackEventMap(
                    subject = EventSubject.AbExpose(),
                    trackerMap = abTest.experiments,
                    pageContext = (abTest.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Always sent as Interaction. buildStartGameParams takes the element name from name and
        // the label from view, unlike the gameplay builders that use elementName and elementLabel.
        subject.ofType<StartGame>()
            .subscribe { startGame ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildStartGameParams(startGame.et2Event),
                    pageContext = (startGame.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Built here from the progress fields. With completionPercent 75, puzzleId 123 and
        // DAILY_GAME, section is "game-page" and rank is "75%-complete". The Interaction branch of
        // buildEventParams then puts "game-page" under module.element.name, "123" under
        // module.context and, since rank is non-null, "75%-complete" under module.label.
        subject.ofType<PuzzleCompletionProgress>()
            .subscribe { completionProgress ->
                val event = Et2Event(
                    subject = EventSubject.Interaction().value,
                    et2EventData = Et2EventData(
                        section = pageNameOf(completionProgress.eventSource),
                        rank = "${completionProgress.completionPercent}%-complete",
                        puzzleID = completionProgress.puzzleId.toString(),
                        timeInPuzzle = completionProgress.timeInSeconds
                    )
                )
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildEventParams(event),
                    pageContext = (completionProgress.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The Et2Event comes from buildEvent() rather than an et2Event property.
        // buildRevealWordParams uses name and view for the element block.
        subject.ofType<RevealWord>()
            .subscribe { revealWord ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildRevealWordParams(revealWord.buildEvent()),
                    pageContext = (revealWord.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The timer, square mode, reveal puzzle, reveal square, rebus, auto check and puzzle clear
        // handlers below all send Interaction with their event's et2Event. Each goes through a
        // builder whose element block uses elementName and elementLabel and whose context is
        // puzzleID. Only the rebus and auto check builders also send a module label.
        subject.ofType<PuzzleTimerEvent>()
            .subscribe { timerEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildTimerParams(timerEvent.et2Event),
                    pageContext = (timerEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<SquareModeEvent>()
            .subscribe { squareModeEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildSquareModeParams(squareModeEvent.et2Event),
                    pageContext = (squareModeEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<RevealPuzzleEvent>()
            .subscribe { revealPuzzleEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildRevealPuzzleParams(revealPuzzleEvent.et2Event),
                    pageContext = (revealPuzzleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<RevealSquareEvent>()
            .subscribe { revealEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildRevealSquareParams(revealEvent.et2Event),
                    pageContext = (revealEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<RebusEvent>()
            .subscribe { rebusEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildRebusParams(rebusEvent.et2Event),
                    pageContext = (rebusEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<AutoCheckEvent>()
            .subscribe { autoCheckEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildAutoCheckParams(autoCheckEvent.et2Event),
                    pageContext = (autoCheckEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<PuzzleClearEvent>()
            .subscribe { puzzleClearEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildPuzzleClearParams(puzzleClearEvent.et2Event),
                    pageContext = (puzzleClearEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The settings theme builder omits puzzle context, while the puzzle theme builder below
        // includes puzzleID, since a settings change is not tied to a puzzle.
        subject.ofType<SettingsThemeChangeEvent>()
            .subscribe { settingsThemeEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildSettingsThemeParams(settingsThemeEvent.et2Event),
                    pageContext = (settingsThemeEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<PuzzleThemeChangeEvent>()
            .subscribe { puzzleThemeEvent ->
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildPuzzleThemeParams(puzzleThemeEvent.et2Event),
                    pageContext = (puzzleThemeEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Sent under the Page subject, so buildEventParams takes its native_app branch. section
        // and puzzle_id go under asset, referring_source comes from referringSourceType and
        // referringSourceDetail, and the user block is fetched now.
        subject.ofType<PuzzleLoaded>()
            .subscribe { puzzleLoaded ->
                val event = Et2Event(
                    subject = EventSubject.Page().value,
                    et2EventData = Et2EventData(
                        section = pageNameOf(puzzleLoaded.eventSource),
                        label = "load",
                        puzzleID = puzzleLoaded.puzzleId
                    )
                )
                proxy.trackEventJson(
                    subject = EventSubject.Page(),
                    trackerMap = buildEventParams(event),
                    pageContext = (puzzleLoaded.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The referring source's enum constant name is stored in referringSource, which
        // buildAssetParams sends as native_app.asset.type.
        subject.ofType<ProductLandingLoaded>()
            .subscribe { landingLoaded ->
                val event = Et2Event(
                    subject = EventSubject.Page().value,
                    et2EventData = Et2EventData(
                        section = pageNameOf(landingLoaded.eventSource),
                        label = "load",
                        referringSource = landingLoaded.referringSource.name
                    )
                )
                proxy.trackEventJson(
                    subject = EventSubject.Page(),
                    trackerMap = buildEventParams(event),
                    pageContext = (landingLoaded.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Section depends on the purchase kind: "product-landing-page" for a subscription,
        // "puzzle-browser-page" otherwise. Through the Interaction branch, section becomes
        // module.element.name, the price text becomes module.element.pack_price, the outcome name
        // becomes module.label and the title becomes module.pack_name.
        subject.ofType<SkuPurchasedEvent>()
            .subscribe { purchaseLanding ->
                val event = Et2Event(
                    subject = EventSubject.Interaction().value,
                    et2EventData = Et2EventData(
                        section = if (purchaseLanding.isSubscription) "product-landing-page" else "puzzle-browser-page",
                        rank = purchaseLanding.outcome.name,
                        packPrice = purchaseLanding.purchasePrice.toString(),
                        packTitle = purchaseLanding.title
                    )
                )
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildEventParams(event),
                    pageContext = (purchaseLanding.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The flat map from buildSubscriptionParams is sent under SubscriptionEvent. This path
        // never calls subjectOf, so the Et2Event's subject string is not checked here.
        subject.ofType<SubscriptionPurchaseEventV3>()
            .subscribe { subscriptionLanding ->
                val event = buildSubscriptionParams(subscriptionLanding.toEt2Event())
                proxy.trackEventJson(
                    subject = EventSubject.SubscriptionEvent(),
                    trackerMap = event,
                    pageContext = (subscriptionLanding.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The payload is fixed: section "log-in" and rank "login-successful", which the
        // Interaction branch sends as module.element.name and module.label. Only the page meta is
        // read from the event.
        subject.ofType<Login>()
            .subscribe { loginLanding ->
                val event = Et2Event(
                    subject = EventSubject.Interaction().value,
                    et2EventData = Et2EventData(
                        section = "log-in",
                        rank = "login-successful"
                    )
                )
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildEventParams(event),
                    pageContext = (loginLanding.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Same fixed shape as login, with rank "create-account" as the label.
        subject.ofType<AccountCreationSucceeded>()
            .subscribe { accountLanding ->
                val event = Et2Event(
                    subject = EventSubject.Interaction().value,
                    et2EventData = Et2EventData(
                        section = "log-in",
                        rank = "create-account"
                    )
                )
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildEventParams(event),
                    pageContext = (accountLanding.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The EventSubject is fixed as Impression, but buildEventParams picks the payload shape
        // from the event's own subject. Page context is read from pageType rather than pageMeta,
        // as it also is for ProductLandingImpression and ArchiveInteraction.
        subject.ofType<ArchiveFrictionEvent>()
            .subscribe { archiveEventFriction ->
                val event = archiveEventFriction.toEt2Event()
                proxy.trackEventJson(
                    subject = EventSubject.Impression(),
                    trackerMap = buildEventParams(event),
                    pageContext = (archiveEventFriction.pageType as ET2PageMeta).pageContext
                )
            }
        // Product landing interaction, product landing impression and urgency message impression
        // all share buildProductLandingParams. Only the EventSubject passed to the proxy differs.
        subject.ofType<ProductLandingInteraction>()
            .subscribe { productLandingEvent ->
                val event = productLandingEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildProductLandingParams(event),
                    pageContext = (productLandingEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<ProductLandingImpression>()
            .subscribe { productLandingEvent ->
                val event = productLandingEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = EventSubject.Impression(),
                    trackerMap = buildProductLandingParams(event),
                    pageContext = (productLandingEvent.pageType as ET2PageMeta).pageContext
                )
            }
        subject.ofType<UrgencyMessageImpression>()
            .subscribe { urgencyMessageEvent ->
                val event = urgencyMessageEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = EventSubject.Impression(),
                    trackerMap = buildProductLandingParams(event),
                    pageContext = (urgencyMessageEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
        // The subscribe button impression and interaction take their EventSubject from the event's
        // own subject string, then use the generic buildEventParams shape.
        subject.ofType<SubscribeButtonImpression>()
            .subscribe { subEvent ->
                val event = subEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildEventParams(event),
                    pageContext = (subEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<SubscribeButtonInteraction>()
            .subscribe { subEvent ->
                val event = subEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildEventParams(event),
                    pageContext = (subEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Uses the event's et2Event with a dedicated builder that sends element, type and context.
        subject.ofType<DailyVictorySubscribeInteraction>()
            .subscribe { dailyVictorySubEvent ->
                val event = dailyVictorySubEvent.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildDailyVictorySubscribeParams(event),
                    pageContext = (dailyVictorySubEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The Et2Event comes from buildEt2Event, and the generic buildEventParams shape follows
        // from its subject.
        subject.ofType<SpellingBeeOfflineViewImpression>()
            .subscribe { beeImpressionEvent ->
                val event = beeImpressionEvent.buildEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildEventParams(event),
                    pageContext = (beeImpressionEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // buildArchiveParams nests puzzleID as context inside the element block, not at module
        // level.
        subject.ofType<ArchiveInteraction>()
            .subscribe { archiveEvent ->
                val event = archiveEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildArchiveParams(event),
                    pageContext = (archiveEvent.pageType as ET2PageMeta).pageContext
                )
            }

        // These six leaderboard action types share one handler and are always sent as Interaction,
        // whatever their Et2Event subject says. The cast to Et2Reportable is needed because the
        // list holds Class<*> keys.
        listOf(
            AddFriendToLeaderboard::class.java,
            ChooseLeaderboardDisplayName::class.java,
            LeaderboardWelcomeInteraction::class.java,
            ManageFriendsInteraction::class.java,
            ShareLinkInteraction::class.java,
            YourLeaderboardInteractions::class.java
        ).forEach { clazz ->
            subject.ofType(clazz)
                .subscribe { et2Reportable ->
                    val event = (et2Reportable as Et2Reportable).et2Event
                    proxy.trackEventJson(
                        subject = EventSubject.Interaction(),
                        trackerMap = buildLeaderboardActionParams(event),
                        pageContext = (et2Reportable.pageMeta as ET2PageMeta).pageContext
                    )
                }
        }

        // Always sent as Impression with only module name and region.
        subject.ofType<LeaderboardFrictionEvent>()
            .subscribe { leaderboardEvent ->
                val event = leaderboardEvent.et2Event
                proxy.trackEventJson(
                    subject = EventSubject.Impression(),
                    trackerMap = buildLeaderboardFrictionParams(event),
                    pageContext = (leaderboardEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The date selection subject comes from the event. Its payload carries both a module-level
        // name and label and an element block.
        subject.ofType<LeaderboardDateSelectionEvent>()
            .subscribe { leaderboardEvent ->
                val event = leaderboardEvent.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildLeaderboardDateParams(event),
                    pageContext = (leaderboardEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Always sent as Impression. The label is parsed from JSON into a nested map by
        // createLeaderboardImpressionEventData.
        subject.ofType<LeaderboardImpressionEvent>()
            .subscribe { leaderboardEvent ->
                val event = leaderboardEvent.et2Event
                proxy.trackEventJson(
                    subject = EventSubject.Impression(),
                    trackerMap = createLeaderboardImpressionEventData(event),
                    pageContext = (leaderboardEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // Sent as Interaction with only element name and label from elementName and elementLabel.
        subject.ofType<NavigationInteraction>()
            .subscribe { navigationEvent ->
                val event = navigationEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = EventSubject.Interaction(),
                    trackerMap = buildNavigationParams(event),
                    pageContext = (navigationEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // The three welcome action types share one handler, with the subject taken from each
        // event's own subject string.
        listOf(
            WelcomeCreateAccountInteraction::class.java,
            WelcomeLoginInteraction::class.java,
            WelcomePlayWithoutAccountInteraction::class.java
        ).forEach { clazz ->
            subject.ofType(clazz)
                .subscribe { et2Reportable ->
                    val event = (et2Reportable as Et2Reportable).et2Event
                    proxy.trackEventJson(
                        subject = subjectOf(event),
                        trackerMap = buildWelcomeActionParams(event),
                        pageContext = (et2Reportable.pageMeta as ET2PageMeta).pageContext
                    )
                }
        }

        // The welcome screen impression sends only module name and region.
        subject.ofType<WelcomeScreenImpression>()
            .subscribe { welcomeEvent ->
                val event = welcomeEvent.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildWelcomeParams(event),
                    pageContext = (welcomeEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        // registerOneTapEvents is public, so calling it again anywhere would add a second
        // subscription and send every One Tap event twice.
        registerOneTapEvents()
        registerRatingsPromptEvents()
    }

    /**
     * Victory screen handlers. Each reads the event's et2Event, resolves the subject through
     * subjectOf and uses a builder specific to that event type.
     */
    private fun registerVictoryScreenEvents() {
        subject.ofType<VictoryMiniSpellingBeeCTAInteraction>()
            .subscribe { ctaInteraction ->
                val event = ctaInteraction.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryMiniBeeParams(event),
                    pageContext = (ctaInteraction.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<VictoryDailySpellingBeeCTAInteraction>()
            .subscribe { ctaInteraction ->
                val event = ctaInteraction.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryDailyBeeParams(event),
                    pageContext = (ctaInteraction.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<VictorySpellingBeeImpression>()
            .subscribe { impression ->
                val event = impression.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryBeeParams(event),
                    pageContext = (impression.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<VictoryMiniLeaderboardInteraction>()
            .subscribe { interaction ->
                val event = interaction.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryLeaderboardParams(event),
                    pageContext = (interaction.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<VictoryShareInteraction>()
            .subscribe { interaction ->
                val event = interaction.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryShareParams(event),
                    pageContext = (interaction.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<VictoryBlueStarImpression>()
            .subscribe { impression ->
                val event = impression.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryBlueStarParams(event),
                    pageContext = (impression.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<VictoryGoldStarImpression>()
            .subscribe { impression ->
                val event = impression.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryGoldStarParams(event),
                    pageContext = (impression.pageMeta as ET2PageMeta).pageContext
                )
            }
        subject.ofType<VictoryArchiveCTAInteraction>()
            .subscribe { interaction ->
                val event = interaction.et2Event
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = buildVictoryArchiveParams(event),
                    pageContext = (interaction.pageMeta as ET2PageMeta).pageContext
                )
            }
    }

    /**
     * Builds the generic payload, choosing its shape by the event's own subject string.
     * Interaction gives module.element, context, label and pack_name. Impression gives module
     * name, region and label. Page, PageSoft and PageExit all fall through to the native_app
     * shape.
     */
    fun buildEventParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return when {
            // subjectOf can run twice here. Any subject string outside the five supported kinds
            // throws before any map is built.
            subjectOf(et2Event) is EventSubject.Interaction -> {
                mapOf(
                    "module" to mapOf(
                        "element" to buildElementParams(et2Event),
                        "context" to et2Event.et2EventData.puzzleID,
                        "label" to (et2Event.et2EventData.rank
                            ?: et2Event.et2EventData.timeInPuzzle),
                        "pack_name" to et2Event.et2EventData.packTitle
                    )
                )
            }
            subjectOf(et2Event) is EventSubject.Impression -> {
                mapOf(
                    "module" to mapOf(
                        "name" to et2Event.et2EventData.name,
                        "region" to et2Event.et2EventData.region,
                        "label" to et2Event.et2EventData.label
                    )
                )
            }
            else -> {
                // This is the only branch that includes user data, and it calls the use case on
                // every build.
                mapOf(
                    "native_app" to mapOf(
                        "asset" to buildAssetParams(et2Event),
                        "referring_source" to buildReferringSourceParams(et2Event),
                        "user" to buildUserDataParams()
                    )
                )
            }
        }
    }

    /**
     * Builds the element block for Interaction payloads: section as name and view as label.
     * belongsToPack becomes "true" or "false" and stays null when absent.
     */
    private fun buildElementParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "name" to et2Event.et2EventData.section,
            "label" to et2Event.et2EventData.view,
            "pack_price" to et2Event.et2EventData.packPrice,
            "belongs_to_pack" to et2Event.et2EventData.belongsToPack?.toString()
        )
    }

    /**
     * Builds the asset block used by page payloads and both One Tap handlers. referringSource is
     * sent under the key "type".
     */
    private fun buildAssetParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "section" to et2Event.et2EventData.section,
            "view" to et2Event.et2EventData.view,
            "type" to et2Event.et2EventData.referringSource,
            "puzzle_id" to et2Event.et2EventData.puzzleID
        )
    }

    /**
     * Builds a module with only an element block, whose name and label come from elementName and
     * elementLabel.
     */
    fun buildNavigationParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                )
            )
        )
    }

    /**
     * pagetype is the fixed text "games plp" for every product landing and urgency message event,
     * whatever the event carries.
     */
    fun buildProductLandingParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region,
                "label" to et2Event.et2EventData.label,
                "pagetype" to "games plp"
            )
        )
    }

    /**
     * Builds the opt-out notice payload. The Et2Event's section is reported as
     * event_data.pagetype, and the element block adds a url beside name and label.
     */
    fun buildOptOutNoticeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region,
                "label" to et2Event.et2EventData.label,
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel,
                    "url" to et2Event.et2EventData.url
                )
            ),
            "event_data" to mapOf(
                "pagetype" to et2Event.et2EventData.section,
                "trigger" to et2Event.et2EventData.trigger,
                "type" to et2Event.et2EventData.eventType
            )
        )
    }

    /**
     * Builds the opt-out impression payload with only module name and label.
     */
    fun buildOptOutImpressionParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "label" to et2Event.et2EventData.label
            )
        )
    }

    /**
     * Same as the notice payload without the element block. section again becomes
     * event_data.pagetype.
     */
    fun buildOptOutInteractionParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region,
                "label" to et2Event.et2EventData.label
            ),
            "event_data" to mapOf(
                "pagetype" to et2Event.et2EventData.section,
                "trigger" to et2Event.et2EventData.trigger,
                "type" to et2Event.et2EventData.eventType
            )
        )
    }

    /**
     * Sends element name and label, puzzleID as context and a module-level label for puzzle theme
     * changes.
     */
    fun buildPuzzleThemeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID,
                "label" to et2Event.et2EventData.label
            )
        )
    }

    /**
     * Sends timer element name and label plus puzzleID as context, with no module label.
     */
    fun buildTimerParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID
            )
        )
    }

    /**
     * Uses name and label rather than elementName and elementLabel for the element block.
     */
    fun buildRatingsCancelParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "label" to et2Event.et2EventData.label
                )
            )
        )
    }

    /**
     * Output is shaped identically to the cancel and submit builders.
     */
    fun buildRatingsErrorParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "label" to et2Event.et2EventData.label
                )
            )
        )
    }

    /**
     * The impression payload sends context from the event's own context field, not puzzleID.
     */
    fun buildRatingsImpressionParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "context" to et2Event.et2EventData.context,
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region
            )
        )
    }

    /**
     * Sends submit element name and label from name and label.
     */
    fun buildRatingsSubmitParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "label" to et2Event.et2EventData.label
                )
            )
        )
    }

    /**
     * Builds the rebus payload: element block, puzzleID context and a module label.
     */
    fun buildRebusParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID,
                "label" to et2Event.et2EventData.label
            )
        )
    }

    /**
     * Builds the referring_source block of the page payload from referringSourceType and
     * referringSourceDetail. It is distinct from referringSource, which goes to asset.type.
     */
    fun buildReferringSourceParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "type" to et2Event.et2EventData.referringSourceType,
            "detail" to et2Event.et2EventData.referringSourceDetail
        )
    }

    /**
     * Builds the reveal puzzle payload: element block plus puzzleID context, no label.
     */
    fun buildRevealPuzzleParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID
            )
        )
    }

    /**
     * Shaped the same as the reveal puzzle payload.
     */
    fun buildRevealSquareParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID
            )
        )
    }

    /**
     * The element label comes from view, while the module label comes from label.
     */
    fun buildRevealWordParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "label" to et2Event.et2EventData.view
                ),
                "context" to et2Event.et2EventData.puzzleID,
                "label" to et2Event.et2EventData.label
            )
        )
    }

    /**
     * Adds a module-level type beside the element block and puzzleID context.
     */
    fun buildScreenshotParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "type" to et2Event.et2EventData.type,
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID
            )
        )
    }

    /**
     * Has no context key, since settings are not tied to a puzzle.
     */
    fun buildSettingsThemeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "label" to et2Event.et2EventData.label
            )
        )
    }

    /**
     * Builds the square mode payload: element block plus puzzleID context.
     */
    fun buildSquareModeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID
            )
        )
    }

    /**
     * Builds a flat map, not a module-nested one, for subscription purchases.
     */
    fun buildSubscriptionParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        val transactionId = et2Event.et2EventData.transactionId
        val purchaseDate = et2Event.et2EventData.purchaseDate
        val autoRenewFlag = et2Event.et2EventData.autoRenewFlag
        // The four base keys are always present, even when their values are null. The three keys
        // below are added only when their values are non-null, so absent optional fields are
        // missing rather than null.
        val params: MutableMap<String, Any?> = mutableMapOf(
            "event_name" to et2Event.et2EventData.name,
            "type" to et2Event.et2EventData.type,
            "oc" to et2Event.et2EventData.offerChain,
            "sku" to et2Event.et2EventData.sku
        )
        // Optional fields are only added when present
        transactionId?.let { it ->
            params.put("transaction_id", it)
        }

        // purchaseDate is converted with toLong and read by Date as epoch milliseconds, then
        // formatted in the device's default time zone. For example, 0 in a UTC zone gives
        // "1970-01-01 00:00:00.000".
        purchaseDate?.let { date ->
            params.put("purchase_date", dateFormat.format(Date(date.toLong())))
        }

        autoRenewFlag?.let { arf ->
            params.put("auto_renew_flag", arf)
        }

        return params
    }

    /**
     * Both One Tap handlers send only native_app.asset. This path adds no referring_source or user
     * block, unlike buildEventParams' page branch, and the subject comes from the event's own
     * string.
     */
    fun registerOneTapEvents() {
        subject.ofType<OneTapInteraction>()
            .subscribe { singleEvent ->
                val et2Event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(et2Event),
                    trackerMap = mapOf(
                        "native_app" to mapOf(
                            "asset" to buildAssetParams(et2Event)
                        )
                    ),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }

        subject.ofType<OneTapImpression>()
            .subscribe { singleEvent ->
                val event = singleEvent.toEt2Event()
                proxy.trackEventJson(
                    subject = subjectOf(event),
                    trackerMap = mapOf(
                        "native_app" to mapOf(
                            "asset" to buildAssetParams(event)
                        )
                    ),
                    pageContext = (singleEvent.pageMeta as ET2PageMeta).pageContext
                )
            }
    }

    /**
     * Builds the victory archive call-to-action payload: element block, type and context.
     */
    fun buildVictoryArchiveParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "type" to et2Event.et2EventData.type,
                "context" to et2Event.et2EventData.context
            )
        )
    }

    /**
     * Builds the blue star impression payload with only module name and region.
     */
    fun buildVictoryBlueStarParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region
            )
        )
    }

    /**
     * Builds the daily Spelling Bee call-to-action payload: element block, context and type.
     */
    fun buildVictoryDailyBeeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.context,
                "type" to et2Event.et2EventData.type
            )
        )
    }

    /**
     * Unlike the blue star payload, the gold star payload also carries label and context.
     */
    fun buildVictoryGoldStarParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region,
                "label" to et2Event.et2EventData.label,
                "context" to et2Event.et2EventData.context
            )
        )
    }

    /**
     * Builds the mini leaderboard interaction payload, with the same keys as the daily Bee
     * call-to-action.
     */
    fun buildVictoryLeaderboardParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.context,
                "type" to et2Event.et2EventData.type
            )
        )
    }

    /**
     * Adds a module-level name, which the other call-to-action builders omit.
     */
    fun buildVictoryMiniBeeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.context,
                "name" to et2Event.et2EventData.name,
                "type" to et2Event.et2EventData.type
            )
        )
    }

    /**
     * Builds the share interaction payload: element block, context and type.
     */
    fun buildVictoryShareParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.context,
                "type" to et2Event.et2EventData.type
            )
        )
    }

    /**
     * Builds the Spelling Bee victory impression payload: label, name and region.
     */
    fun buildVictoryBeeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "label" to et2Event.et2EventData.label,
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region
            )
        )
    }

    /**
     * Builds the welcome screen impression payload with only name and region.
     */
    fun buildWelcomeParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region
            )
        )
    }

    /**
     * Sends the welcome action's type beside an element block from elementName and elementLabel.
     */
    fun buildWelcomeActionParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "type" to et2Event.et2EventData.type,
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                )
            )
        )
    }

    /**
     * The proxy is started in the constructor, and this override adds nothing to that.
     */
    override fun start() {

    }

    /**
     * Flags are written straight to the proxy under the given key and never pass through the
     * subject.
     */
    override fun setFlag(key: String, value: Boolean) {
        proxy.setBooleanValue(key, value)
    }

    /**
     * Entry point for all events: emitting on the subject runs every handler whose type matches,
     * synchronously and in subscription order.
     */
    override fun track(event: AnalyticsEvent) {
        subject.onNext(event)
    }

    /**
     * Writes the user status enum constant name under "Type". A null regiId removes the stored
     * "regi_id" key rather than writing null, so a logout leaves no stale id behind.
     */
    override fun setUserStatus(userStatus: UserStatus, regiId: String?) {
        proxy.setStringValue("Type", userStatus.name)
        if (regiId == null)
            proxy.clearKey("regi_id")
        else
            proxy.setStringValue("regi_id", regiId)
    }

    override fun setOptedOut(isOptedOut: Boolean) {
    }

    override fun getPendingCount(): Int {
        return 1
    }

    override fun stop() {
        super.stop()
    }

    /**
     * Puts name, label and puzzleID context together inside the element block.
     */
    fun buildArchiveParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "label" to et2Event.et2EventData.label,
                    "context" to et2Event.et2EventData.puzzleID
                )
            )
        )
    }

    /**
     * Builds the auto check payload: element block, puzzleID context and a module label.
     */
    fun buildAutoCheckParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID,
                "label" to et2Event.et2EventData.label
            )
        )
    }

    /**
     * Builds the puzzle clear payload: element block plus puzzleID context.
     */
    fun buildPuzzleClearParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "context" to et2Event.et2EventData.puzzleID
            )
        )
    }

    /**
     * Builds the daily victory subscribe payload: element block, type and the event's own context.
     */
    fun buildDailyVictorySubscribeParams(et2Event: Et2Event): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "type" to et2Event.et2EventData.type,
                "context" to et2Event.et2EventData.context
            )
        )
    }

    /**
     * Uses name and view for the element block, as buildRevealWordParams does.
     */
    fun buildStartGameParams(
        et2Event: Et2Event
    ): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "label" to et2Event.et2EventData.view
                ),
                "context" to et2Event.et2EventData.puzzleID
            )
        )
    }

    /**
     * Parses the label text as a JSON object so it is sent as a nested map rather than a string.
     * Gson turns JSON numbers into Double here, so {"rank":3} becomes rank 3.0.
     */
    fun createLeaderboardImpressionEventData(
        et2Event: Et2Event
    ): Map<String, Any?> {
        // The label carries a JSON object; an unparsable label becomes an empty map
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        // A parse failure yields an empty map through getOrDefault. A null label makes Gson return
        // null, so "label" is then sent as null rather than as an empty map.
        val labelMap: Map<String, Any>? = kotlin.runCatching {
            Gson().fromJson<Map<String, Any>>(
                et2Event.et2EventData.label, mapType
            )
        }.getOrDefault(mapOf())

        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region,
                "label" to labelMap,
                "context" to et2Event.et2EventData.context
            )
        )
    }

    /**
     * Carries a module-level type, name and label alongside the element block.
     */
    fun buildLeaderboardDateParams(et2Event: Et2Event): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.elementName,
                    "label" to et2Event.et2EventData.elementLabel
                ),
                "type" to et2Event.et2EventData.type,
                "name" to et2Event.et2EventData.name,
                "label" to et2Event.et2EventData.label
            )
        )
    }

    /**
     * Builds the leaderboard friction payload with only module name and region.
     */
    fun buildLeaderboardFrictionParams(et2Event: Et2Event): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "name" to et2Event.et2EventData.name,
                "region" to et2Event.et2EventData.region
            )
        )
    }

    /**
     * Shared by all six leaderboard action types. The element name and label come from name and
     * label.
     */
    fun buildLeaderboardActionParams(et2Event: Et2Event): Map<String, Any?> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "label" to et2Event.et2EventData.label
                )
            )
        )
    }

    companion object {
        /**
         * One formatter is shared by every instance. SimpleDateFormat keeps mutable state, so
         * calls to format must not overlap across threads. Locale.US fixes the digits, while the
         * time zone is the device default.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    }
}
