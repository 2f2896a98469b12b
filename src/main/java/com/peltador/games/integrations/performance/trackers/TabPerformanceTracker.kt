/*
 * Gives per-tab performance trackers an abstract base that forwards the client, event factory and
 * scope to BasePerformanceTracker and declares no members.
 */
package com.peltador.games.integrations.performance.trackers

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Being abstract, it can only be instantiated through subclasses such as the archives and packs
 * trackers.
 */
abstract class TabPerformanceTracker<T: AppEvent> constructor(
    client: PerformanceTrackerClient,
    eventFactory: AppEventFactory,
    scope: CoroutineScope
) : BasePerformanceTracker(client, eventFactory, scope)
