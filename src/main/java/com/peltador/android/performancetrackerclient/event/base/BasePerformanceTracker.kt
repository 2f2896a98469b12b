/*
 * Turns app events into performance events named after the event's class and sends them to the
 * client on the given scope. startEvent records the event under its token, and stopEvent takes it
 * back out and adds the measured time to its parameters.
 */
package com.peltador.android.performancetrackerclient.event.base

import com.peltador.android.performancetracker.lib.EventConvertible
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends app events through the client: [fire] sends one at once; [startEvent] opens a timed span
 * and [stopEvent] sends its event with the milliseconds it took.
 */
abstract class BasePerformanceTracker(
    private val performanceTracker: PerformanceTrackerClient,
    appEventFactory: AppEventFactory,
    private val scope: CoroutineScope,
) {
    private val tracker = PerformanceTracker()
    /**
     * Tokens are data classes, so two spans of one name started in the same millisecond are equal,
     * and the second replaces the first here.
     */
    private val openEvents = mutableMapOf<PerformanceTracker.Token, AppEvent>()

    fun startEvent(event: AppEvent): PerformanceTracker.Token =
        tracker.start(nameOf(event)).also { openEvents[it] = event }

    fun stopEvent(token: PerformanceTracker.Token) {
        // An unknown or already stopped token is ignored, so stopping a span twice sends one
        // event.
        val event = openEvents.remove(token) ?: return
        // The pair is added last, so a durationMillis key in the event's own params is replaced by
        // the measured time.
        send(token.name, event.params.orEmpty() + ("durationMillis" to tracker.stop(token)))
    }

    fun fire(event: AppEvent) {
        send(nameOf(event), event.params.orEmpty())
    }

    /**
     * For example com.app.Outer$Launch becomes Outer.Launch.
     */
    private fun nameOf(event: AppEvent) = event.javaClass.name.substringAfterLast('.').replace('$', '.')

    private fun send(name: String, params: Map<String, Any?>) {
        // The consumers are called from a coroutine on the scope, so they may run after fire or
        // stopEvent has returned.
        scope.launch {
            performanceTracker.sendEvent(object : EventConvertible {
                override val name = name
                override val params = params
            })
        }
    }
}
