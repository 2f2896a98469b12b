/*
 * Forwards two kinds of analytics events to Facebook through facebookProxy and records each
 * forwarded event in the shared AnalyticsLogger. track pushes events into a PublishSubject unless
 * the user opted out. Subscriptions created by start pick out fully completed puzzles and
 * successful subscription purchases. start must run before track, because a PublishSubject does
 * not replay earlier events to later subscribers. stop logs and then disposes those subscriptions.
 */
package com.peltador.analytics.facebook

import android.annotation.SuppressLint
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleCompletionProgress
import com.peltador.games.integrations.analytics.base.events.iap.SkuPurchasedEvent
import com.peltador.analytics.base.logger.AnalyticsLog
import com.peltador.analytics.base.logger.AnalyticsLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class FacebookProcessor(private val facebookProxy: FacebookProxy,
                        private val logger: AnalyticsLogger) : AnalyticsProcessor {
    private var optedOut = false
    /**
     * Events emitted while no subscriber is attached are dropped, not buffered.
     */
    private val eventSubject = PublishSubject.create<AnalyticsEvent>()

    override fun getPendingCount() = 3

    private val disposables = CompositeDisposable()

    private fun logEvent(action: EventAction, eventParams: Map<String, String>) {
        logger.log(AnalyticsLog(action.getActionType(), FacebookProcessor::class.java.simpleName, eventParams))
    }

    private fun subscribeEvents() {
        // Only progress equal to exactly 1f passes, so partial completions such as 0.5f are never
        // sent.
        disposables.add(
            eventSubject.ofType(PuzzleCompletionProgress::class.java)
                .filter { it.completion == 1f }
                .subscribe { puzzleProgress ->
                    facebookProxy.logLevelAchieved(puzzleProgress.puzzleType)

                    // The enum name is uppercased as a string; for example, a puzzleType named
                    // mini is logged as fb_level MINI.
                    val params = mapOf("fb_level" to puzzleProgress.puzzleType.name.uppercase()) //fb_level is a string
                    logEvent(puzzleProgress.eventAction, params)
                }
        )

        // Both filters must pass: one-time purchases and failed or cancelled subscriptions are
        // ignored.
        disposables.add(
            eventSubject.ofType(SkuPurchasedEvent::class.java)
                .filter { it.isSubscription }
                .filter { it.outcome == SkuPurchasedEvent.Outcome.SUCCESS }
                .subscribe { skuPurchased ->
                    facebookProxy.logPurchase(skuPurchased.sku, skuPurchased.purchasePrice, skuPurchased.currency)

                    // The log map holds strings only, so purchasePrice is converted with toString,
                    // and fb_num_items is always 1.
                    val params = mapOf(
                            "fb_num_items" to "1",
                            "fb_currency" to skuPurchased.currency,
                            "fb_content_id" to skuPurchased.sku,
                            "purchase_price" to skuPurchased.purchasePrice.toString()
                    )
                    logEvent(skuPurchased.action, params)
                }
        )
    }

    override fun start() {
        subscribeEvents()
    }

    @SuppressLint("CheckResult")
    override fun track(event: AnalyticsEvent) {
        // Opted-out events are discarded here before any subscriber sees them and are not replayed
        // after opting back in.
        if (!optedOut) {
            eventSubject.onNext(event)
        }
    }

    /**
     * User status and flags have no effect on what this processor sends.
     */
    override fun setUserStatus(userStatus: UserStatus, regiId: String?) {
        //Do nothing
    }

    override fun setFlag(key: String, value: Boolean) {
        //Do nothing
    }

    override fun setOptedOut(isOptedOut: Boolean) {
        // Opting out only gates track; existing subscriptions stay active and resume receiving
        // once opted back in.
        optedOut = isOptedOut
        logger.log(AnalyticsLog("Opted out: $isOptedOut", "FacebookProcessor", null))
    }

    override fun stop() {
        // The log entry is written before disposal, so it appears even though the subscriptions
        // stop afterwards.
        logger.log(AnalyticsLog("Disposed", "FacebookProcessor", null))
        disposables.dispose()
    }

}
