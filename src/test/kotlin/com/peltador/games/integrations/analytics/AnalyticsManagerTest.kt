/*
 * Checks how AnalyticsManager admits processors by directive. Recorder processors log register,
 * event, status and opt-out calls as strings. Before each test the io scheduler is swapped for
 * trampoline, and it is reset after. As a result, work the manager puts on io runs in the calling
 * thread and is done before each assertion.
 */
package com.peltador.games.integrations.analytics

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.UserStatus
import com.peltador.games.integrations.analytics.purr.Essentials
import com.peltador.games.integrations.analytics.purr.Processors
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AnalyticsManagerTest {

    /**
     * The priority decides which directive admits the processor. setConsent is not recorded.
     */
    private class Recorder(private val priority: Int) : AnalyticsProcessor {
        val calls = mutableListOf<String>()
        override fun updateUserStatus(status: UserStatus, id: String) { calls += "status:$status:$id" }
        override fun register() { calls += "register" }
        override fun trackEvent(event: AnalyticsEvent) { calls += "event" }
        override fun setConsent(consent: Boolean) {}
        override fun getPriority() = priority
        override fun optOut() { calls += "optOut" }
    }

    private object Event : AnalyticsEvent

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun directiveGatesProcessorsByPriority() {
        val channel = PublishSubject.create<Any>()
        val manager = AnalyticsManager(channel)
        // Priority 1 is admitted under Essentials, and priority 2 only under Processors, as the
        // assertions show.
        val essential = Recorder(1)
        val other = Recorder(2)
        manager.addProcessor(essential)
        manager.addProcessor(other)
        channel.onNext(Event)

        manager.setDirective(Essentials)
        // The null id is recorded as an empty string, which gives "status:SUBSCRIBED:".
        manager.updateUserProfileInfo(UserStatus.SUBSCRIBED, null)

        // Events sent before the first directive are replayed to the processors it allows.
        assertEquals(listOf("register", "event", "status:SUBSCRIBED:"), essential.calls)
        assertEquals(emptyList<String>(), other.calls)

        manager.setDirective(Processors)
        // Widening to Processors registers the priority-2 processor and replays the early event to
        // it, but not the status update sent before.
        assertEquals(listOf("register", "event"), other.calls)
        manager.setDirective(Essentials)
        // Narrowing back to Essentials sends optOut to the processor it now excludes.
        assertEquals(listOf("register", "event", "optOut"), other.calls)
    }
}
