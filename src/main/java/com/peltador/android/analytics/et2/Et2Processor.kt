/*
 * Turns analytics events into nested key/value payloads and sends them through Et2Proxy. Events
 * passed to report() go into one PublishSubject, and the constructor subscribes one handler per
 * event class. Each handler builds a map with a builder method or resolveEvent, picks an
 * Et2EventType (fixed, or taken from the event's subject string by resolveEventType), and passes
 * the page view id read from the event's Et2PageMeta. User-level properties such as status, trial
 * flag and regi id bypass the subject and are written straight to the proxy.
 */
package com.peltador.android.analytics.et2

import android.annotation.SuppressLint
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.analytics.base.events.home.OnExpansionGameClickEvent
import com.peltador.games.integrations.analytics.base.events.iap.SkuPurchasedEvent
import com.peltador.games.integrations.analytics.base.events.leaderboard.ManageFriendsInteraction
import io.reactivex.subjects.PublishSubject
import kotlin.NotImplementedError
import unnamed.AnalyticsEvent
import unnamed.AnalyticsReporter
import unnamed.AuthEvent
import unnamed.ButtonTapEvent
import unnamed.CardLabelEvent
import unnamed.CardLinkEvent
import unnamed.CardRegionEvent
import unnamed.CardTapEvent
import unnamed.ContextRegionEvent
import unnamed.CreateAccountEvent
import unnamed.CustomEvent
import unnamed.ElementContextEvent
import unnamed.ElementInteractionEvent
import unnamed.ElementLabelEvent
import unnamed.ElementTapEvent
import unnamed.Et2EventType
import unnamed.Et2ForwardedEvent
import unnamed.Et2PageMeta
import unnamed.Et2PassThroughEvent
import unnamed.Et2Proxy
import unnamed.Et2Reportable
import unnamed.Et2SubjectEvent
import unnamed.Et2UserDataHelper
import unnamed.GameInteractionEvent
import unnamed.GameTapEvent
import unnamed.GamesHubEvent
import unnamed.HomeBannerClickEvent
import unnamed.HomeCardClickEvent
import unnamed.HomeGameClickEvent
import unnamed.HomeLinkClickEvent
import unnamed.HomeModuleClickEvent
import unnamed.ImpressionEvent
import unnamed.LabelRegionEvent
import unnamed.LinkTapEvent
import unnamed.LoginSuccessEvent
import unnamed.MenuInteractionEvent
import unnamed.NamedViewEvent
import unnamed.OfferEvent
import unnamed.OfferTypeEvent
import unnamed.PackElementEvent
import unnamed.PackEvent
import unnamed.PageEvent
import unnamed.PageExitEvent
import unnamed.PageViewEvent
import unnamed.PurrBannerActionEvent
import unnamed.PurrBannerElementEvent
import unnamed.PurrBannerEvent
import unnamed.PurrBannerTriggerEvent
import unnamed.PurrElementEvent
import unnamed.PurrModalEvent
import unnamed.PurrModuleEvent
import unnamed.PurrPromptEvent
import unnamed.PurrTriggerEvent
import unnamed.PuzzleElementEvent
import unnamed.PuzzleProgressEvent
import unnamed.RecommendationEvent
import unnamed.SearchImpressionEvent
import unnamed.SearchInteractionEvent
import unnamed.SettingTapEvent
import unnamed.SoftPageViewEvent
import unnamed.SplashEvent
import unnamed.ToggleTapEvent
import unnamed.ViewElementEvent

/**
 * AnalyticsReporter that holds no state of its own beyond the subject; every payload is built from
 * the event at hand, plus current user data from Et2UserDataHelper for page-type events.
 */
class Et2Processor(private val et2Proxy: Et2Proxy, private val et2UserDataHelper: Et2UserDataHelper) : AnalyticsReporter {
    /**
     * Every subscriber is attached in init and has no scheduler, so onNext runs the matching
     * handlers synchronously on the thread that called report(). No error consumer is passed to
     * any subscribe call, so an exception in a handler goes to RxJava's global error handler.
     */
    private val events: PublishSubject<AnalyticsEvent> = PublishSubject.create()

    /**
     * The three register calls must run before any report() call; a PublishSubject does not
     * replay, so an event pushed before a subscriber exists is not delivered to it.
     */
    init {
        registerEvents()
        registerAuthEvents()
        registerPurrEvents()
    }

    override fun reporterType(): Int {
        return 1
    }

    /**
     * Each subscription filters with ofType, which matches by instance check, so an event that is
     * an instance of several registered classes is sent once per match, and an event matching none
     * is dropped.
     */
    override fun report(event: AnalyticsEvent) {
        events.onNext(event)
    }

    /**
     * Maps the event's subject string to a new Et2EventType instance, for example "page_soft"
     * gives PageSoft. Any other subject, including custom or offer-like ones, throws
     * NotImplementedError, so every handler that derives its type here needs one of these five
     * strings.
     */
    private fun resolveEventType(et2Event: Et2Event): Et2EventType {
        return when (et2Event.subject) {
            "page" -> Et2EventType.Page()
            "impression" -> Et2EventType.Impression()
            "page_exit" -> Et2EventType.PageExit()
            "page_soft" -> Et2EventType.PageSoft()
            "interaction" -> Et2EventType.Interaction()
            else -> throw NotImplementedError("Subject Type Not Supported")
        }
    }

    /**
     * Delegates to the interface's default reset; the proxy and subject are left as they are.
     */
    override fun reset() {
        super.reset()
    }

    override fun setEnabled(enabled: Boolean) {
    }

    /**
     * Writes the user status as its enum constant name under "Type", for example a constant ACTIVE
     * becomes the string "ACTIVE".
     */
    override fun setUserStatus(userStatus: UserStatus, onTrial: Boolean, regiId: String?) {
        et2Proxy.setStringProperty("Type", userStatus.name)
        et2Proxy.setBooleanProperty("on_trial", onTrial)
        // A null regi id removes the property instead of storing a null, so a user who logs out
        // does not keep the previous id.
        if (regiId == null) {
            et2Proxy.removeProperty("regi_id")
        } else {
            et2Proxy.setStringProperty("regi_id", regiId)
        }
    }

    override fun flush() {
        et2Proxy.flush()
    }

    override fun setUserProperty(key: String, value: Boolean) {
        et2Proxy.setBooleanProperty(key, value)
    }

    /**
     * Handlers here mostly send with a fixed type; only the three generic subject-event handlers
     * ask resolveEventType. The subscriptions are never disposed, so they live as long as the
     * subject.
     */
    @SuppressLint("CheckResult")
    private fun registerEvents() {
        // Page events share one handler shape; only the event type differs, and sendEntryEvent
        // builds the payload from the page meta rather than from an Et2Event.
        val pageEventTypes = mapOf<Class<out PageEvent>, Et2EventType>(
            PageViewEvent::class.java to Et2EventType.Page(),
            SoftPageViewEvent::class.java to Et2EventType.PageSoft(),
            PageExitEvent::class.java to Et2EventType.PageExit()
        )
        pageEventTypes.forEach { (eventClass, type) ->
            events.ofType(eventClass).subscribe {
                sendEntryEvent(type, it)
            }
        }

        // Custom events skip map building: the event's own custom data goes to sendCustomEvent
        // unchanged, with the Custom type.
        events.ofType(CustomEvent::class.java).subscribe {
            // The cast to Et2PageMeta throws ClassCastException when the event's page meta is of
            // another type; the same holds for every handler below.
            et2Proxy.sendCustomEvent(Et2EventType.Custom(), it.customData(), (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // Uses name and view for the element, not the elementName and elementLabel fields used by
        // most other element builders.
        events.ofType(ViewElementEvent::class.java).subscribe {
            val map = buildEventDataPayload(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // The data is built by position, so the order of arguments must follow Et2EventData's
        // constructor. A percentComplete of 40 becomes the string "40%-complete", and timeSpent is
        // sent as its toString form.
        events.ofType(PuzzleProgressEvent::class.java).subscribe {
            with(it) {
                val data = Et2EventData(
                    null, null, mapEventSourceToPage(source()), null, "${percentComplete()}%-complete",
                    null, null, rank(), null, null, null, null, null, null, null, null, null,
                    timeSpent().toString()
                )
                // The subject "interaction" sends resolveEvent down its interaction branch, so the
                // element comes from buildAuthParams and the module label is rank when non-null,
                // else timeInPuzzle.
                val map = resolveEvent(Et2Event("interaction", data))
                et2Proxy.sendEvent(Et2EventType.Interaction(), map, (pageMeta() as Et2PageMeta).pageViewId())
            }
        }

        events.ofType(PackElementEvent::class.java).subscribe {
            val map = buildPackElementParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(PuzzleElementEvent::class.java).subscribe {
            val map = buildElementPayload(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(ElementInteractionEvent::class.java).subscribe {
            val map = buildElementPayloadAlt(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(NamedViewEvent::class.java).subscribe {
            val map = buildNamedViewParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(ContextRegionEvent::class.java).subscribe {
            val map = buildContextRegionParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(ElementLabelEvent::class.java).subscribe {
            val map = buildElementParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(ElementContextEvent::class.java).subscribe {
            val map = buildElementContextPayload(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(LabelRegionEvent::class.java).subscribe {
            val map = buildLabelRegionParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // Game and menu interactions build the same data from section, view and detail; both go
        // through resolveEvent's interaction branch.
        events.ofType(GameInteractionEvent::class.java).subscribe {
            with(it) {
                val data = Et2EventData(
                    null, null, section(), null, view(), null, null, null, null, null, null, null,
                    null, null, null, null, null, detail()
                )
                val map = resolveEvent(Et2Event("interaction", data))
                et2Proxy.sendEvent(Et2EventType.Interaction(), map, (pageMeta() as Et2PageMeta).pageViewId())
            }
        }

        events.ofType(MenuInteractionEvent::class.java).subscribe {
            with(it) {
                val data = Et2EventData(
                    null, null, section(), null, view(), null, null, null, null, null, null, null,
                    null, null, null, null, null, detail()
                )
                val map = resolveEvent(Et2Event("interaction", data))
                et2Proxy.sendEvent(Et2EventType.Interaction(), map, (pageMeta() as Et2PageMeta).pageViewId())
            }
        }

        events.ofType(PackEvent::class.java).subscribe {
            val map = buildElementContextPayloadAlt(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // The subject "page" sends resolveEvent to its native_app branch, which holds asset fields
        // plus the current regi id and user type, not a module map.
        events.ofType(RecommendationEvent::class.java).subscribe {
            with(it) {
                val data = Et2EventData(
                    "load", null, mapEventSourceToPage(source()), null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, location()
                )
                val map = resolveEvent(Et2Event("page", data))
                et2Proxy.sendEvent(Et2EventType.Page(), map, (pageMeta() as Et2PageMeta).pageViewId())
            }
        }

        // Same page-branch path as recommendations, with the card's puzzle id passed into the
        // data.
        events.ofType(GamesHubEvent::class.java).subscribe {
            with(it) {
                val data = Et2EventData(
                    "load", null, mapEventSourceToPage(source()), null, null, card().puzzleId()
                )
                val map = resolveEvent(Et2Event("page", data))
                et2Proxy.sendEvent(Et2EventType.Page(), map, (pageMeta() as Et2PageMeta).pageViewId())
            }
        }

        // The page string depends only on fromProductLandingPage: true gives
        // "product-landing-page", false gives "puzzle-browser-page". Price is sent as its toString
        // form.
        events.ofType(SkuPurchasedEvent::class.java).subscribe {
            with(it) {
                val data = Et2EventData(
                    null, null,
                    if (fromProductLandingPage()) "product-landing-page" else "puzzle-browser-page",
                    null, product().name, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, price().toString(), belongsToPack()
                )
                val map = resolveEvent(Et2Event("interaction", data))
                et2Proxy.sendEvent(Et2EventType.Interaction(), map, (pageMeta() as Et2PageMeta).pageViewId())
            }
        }

        // Offer payloads are flat maps with no "module" wrapper, sent with the Offer type.
        events.ofType(OfferEvent::class.java).subscribe {
            val map = buildOfferParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Offer(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(OfferTypeEvent::class.java).subscribe {
            val map = buildTypeOfferParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Offer(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // Login success and account creation carry fixed strings only; nothing from the event but
        // its page meta is read.
        events.ofType(LoginSuccessEvent::class.java).subscribe {
            val data = Et2EventData(null, null, "log-in", null, "login-successful")
            val map = resolveEvent(Et2Event("interaction", data))
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(CreateAccountEvent::class.java).subscribe {
            val data = Et2EventData(null, null, "log-in", null, "create-account")
            val map = resolveEvent(Et2Event("interaction", data))
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // The map shape follows the event's own subject through resolveEvent, while the type sent
        // is always Impression. A subject outside the five known strings throws inside
        // resolveEvent.
        events.ofType(ImpressionEvent::class.java).subscribe {
            val map = resolveEvent(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Impression(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // Search interactions and search impressions share buildSearchParams; only the sent type
        // differs.
        events.ofType(SearchInteractionEvent::class.java).subscribe {
            val map = buildSearchParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(SearchImpressionEvent::class.java).subscribe {
            val map = buildSearchParams(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Impression(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // These three handlers are identical: type and map both come from the event's subject, so
        // "page" gives a native_app map sent as Page.
        events.ofType(Et2SubjectEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = resolveEvent(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(Et2ForwardedEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = resolveEvent(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(Et2PassThroughEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = resolveEvent(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(GameTapEvent::class.java).subscribe {
            val map = buildIdGameTap(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // The list's element type is a common supertype, so each handler casts to Et2Reportable; a
        // listed class that does not implement it would throw ClassCastException on its first
        // event.
        listOf(
            ElementTapEvent::class.java,
            ButtonTapEvent::class.java,
            LinkTapEvent::class.java,
            ManageFriendsInteraction::class.java,
            SettingTapEvent::class.java,
            ToggleTapEvent::class.java
        ).forEach { clz ->
            events.ofType(clz).subscribe {
                val reportable = it as Et2Reportable
                val map = buildSimpleElementParams(reportable.et2Event())
                et2Proxy.sendEvent(
                    Et2EventType.Interaction(),
                    map,
                    (reportable.pageMeta() as Et2PageMeta).pageViewId()
                )
            }
        }

        // Home click events use buildEventContextParams, which adds context and region next to the
        // element.
        listOf(
            OnExpansionGameClickEvent::class.java,
            HomeCardClickEvent::class.java,
            HomeBannerClickEvent::class.java,
            HomeGameClickEvent::class.java,
            HomeLinkClickEvent::class.java,
            HomeModuleClickEvent::class.java
        ).forEach { clz ->
            events.ofType(clz).subscribe {
                val reportable = it as Et2Reportable
                val map = buildEventContextParams(reportable.et2Event())
                et2Proxy.sendEvent(
                    Et2EventType.Interaction(),
                    map,
                    (reportable.pageMeta() as Et2PageMeta).pageViewId()
                )
            }
        }

        // The splash payload has the same keys as buildEventContextParams, in a different order.
        events.ofType(SplashEvent::class.java).subscribe {
            val map = buildSplashPayLoad(it.et2Event())
            et2Proxy.sendEvent(Et2EventType.Interaction(), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }
    }

    /**
     * One handler for all auth events; the type and map both come from whichever Et2Event is
     * picked.
     */
    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError", "CheckResult")
    private fun registerAuthEvents() {
        events.ofType(AuthEvent::class.java).subscribe {
            with(it) {
                // A non-null overrideEvent replaces et2Event for both the type and the map.
                val selectedEvent = overrideEvent() ?: et2Event()
                val map = resolveEvent(selectedEvent)
                et2Proxy.sendEvent(
                    resolveEventType(selectedEvent),
                    map,
                    (pageMeta() as Et2PageMeta).pageViewId()
                )
            }
        }
    }

    /**
     * Every handler here takes its type from the event's subject, so each event needs one of the
     * subjects resolveEventType knows.
     */
    @SuppressLint("RxLeakedSubscription", "RxSubscribeOnError", "CheckResult")
    private fun registerPurrEvents() {
        // Trigger events, module events and banner events differ only in which builder shapes the
        // map.
        events.ofType(PurrTriggerEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = buildTriggerPayload(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(PurrModuleEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = buildNameRegionParams(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(PurrElementEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = buildEventPayloadFull(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(PurrBannerEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = buildNameRegionParams(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(PurrBannerTriggerEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = buildTriggerPayload(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(PurrBannerElementEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = buildEventPayloadFull(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        events.ofType(PurrBannerActionEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = buildEventPayloadFull(event)
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // Modal, prompt and card tap and link events share buildPurrModulePayload; the cast to
        // Et2Reportable has the same requirement as above.
        listOf(
            PurrModalEvent::class.java,
            PurrPromptEvent::class.java,
            CardTapEvent::class.java,
            CardLinkEvent::class.java
        ).forEach { clazz ->
            events.ofType(clazz).subscribe {
                val reportable = it as Et2Reportable
                val event = reportable.et2Event()
                val map = buildPurrModulePayload(event)
                et2Proxy.sendEvent(
                    resolveEventType(event),
                    map,
                    (reportable.pageMeta() as Et2PageMeta).pageViewId()
                )
            }
        }

        // Builds the same map as buildNameRegionParams, inline.
        events.ofType(CardRegionEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = mapOf(
                "module" to mapOf(
                    "name" to event.et2EventData.name,
                    "region" to event.et2EventData.region,
                    "label" to event.et2EventData.label
                )
            )
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }

        // Same as the card region map without the region key.
        events.ofType(CardLabelEvent::class.java).subscribe {
            val event = it.et2Event()
            val map = mapOf(
                "module" to mapOf(
                    "name" to event.et2EventData.name,
                    "label" to event.et2EventData.label
                )
            )
            et2Proxy.sendEvent(resolveEventType(event), map, (it.pageMeta() as Et2PageMeta).pageViewId())
        }
    }

    /**
     * Picks one of three payload shapes from the subject. "interaction" gives a module with
     * element, context, label and pack_name; "impression" gives a module with name, region and
     * label; "page", "page_exit" and "page_soft" all give a native_app map. An unknown subject
     * throws on the first resolveEventType call, before any map is built.
     */
    fun resolveEvent(et2Event: Et2Event): Map<String, Map<String, Any?>> {
        return if (resolveEventType(et2Event) is Et2EventType.Interaction) {
            mapOf(
                "module" to mapOf(
                    "element" to buildAuthParams(et2Event),
                    "context" to et2Event.et2EventData.puzzleID,
                    "label" to (et2Event.et2EventData.rank ?: et2Event.et2EventData.timeInPuzzle),
                    "pack_name" to et2Event.et2EventData.packTitle
                )
            )
        } else if (resolveEventType(et2Event) is Et2EventType.Impression) {
            mapOf(
                "module" to mapOf(
                    "name" to et2Event.et2EventData.name,
                    "region" to et2Event.et2EventData.region,
                    "label" to et2Event.et2EventData.label
                )
            )
        } else {
            // For example, a "page_exit" event gives native_app.asset with section, view, type and
            // puzzle_id, and native_app.user with the current regi id and user type.
            mapOf(
                "native_app" to mapOf(
                    "asset" to buildAssetParams(et2Event),
                    "user" to buildRegiParams(et2Event)
                )
            )
        }
    }

    /**
     * type.subject() is used both as the data's first value and as the Et2Event subject, so it
     * must be a string resolveEventType accepts, or the throw happens here.
     */
    private fun sendEntryEvent(type: Et2EventType, pageEvent: PageEvent) {
        val subjectType = type.subject()
        val data = Et2EventData(
            type.subject(), null, (pageEvent.pageMeta() as Et2PageMeta).pageName(), null, null,
            (pageEvent.pageMeta() as Et2PageMeta).puzzleId()
        )
        val mappedEvent = resolveEvent(Et2Event(subjectType, data))
        et2Proxy.sendEvent(type, mappedEvent, (pageEvent.pageMeta() as Et2PageMeta).pageViewId())
    }

    /**
     * Ignores its argument and reads the helper at call time, so each page payload carries the
     * user values current when it is sent.
     */
    private fun buildRegiParams(et2Event: Et2Event): Map<String, String?> {
        return mapOf(
            "regi_id" to et2UserDataHelper.regiId(),
            "type" to et2UserDataHelper.userType()
        )
    }

    /**
     * The "type" key carries referringSource, not the event's type field.
     */
    private fun buildAssetParams(et2Event: Et2Event): Map<String, String?> {
        return mapOf(
            "section" to et2Event.et2EventData.section,
            "view" to et2Event.et2EventData.view,
            "type" to et2Event.et2EventData.referringSource,
            "puzzle_id" to et2Event.et2EventData.puzzleID
        )
    }

    fun buildIdGameTap(et2Event: Et2Event): Map<String, Any> {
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
     * Renames fields: section becomes "name" and view becomes "label". The nullable pack flag
     * becomes "true" or "false", or stays null when absent.
     */
    private fun buildAuthParams(et2Event: Et2Event): Map<String, String?> {
        return mapOf(
            "name" to et2Event.et2EventData.section,
            "label" to et2Event.et2EventData.view,
            "pack_price" to et2Event.et2EventData.packPrice,
            "belongs_to_pack" to et2Event.et2EventData.isBelongsToPack?.toString()
        )
    }

    /**
     * buildTriggerPayload plus the element map, or buildPurrModulePayload plus event_data;
     * "pagetype" is filled from section.
     */
    fun buildEventPayloadFull(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "name" to et.et2EventData.name,
                "region" to et.et2EventData.region,
                "label" to et.et2EventData.label,
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel,
                    "url" to et.et2EventData.url
                )
            ),
            "event_data" to mapOf(
                "pagetype" to et.et2EventData.section,
                "trigger" to et.et2EventData.trigger,
                "type" to et.et2EventData.eventType
            )
        )
    }

    /**
     * The same shape as buildNameRegionParams.
     */
    fun buildSearchParams(et: Et2Event): Map<String, Any> {
        return mapOf(
            "module" to mapOf(
                "name" to et.et2EventData.name,
                "region" to et.et2EventData.region,
                "label" to et.et2EventData.label
            )
        )
    }

    /**
     * This builder and the next three build the same element-plus-context map from elementName,
     * elementLabel and puzzleID.
     */
    fun buildNamedViewParams(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.puzzleID
            )
        )
    }

    fun buildContextRegionParams(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.puzzleID
            )
        )
    }

    fun buildLabelRegionParams(et: Et2Event): Map<String, Any> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.puzzleID
            )
        )
    }

    fun buildElementPayloadAlt(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.puzzleID
            )
        )
    }

    fun buildElementPayload(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.puzzleID
            )
        )
    }

    /**
     * Same as the element-context maps above, with the top-level label added.
     */
    fun buildElementContextPayload(et: Et2Event): Map<String, Any> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.puzzleID,
                "label" to et.et2EventData.label
            )
        )
    }

    /**
     * Unlike buildElementContextPayload, the element comes from buildAuthParams (section and
     * view), and the module label is elementLabel.
     */
    fun buildElementContextPayloadAlt(et: Et2Event): Map<String, Map<String, Any?>> {
        val elementLabel = et.et2EventData.elementLabel
        return mapOf(
            "module" to mapOf(
                "element" to buildAuthParams(et),
                "context" to et.et2EventData.puzzleID,
                "label" to elementLabel
            )
        )
    }

    /**
     * The module holds only name, region and label; event_data carries section as "pagetype",
     * trigger and eventType.
     */
    fun buildTriggerPayload(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "name" to et.et2EventData.name,
                "region" to et.et2EventData.region,
                "label" to et.et2EventData.label
            ),
            "event_data" to mapOf(
                "pagetype" to et.et2EventData.section,
                "trigger" to et.et2EventData.trigger,
                "type" to et.et2EventData.eventType
            )
        )
    }

    fun buildNameRegionParams(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "name" to et.et2EventData.name,
                "region" to et.et2EventData.region,
                "label" to et.et2EventData.label
            )
        )
    }

    /**
     * The module with the nested element map, without event_data.
     */
    fun buildPurrModulePayload(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "name" to et.et2EventData.name,
                "region" to et.et2EventData.region,
                "label" to et.et2EventData.label,
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel,
                    "url" to et.et2EventData.url
                )
            )
        )
    }

    /**
     * The element uses name and view, as buildPackElementParams does, but without a module label.
     */
    fun buildEventDataPayload(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.name,
                    "label" to et.et2EventData.view
                ),
                "context" to et.et2EventData.puzzleID
            )
        )
    }

    /**
     * The same shape and fields as buildElementContextPayload.
     */
    fun buildElementParams(et: Et2Event): Map<String, Any> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.elementName,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.puzzleID,
                "label" to et.et2EventData.label
            )
        )
    }

    /**
     * The element uses name and view; the module label comes from label.
     */
    fun buildPackElementParams(et: Et2Event): Map<String, Map<String, Any?>> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.name,
                    "label" to et.et2EventData.view
                ),
                "context" to et.et2EventData.puzzleID,
                "label" to et.et2EventData.label
            )
        )
    }

    /**
     * The element name comes from name but its label from elementLabel; context here is the
     * context field, not puzzleID.
     */
    fun buildEventContextParams(et: Et2Event): Map<String, Any> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.name,
                    "label" to et.et2EventData.elementLabel
                ),
                "context" to et.et2EventData.context,
                "region" to et.et2EventData.region,
                "label" to et.et2EventData.label
            )
        )
    }

    /**
     * Only the element's name and label, with no context.
     */
    fun buildSimpleElementParams(et: Et2Event): Map<String, Any> {
        return mapOf(
            "module" to mapOf(
                "element" to mapOf(
                    "name" to et.et2EventData.name,
                    "label" to et.et2EventData.label
                )
            )
        )
    }

    fun buildSplashPayLoad(et: Et2Event): Map<String, Any> {
        return mapOf(
            "module" to mapOf(
                "label" to et.et2EventData.label,
                "context" to et.et2EventData.context,
                "region" to et.et2EventData.region,
                "element" to mapOf(
                    "name" to et.et2EventData.name,
                    "label" to et.et2EventData.elementLabel
                )
            )
        )
    }

    /**
     * "oc" carries offerChain; values may be null since the map type allows Any?.
     */
    fun buildOfferParams(et: Et2Event): Map<String, Any?> {
        return mapOf(
            "event_name" to et.et2EventData.name,
            "oc" to et.et2EventData.offerChain,
            "sku" to et.et2EventData.sku
        )
    }

    /**
     * Same as buildOfferParams with the type field added.
     */
    fun buildTypeOfferParams(et: Et2Event): Map<String, Any?> {
        return mapOf(
            "event_name" to et.et2EventData.name,
            "type" to et.et2EventData.type,
            "oc" to et.et2EventData.offerChain,
            "sku" to et.et2EventData.sku
        )
    }

    /**
     * Sources other than the three listed give an empty string, so the page field is never null.
     */
    private fun mapEventSourceToPage(source: EventSource): String {
        return when (source) {
            EventSource.MINI_GAME -> "mini-page"
            EventSource.DAILY_GAME -> "game-page"
            EventSource.PRODUCT_LANDING_PAGE -> "product-landing-page"
            else -> ""
        }
    }
}
