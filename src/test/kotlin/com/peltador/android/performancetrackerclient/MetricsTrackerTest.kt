/*
 * Connects MetricsTracker and PerformanceTrackerClientImpl through one shared ForegroundState.
 * MetricsTracker observes a lifecycle and updates that state. The client reads the state when
 * logging and passes it as isInForeground in the map each consumer's logInfo receives. The test
 * moves a lifecycle owner to started and then to stopped, logging once in each, so the order of
 * events and logs matters.
 */
package com.peltador.android.performancetrackerclient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.peltador.android.performancetracker.lib.EventConvertible
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclient.event.MetricsTracker
import com.peltador.android.performancetrackerclient.provider.ThirdPartyDataConsumer
import com.peltador.android.performancetrackerclient.utils.ForegroundState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetricsTrackerTest {

    @Test
    fun logsTellWhetherTheProcessWasInFront() {
        // Collects the isInForeground value from each info log, in order.
        val logged = mutableListOf<Any?>()
        // Only logInfo records anything; the other callbacks are ignored.
        val consumer = object : ThirdPartyDataConsumer {
            override fun onEvent(convertible: EventConvertible) {}
            override fun onToken(token: PerformanceTracker.Token) {}
            override fun logInfo(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {
                logged += map["isInForeground"]
            }
            override fun logError(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {}
            override fun logAssert(entry: PerformanceTracker.Entry, map: LinkedHashMap<String, Any?>) {}
        }
        val state = ForegroundState()
        val client = PerformanceTrackerClientImpl(PerformanceTracker(), setOf(consumer), state)
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check, so events can be handled
            // from the test thread.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // The observer is added before any event, so it sees both the start and the stop.
        owner.lifecycle.addObserver(MetricsTracker(state))

        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        client.logInfo("shown")
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        client.logInfo("hidden")

        // true from the log after ON_START, false from the log after ON_STOP.
        assertEquals(listOf(true, false), logged)
    }
}
