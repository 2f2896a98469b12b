/*
 * Makes TabPerformanceTracker concrete for the packs view, fixing its event type to AppEvent and
 * adding no members.
 */
package com.peltador.games.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Constructor arguments go to the superclass unchanged and in the same order.
 */
class PacksViewPerformanceTracker(
    client: PerformanceTrackerClient,
    eventFactory: AppEventFactory,
    scope: CoroutineScope
) : TabPerformanceTracker<AppEvent>(client, eventFactory, scope)
