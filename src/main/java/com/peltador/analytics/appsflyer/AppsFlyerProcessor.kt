/*
 * Forwards app analytics events to the attribution SDK through AppsFlyerProxy. track pushes each
 * event into a PublishSubject, and the per-type subscriptions created at construction turn each
 * recognised event into an event name plus a value map before sending it; events of any other type
 * are dropped. start initialises the SDK and registers this object as an attribute source, and
 * opting out stops the SDK and unregisters it. Install broadcasts are forwarded only while the
 * android_appsFlyerEnabled flag is on, but event tracking does not consult that flag.
 */
package com.peltador.analytics.appsflyer

import android.content.Context
import android.content.Intent
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.analytics.base.capabilities.InstallAttributor
import com.peltador.analytics.base.events.app.AfAccountCreationSucceeded
import com.peltador.analytics.base.events.app.AfLogin
import com.peltador.analytics.base.events.gameplay.AfPuzzleLoaded
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompleted
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.analytics.base.events.iap.PurchasePackEvent
import com.peltador.games.integrations.analytics.base.events.iap.PurchaseSubEvent
import com.peltador.games.integrations.analytics.base.events.iap.TrialStarted
import com.peltador.analytics.base.logger.AnalyticsLog
import com.peltador.analytics.base.logger.AnalyticsLogger
import com.peltador.android.logging.NYTLogger
import io.reactivex.subjects.PublishSubject

class AppsFlyerProcessor(
    private val appsFlyerDevId: String,
    private val appsFlyerProxy: AppsFlyerProxy,
    private val eventAttributeProvider: EventAttributeProvider,
    private val featureFlagChecker: AnalyticsFeatureFlagChecker,
    private val analyticsLogger: AnalyticsLogger
) : AnalyticsProcessor,
    InstallAttributor,
    EventAttributeProvider.EventAttributeSource {
    val priority: Int = 3

    override fun getPendingCount(): Int = priority

    /**
     * A PublishSubject replays nothing, so an event sent before a subscription exists is lost;
     * that is why the subscriptions are made during construction.
     */
    private val publishSubject: PublishSubject<AnalyticsEvent> = PublishSubject.create()

    /**
     * This block must stay below the publishSubject declaration: property initialisers and init
     * blocks run in source order, so moving it earlier would subscribe on a subject that is not
     * yet set.
     */
    init {
        subscribeToEvents()
    }

    /**
     * Read on every access, so a flag change takes effect on the next install broadcast without
     * rebuilding the processor.
     */
    private val isAppsFlyerEnabled: Boolean get() = featureFlagChecker.isEnabled("android_appsFlyerEnabled")

    /**
     * Every subscription ends here; the name and values are written to debug output and then
     * handed to the proxy unchanged.
     */
    private fun trackEvent(eventName: String, eventValues: Map<String, Any?>) {
        NYTLogger.d("AppsFlyerEvent", "Event Name: $eventName Values = $eventValues")
        appsFlyerProxy.logEvent(eventName, eventValues)
    }

    private fun subscribeToEvents() {
        // Every event passes through each ofType filter, so an event reaches only the handlers
        // whose type it matches; pack and subscription purchases both send their event name as
        // Content_Type with revenue and currency, named after their action.
        publishSubject
            .ofType(PurchasePackEvent::class.java)
            .subscribe {
                val enhancedEvents = mapOf(
                    "Content_Type" to it.eventName,
                    "af_revenue" to it.purchaseRevenue,
                    "af_currency" to it.purchaseCurrency
                )
                trackEvent(it.action.getActionType(), enhancedEvents)
            }

        publishSubject
            .ofType(PurchaseSubEvent::class.java)
            .subscribe {
                val enhancedEvents = mapOf(
                    "Content_Type" to it.eventName,
                    "af_revenue" to it.purchaseRevenue,
                    "af_currency" to it.purchaseCurrency
                )
                trackEvent(it.action.getActionType(), enhancedEvents)
            }

        // Login, account creation and trial start send no values, only the action's name.
        publishSubject
            .ofType(AfLogin::class.java)
            .subscribe {
                trackEvent(it.action.getActionType(), emptyMap())
            }

        publishSubject
            .ofType(AfAccountCreationSucceeded::class.java)
            .subscribe {
                trackEvent(it.action.getActionType(), emptyMap())
            }

        publishSubject
            .ofType(TrialStarted::class.java)
            .subscribe {
                trackEvent(it.action.getActionType(), emptyMap())
            }

        publishSubject
            .ofType(PuzzleCompleted::class.java)
            .subscribe {
                trackEvent(it.eventAction.getActionType(), emptyMap())
            }

        // Unlike the other handlers, this one ignores the event's own action and always sends
        // AF_COMPLETE; puzzleDate and dayOfWeek pass through as they are, while the other fields
        // are stringified, so a puzzleId of 42 is sent as "42".
        publishSubject
            .ofType(PuzzleCompletionProgress::class.java)
            .subscribe {
                trackEvent(
                    EventAction.AF_COMPLETE.getActionType(), mapOf(
                        "puzzleDate" to it.gameplayMeta.puzzleDate,
                        "dayOfWeek" to it.gameplayMeta.dayOfWeek,
                        "puzzleID" to it.gameplayMeta.puzzleId.toString(),
                        "engageTime" to it.gameplayMeta.engageTime.toString(),
                        "settingsAutoAdvance" to it.gameplayMeta.settingsAutoAdvance.toString(),
                        "skipFilled" to it.gameplayMeta.skipFilled.toString(),
                        "showClock" to it.gameplayMeta.showClock.toString(),
                        "settingsAutoCheck" to it.gameplayMeta.settingsAutoCheck.toString()
                    )
                )
            }

        // The puzzle type is sent as its type string and the id as given.
        publishSubject
            .ofType(AfPuzzleLoaded::class.java)
            .subscribe {
                trackEvent(
                    it.eventAction.getActionType(), mapOf(
                        "Content_Type" to it.puzzleType.type,
                        "Content_ID" to it.puzzleId
                    )
                )
            }
    }

    /*
    ---------------------------------------------------------------------------------------------
    ---------------------------------------- Overrides ------------------------------------------
    ---------------------------------------------------------------------------------------------
    */

    override fun track(event: AnalyticsEvent) {
        // No scheduler is applied, so subscribers run synchronously on the calling thread and the
        // proxy call finishes before track returns.
        publishSubject.onNext(event)
    }

    override fun attributeInstall(context: Context, intent: Intent) {
        if (isAppsFlyerEnabled) {
            appsFlyerProxy.receiveInstallBroadcast(context, intent)
        }
    }

    /**
     * Deliberately empty, as are setFlag and recordInstallType.
     */
    override fun setUserStatus(userStatus: UserStatus, regiId: String?) {
    }

    /**
     * The opt-out state is logged on every call, but only true has an effect, stopping the SDK and
     * removing this attribute source; false changes nothing, so tracking resumes only after
     * another call to start.
     */
    override fun setOptedOut(isOptedOut: Boolean) {
        analyticsLogger.log(
            AnalyticsLog("Privacy Opt Out: $isOptedOut", "AppsflyerProcessor", null)
        )

        if (isOptedOut) {
            appsFlyerProxy.stopSdk()
            eventAttributeProvider.removeAttributeSource(this)
        }
    }

    /**
     * Initialises the SDK before registering this object as an attribute source; setOptedOut(true)
     * reverses both steps.
     */
    override fun start() {
        appsFlyerProxy.initSdk()
        eventAttributeProvider.addAttributeSource(this)
    }

    override fun setFlag(key: String, value: Boolean) {
    }

    override fun recordInstallType(installType: String) {
    }
}
