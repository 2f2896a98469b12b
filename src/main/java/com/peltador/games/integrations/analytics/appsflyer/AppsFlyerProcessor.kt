package com.peltador.games.integrations.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.games.integrations.analytics.base.capabilities.InstallAttributor
import com.peltador.games.integrations.analytics.base.events.app.AfAccountCreationSucceeded
import com.peltador.games.integrations.analytics.base.events.app.AfLogin
import com.peltador.games.integrations.analytics.base.events.gameplay.AfPuzzleLoaded
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.games.integrations.analytics.base.events.iap.PurchasePackEvent
import com.peltador.games.integrations.analytics.base.events.iap.PurchaseSubEvent
import com.peltador.games.integrations.analytics.base.events.iap.TrialStarted
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLog
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger

import io.reactivex.subjects.PublishSubject

import kotlin.math.roundToInt

/**
 * Routes analytics events to AppsFlyer through the proxy, one subscription per event type, all set
 * up in init.
 */
class AppsFlyerProcessor(devKey: String, val proxy: AppsFlyerProxy,
                         val attributeProvider: EventAttributeProvider,
                         val featureFlagChecker: AnalyticsFeatureFlagChecker, val logger: AnalyticsLogger) : AnalyticsProcessor, InstallAttributor {

    override fun register() {
        // The processor only receives attribute updates once registered; optOut removes it from
        // the same list.
        attributeProvider.processors.add(this)
    }

    /**
     * A PublishSubject keeps no backlog, so events sent before a subscriber exists are dropped;
     * the init block subscribes before any trackEvent can arrive.
     */
    val eventSubject = PublishSubject.create<AnalyticsEvent>()

    override fun updateUserStatus(status: UserStatus, id: String) {

    }

    override fun trackEvent(event: AnalyticsEvent) {
        // Events whose type matches none of the ofType filters below are silently ignored.
        this.eventSubject.onNext(event)
    }

    override fun setConsent(consent: Boolean) {

    }

    override fun getPriority(): Int {
        return 3
    }

    /**
     * Logging happens before the proxy stops, so the opt-out is recorded even if stopping fails.
     */
    override fun optOut() {
        logger.addLog(AnalyticsLog("Privacy Opt Out: true", "AppsflyerProcessor", null))
        proxy.stop()
        attributeProvider.processors.remove(this)
    }

    fun logEvent(eventName: String, params: Map<String, Any>) {
        NYTLogger.log("AppsFlyerEvent", "Event Name: $eventName Values = $params")
        proxy.logEvent(eventName, params)
    }

    /**
     * Init runs after the eventSubject property initializer, because it appears later in the
     * class; moving it above would subscribe to a null subject.
     */
    init {
        // Each event type is routed to its own AppsFlyer event
        eventSubject.ofType(PurchasePackEvent::class.java).subscribe {
            val values = HashMap<String, Any>()
            if (it.price.isNotEmpty()) {
                values[AFInAppEventParameterName.PRICE] = it.price.toDouble()
            }
            // Revenue gets no such guard, so a non-numeric revenue throws inside the subscriber.
            values[AFInAppEventParameterName.REVENUE] = it.revenue.toDouble()
            values[AFInAppEventParameterName.CURRENCY] = it.currency
            if (it.price.isNotEmpty()) {
                values[AFInAppEventParameterName.CONTENT_TYPE] = it.contentType.typeName
            }
            if (it.packType != null) {
                values[AFInAppEventParameterName.CONTENT_ID] = it.packType.value
            }
            values[AFInAppEventParameterName.QUANTITY] = 1

            logEvent(AFInAppEventType.PURCHASE, values)
        }

        eventSubject.ofType(PurchaseSubEvent::class.java).subscribe {
            val values = HashMap<String, Any>()
            if (it.price.isNotEmpty()) {
                values[AFInAppEventParameterName.PRICE] = it.price.toDouble()
            }

            values[AFInAppEventParameterName.REVENUE] = it.revenue.toDouble()
            values[AFInAppEventParameterName.CURRENCY] = it.currency
            if (it.price.isNotEmpty()) {
                values[AFInAppEventParameterName.CONTENT_TYPE] = it.contentType.typeName
            }
            // The wsn is only sent when present, since the map cannot hold null values.
            if (it.wsn != null) {
                values[AFInAppEventParameterName.CONTENT_ID] = it.wsn
            }

            logEvent(AFInAppEventType.SUBSCRIBE, values)
        }

        eventSubject.ofType(AfLogin::class.java).subscribe {
            val values = HashMap<String, String>()
            values[AFInAppEventParameterName.CUSTOMER_USER_ID] = it.userId
            values[AFInAppEventParameterName.REGISTRATION_METHOD] = it.method

            logEvent(AFInAppEventType.LOGIN, values)
        }

        eventSubject.ofType(AfAccountCreationSucceeded::class.java).subscribe {
            val values = HashMap<String, String>()
            values[AFInAppEventParameterName.REGISTRATION_METHOD] = it.method

            logEvent(AFInAppEventType.COMPLETE_REGISTRATION, values)
        }

        eventSubject.ofType(TrialStarted::class.java).subscribe {
            val values = HashMap<String, String>()

            // The event is sent with an empty parameter map.
            logEvent(AFInAppEventType.START_TRIAL, values)
        }

        eventSubject.ofType(PuzzleCompleted::class.java).subscribe {
            val puzzle = it.puzzle
            val puzzleEvent: String = puzzle.type.value
            // The game's type value serves as the AppsFlyer event name, and the eventName key
            // tells the kinds apart.
            logEvent(puzzleEvent, mapOf(Pair("eventName", "puzzleCompleted"),
                    Pair("gameName", puzzle.type.value), Pair("wsn", puzzle.wsn.toString()),
                    Pair("date", puzzle.date), Pair("progress", "complete")))
        }

        eventSubject.ofType(PuzzleCompletionProgress::class.java).subscribe {
            val puzzle = it.puzzle
            val puzzleEvent: String = puzzle.type.value
            logEvent(puzzleEvent, mapOf(Pair("eventName", "puzzleCompletedWithScore"), Pair("gameName", puzzle.type.value),
                    Pair("score", (it.score * 100).roundToInt().toDouble().toString()), Pair("wsn", puzzle.wsn.toString()),
                    Pair("date", puzzle.date), Pair("progress", "complete")))
        }

        eventSubject.ofType(AfPuzzleLoaded::class.java).subscribe {
            val puzzle = it.puzzle
            val puzzleEvent: String = (puzzle.type.value)
            logEvent(puzzleEvent, mapOf(Pair("eventName", "puzzleLoaded"), Pair("wsn", puzzle.wsn.toString()),
                    Pair("gameName", puzzle.type.value), Pair("timestamp", it.timestamp.toDouble().toString()),
                    Pair("date", puzzle.date), Pair("progress", "loaded")))
        }

    }
}
