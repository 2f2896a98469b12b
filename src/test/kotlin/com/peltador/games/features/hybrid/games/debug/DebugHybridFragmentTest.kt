/*
 * Builds a DebugHybridFragment for Strands from an override URL. It checks the error page the
 * fragment makes when offline, and the host it takes from that URL.
 */
package com.peltador.games.features.hybrid.games.debug

import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.features.hybrid.games.strands.StrandsErrorFragment
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugHybridFragmentTest {

    /** The host shows this page when it opens an override URL while offline. */
    @Test
    fun offlineErrorPageIsTheGamesOwn() {
        // The override URL has a path and a query, so the host check below shows that both are
        // dropped.
        val fragment = DebugHybridFragment.newInstance("https://www.peltador.com/games/strands?x=1", null, SupportedHybridGame.STRANDS)

        val page = fragment.getErrorFragment(ErrorType.OFFLINE)

        assertTrue(page is StrandsErrorFragment)
        // The error page must carry the error type it was made for.
        assertEquals(ErrorType.OFFLINE, (page as ErrorPage).errorType)
        // Scheme and host only: everything after the host is cut.
        assertEquals("https://www.peltador.com", fragment.resolveOverrideHost())
    }
}
