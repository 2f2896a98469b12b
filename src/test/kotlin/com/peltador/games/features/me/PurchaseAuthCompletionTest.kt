/*
 * A handler coroutine waits on HybridEventPublisher's events for the first PurchaseEvent and
 * completes its deferred with Dismissed. Meanwhile the test invokes PurchaseAuthCompletion and
 * expects that same outcome back.
 */
package com.peltador.games.features.me

import com.peltador.games.features.hybrid.components.base.HybridEvent
import com.peltador.games.features.hybrid.components.base.HybridEventPublisher
import com.peltador.games.integrations.hybrid.view.AuthCompletion
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** A purchase asked for by a hosted page goes out as a hybrid event and ends as its handler says. */
class PurchaseAuthCompletionTest {

    @Test
    fun thePurchaseEndsWithTheOutcomeItsHandlerGives() = runBlocking {
        // The timeout turns a deferred that is never completed into a failure instead of a hang.
        withTimeout(5_000) {
            // UNDISPATCHED runs the handler up to its first suspension, so its collector is in
            // place before the purchase event goes out.
            val handler = launch(start = CoroutineStart.UNDISPATCHED) {
                val event = HybridEventPublisher.events.filterIsInstance<HybridEvent.PurchaseEvent>().first()
                event.deferred.complete(AuthCompletion.Dismissed)
            }
            assertEquals(AuthCompletion.Dismissed, PurchaseAuthCompletion()())
            handler.join()
        }
    }
}
