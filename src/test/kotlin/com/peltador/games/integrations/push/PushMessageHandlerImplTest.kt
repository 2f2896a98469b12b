/*
 * Checks PushMessageHandlerImpl.isSupportedPushUrl on payloads whose only entry is "url", listing
 * links it must accept and links it must reject.
 */
package com.peltador.games.integrations.push

import com.peltador.games.integrations.push.client.PushMessageHandlerImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which pushed links the app accepts: puzzles, known destinations, archives and badge details. */
class PushMessageHandlerImplTest {

    /**
     * A null url becomes an empty payload, which covers a missing key rather than a key mapped to
     * null.
     */
    private fun supported(url: String?) =
        PushMessageHandlerImpl.isSupportedPushUrl(if (url == null) emptyMap() else mapOf("url" to url))

    @Test
    fun acceptsPuzzlesDestinationsArchivesAndBadges() {
        assertTrue(supported("nytxwd://puzzle/21000"))
        assertTrue(supported("p/21000"))
        assertTrue(supported("games/wordle"))
        assertTrue(supported("nytxwd://connections/archive"))
        assertTrue(supported("nytxwd://badge_details?id=3"))
    }

    @Test
    fun rejectsUnknownOrMissingLinks() {
        assertFalse(supported(null))
        // The id after puzzle/ has to be numeric: 21000 passes and abc does not.
        assertFalse(supported("nytxwd://puzzle/abc"))
        // An https link to another host is rejected, although its path ends in wordle.
        assertFalse(supported("https://example.com/wordle"))
        // Rejecting "badge_detailsX" shows that the badge link is not matched by its prefix alone.
        assertFalse(supported("nytxwd://badge_detailsX"))
    }
}
