/*
 * Plugs an in-memory AnalyticsEventSink into CredentialManagerEventTrackerImpl. It then checks the
 * two CredentialManagerInteraction events the tracker sends: one when called with an outcome, and
 * one when called without.
 */
package com.peltador.games.integrations.subauth.client

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.app.CredentialManagerInteraction
import org.junit.Assert.assertEquals
import org.junit.Test

class CredentialManagerEventTrackerImplTest {

    /**
     * A new list for each test instance, so only this test's events are in it.
     */
    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = CredentialManagerEventTrackerImpl(object : AnalyticsEventSink {
        override fun send(event: AnalyticsEvent) {
            sent += event
        }
    })

    @Test
    fun interactionIsLoginWithItsOutcomeOrAnExitWhenNone() {
        // With a Boolean the event is a login, carrying that value as enabled. With no argument it
        // is an exit, with enabled null.
        tracker.sendCredentialManagerInteraction(false)
        tracker.sendCredentialManagerInteraction()

        // Destructuring takes the first two events and throws if fewer were sent. The cast fails
        // if either event is of another type.
        val (login, exit) = sent.map { it as CredentialManagerInteraction }
        assertEquals(listOf("login", "credential-manager", false), listOf(login.category, login.action, login.enabled))
        assertEquals(listOf("credential-manager", "exit", null), listOf(exit.category, exit.action, exit.enabled))
    }
}
