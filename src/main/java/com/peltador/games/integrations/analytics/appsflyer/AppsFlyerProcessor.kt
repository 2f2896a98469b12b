/*
 * Turns analytics events into AppsFlyer calls. trackEvent pushes each event onto a PublishSubject,
 * and the init block subscribes one handler per event class. Each handler builds an event name and
 * a value map and hands them to logEvent, which writes a local log line and forwards them to the
 * AppsFlyerProxy. register adds the processor to the EventAttributeProvider, and optOut stops the
 * proxy and removes it again. Events that match none of the handled classes are dropped.
 */
package com.peltador.games.integrations.analytics.appsflyer

import com.appsflyer.AFInAppEventType
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.EventAction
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

class AppsFlyerProcessor(devKey: String, val proxy: AppsFlyerProxy,
                         val attributeProvider: EventAttributeProvider,
                         val featureFlagChecker: AnalyticsFeatureFlagChecker, val logger: AnalyticsLogger) : AnalyticsProcessor, InstallAttributor,
    EventAttributeProvider.EventAttributeSource {

    override fun register() {
        // The processor is an attribute source once registered; optOut removes it again.
        attributeProvider.addAttributeSource(this)
    }

    /**
     * This is declared above the init block because Kotlin runs property initializers and init
     * blocks in source order, so the subject must exist before the subscriptions are made. A
     * PublishSubject has no replay, and every subscription is in place once construction ends.
     */
    val eventSubject = PublishSubject.create<AnalyticsEvent>()

    override fun updateUserStatus(status: UserStatus, id: String) {

    }

    /**
     * The handlers run synchronously on the caller's thread inside onNext. An event that is an
     * instance of several handled classes is logged once by each of them.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        this.eventSubject.onNext(event)
    }

    override fun setConsent(consent: Boolean) {

    }

    override fun getPriority(): Int {
        return 3
    }

    /**
     * Writes the opt-out to the AnalyticsLogger, then stops the SDK through the proxy and
     * withdraws the processor as an attribute source, undoing register.
     */
    override fun optOut() {
        logger.addLog(AnalyticsLog("Privacy Opt Out: true", "AppsflyerProcessor", null))
        proxy.stop()
        attributeProvider.removeAttributeSource(this)
    }

    /**
     * Every handler ends here. The name and map go to NYTLogger under the AppsFlyerEvent tag and
     * are then passed unchanged to the proxy, so the log shows exactly what was sent.
     */
    fun logEvent(eventName: String, params: Map<String, Any>) {
        NYTLogger.log("AppsFlyerEvent", "Event Name: $eventName Values = $params")
        proxy.logEvent(eventName, params)
    }

    init {
        // Each event type is routed to its own AppsFlyer event, as the current events carry them
        eventSubject.ofType(PurchasePackEvent::class.java).subscribe {
            // Pack purchases share the purchase-succeeded name with subscriptions and differ only
            // by the fixed content type: revenue 4.99 in USD gives Content_Type purchase_pack,
            // af_revenue 4.99 and af_currency USD.
            logEvent(EventAction.PURCHASE_SUCCEEDED.value, mapOf("Content_Type" to "purchase_pack",
                    "af_revenue" to it.purchaseRevenue, "af_currency" to it.purchaseCurrency))
        }

        eventSubject.ofType(PurchaseSubEvent::class.java).subscribe {
            // The subscription's description (for example "purchase_sub_monthly") is the content type.
            logEvent(EventAction.PURCHASE_SUCCEEDED.value, mapOf("Content_Type" to it.eventName,
                    "af_revenue" to it.purchaseRevenue, "af_currency" to it.purchaseCurrency))
        }

        eventSubject.ofType(AfLogin::class.java).subscribe {
            logEvent(EventAction.AF_LOGIN.value, emptyMap())
        }

        eventSubject.ofType(AfAccountCreationSucceeded::class.java).subscribe {
            logEvent(EventAction.AF_ACCOUNT_CREATED.value, emptyMap())
        }

        eventSubject.ofType(TrialStarted::class.java).subscribe {
            // A trial start goes out under the SDK's own START_TRIAL constant with an empty map,
            // and nothing is read from the event.
            val values = HashMap<String, String>()

            logEvent(AFInAppEventType.START_TRIAL, values)
        }

        eventSubject.ofType(PuzzleCompleted::class.java).subscribe {
            // The first or third completion of a Daily, Mini or Midi names the event; no values.
            logEvent(it.eventAction.value, emptyMap())
        }

        eventSubject.ofType(PuzzleCompletionProgress::class.java).subscribe {
            val meta = it.gameplayMeta
            // Only puzzleDate and dayOfWeek go in as they are; the other values as strings.
            logEvent(EventAction.AF_COMPLETE.value, mapOf("puzzleDate" to meta.puzzleDate, "dayOfWeek" to meta.dayOfWeek,
                    "puzzleID" to meta.puzzleId.toString(), "engageTime" to meta.engageTime.toString(),
                    "settingsAutoAdvance" to meta.settingsAutoAdvance.toString(), "skipFilled" to meta.skipFilled.toString(),
                    "showClock" to meta.showClock.toString(), "settingsAutoCheck" to meta.settingsAutoCheck.toString()))
        }

        eventSubject.ofType(AfPuzzleLoaded::class.java).subscribe {
            // GameActivity sends it for the Daily and the Mini, whose sources name a puzzle type.
            logEvent(EventAction.AF_GAME.value, mapOf("Content_Type" to it.puzzleType!!.type, "Content_ID" to it.puzzleId))
        }

    }
}
