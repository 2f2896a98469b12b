/*
 * Singleton tracker for the featured view tab. It passes its client, event factory and coroutine
 * scope unchanged to the generic TabPerformanceTracker, typed to FeaturedViewTab events. It
 * overrides the time-to-interactive factory so that every such event carries the fixed feed id
 * "Featured".
 */
package com.peltador.crossword.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class FeaturedViewPerformanceTracker(
    performanceTracker: PerformanceTrackerClient,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope
) : TabPerformanceTracker<FeaturedViewTab>(performanceTracker, appEventFactory, scope) {
    override fun createTimeToInteractiveEvent(): FeaturedViewTab.TimeToInteractive =
        FeaturedViewTab.TimeToInteractive(FEATURED_FEED_ID)

    companion object {
        private const val FEATURED_FEED_ID = "Featured"
    }
}
