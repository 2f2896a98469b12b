/*
 * Checks that the bonus deep-link resolver turns the path "/crossword/mini/123" into a crossword
 * route carrying the Mini variant and the number 123.
 */
package com.peltador.games.core

import com.peltador.games.common.BonusGameVariant
import com.peltador.games.navigation.BonusRoute
import org.junit.Assert.assertEquals
import org.junit.Test

class BonusDeepLinkResolverTest {

    @Test
    fun pathAfterGamesBonusResolvesToItsRoute() {
        // DeepLinkRouter hands over the part after "games/bonus", leading slash included.
        assertEquals(
            BonusRoute.Crossword(BonusGameVariant.CrosswordVariant.Mini, 123),
            BonusDeepLinkResolver().resolve("/crossword/mini/123"),
        )
    }
}
