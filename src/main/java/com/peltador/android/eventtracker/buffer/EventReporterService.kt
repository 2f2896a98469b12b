/*
 * Service that records both flush milestones with one shared timestamp, then flushes the tracker
 * coordinator.
 */
package com.peltador.android.eventtracker.buffer

import android.app.IntentService
import android.content.Intent
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.clock.Clock
import com.peltador.android.eventtracker.reporting.EventMilestone
import kotlinx.coroutines.runBlocking

internal class EventReporterService :
    IntentService(EventReporterService::class.java.simpleName) {

    override fun onHandleIntent(intent: Intent?) {
        val now = Clock.now()
        EventMilestone.onFlush(now)
        EventMilestone.onFlushEvents(now)
        // Holding the tracker lock keeps this flush from overlapping code synchronized on the same
        // lock, and runBlocking waits for the flush to finish.
        synchronized(EventTracker.lock) {
            runBlocking { EventTracker.coordinator.flush() }
        }
    }
}
