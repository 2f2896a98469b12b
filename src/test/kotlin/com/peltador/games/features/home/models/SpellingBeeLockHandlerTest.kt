/*
 * Checks SpellingBeeLockHandler with SOLID as its rank cap. For an entitlement and a day's
 * progress it returns the lock states of two puzzle groups.
 */
package com.peltador.games.features.home.models

import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressSummary
import com.peltador.games.integrations.subauth.EntitlementStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class SpellingBeeLockHandlerTest {
    private val handler = SpellingBeeLockHandler(SpellingBeeRank.SOLID)

    /**
     * Progress with the given rank; the other two values stay fixed.
     */
    private fun progress(rank: SpellingBeeRank) = SpellingBeeProgress(1, SpellingBeeProgressSummary(rank, false))

    @Test
    fun nonSubscriberBelowTheCapKeepsTodayOpenAndLocksThePast() {
        // A registered non-subscriber below the cap at GOOD gets the first group available and the
        // second locked.
        assertEquals(
            PuzzlesAvailability(PuzzlesLockState.AVAILABLE, PuzzlesLockState.LOCKED),
            handler.availabilityFor(EntitlementStatus.Registered, progress(SpellingBeeRank.GOOD)),
        )
    }

    @Test
    fun nonSubscriberAtTheCapIsLockedOutAndSubscriberNever() {
        // Reaching the cap itself, SOLID, already locks both groups for an anonymous reader, while
        // a subscriber at GENIUS, above the cap, is fully unlocked.
        assertEquals(PuzzlesAvailability.locked(), handler.availabilityFor(EntitlementStatus.Anonymous, progress(SpellingBeeRank.SOLID)))
        assertEquals(PuzzlesAvailability.unlocked(), handler.availabilityFor(EntitlementStatus.RegisteredSubscribed, progress(SpellingBeeRank.GENIUS)))
    }
}
