/*
 * Sets the fragment's archive argument by hand and compares getBaseUrl with and without it.
 */
package com.peltador.games.features.hybrid.games.spellingbee

import android.os.Bundle
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpellingBeeHybridFragmentTest {

    /** The host passes an archive puzzle's date; the fragment opens that day's page, else today's. */
    @Test
    fun archivePuzzleOpensItsDatedPage() {
        val archive = SpellingBeeHybridFragment().apply {
            // The key must match what the fragment reads. putSerializable compiles here only
            // because ArchivePath is Serializable.
            arguments = Bundle().apply { putSerializable("ARG_ARCHIVE_PATH", ArchivePath(2024, 1, 5)) }
        }

        // The date is added as a path segment, padded as 2024-01-05.
        assertEquals("https://www.peltador.com/games/spelling-bee/2024-01-05", archive.getBaseUrl())
        // A fragment with no arguments at all gives the undated base URL.
        assertEquals("https://www.peltador.com/games/spelling-bee", SpellingBeeHybridFragment().getBaseUrl())
    }
}
