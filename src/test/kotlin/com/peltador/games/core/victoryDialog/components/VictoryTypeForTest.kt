/*
 * Checks victoryTypeFor on three input sets. An offline gold solve gives the offline type with
 * isGold set, an online solve without a gold star is blue, and an online gold solve carries the
 * streak count.
 */
package com.peltador.games.core.victoryDialog.components

import org.junit.Assert.assertEquals
import org.junit.Test

class VictoryTypeForTest {
    @Test
    fun offlineSolveKeepsItsGoldStar() {
        assertEquals(
            VictoryType.OfflineVictoryType(isGold = true),
            victoryTypeFor(streakCount = 3, isOffline = true, hideStreaks = false, isGoldStar = true),
        )
    }

    @Test
    fun onlineSolveWithoutGoldStarIsBlue() {
        assertEquals(
            VictoryType.BlueVictoryType,
            victoryTypeFor(streakCount = 0, isOffline = false, hideStreaks = false, isGoldStar = false),
        )
    }

    @Test
    fun goldSolveCarriesTheStreakUnlessStreaksAreHidden() {
        assertEquals(
            VictoryType.GoldVictoryType(3),
            victoryTypeFor(streakCount = 3, isOffline = false, hideStreaks = false, isGoldStar = true),
        )
        // Same input as above but with hideStreaks true: the type stays gold while the count drops
        // from 3 to 0.
        assertEquals(
            VictoryType.GoldVictoryType(0),
            victoryTypeFor(streakCount = 3, isOffline = false, hideStreaks = true, isGoldStar = true),
        )
    }
}
