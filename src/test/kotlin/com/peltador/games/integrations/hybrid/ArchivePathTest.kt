package com.peltador.games.integrations.hybrid

import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.toArchivePath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ArchivePathTest {

    @Test
    fun aDeepLinkPathEndingInADateNamesThatArchivePuzzle() {
        val path = "/games/wordle/2024-01-05/".toArchivePath()

        assertEquals(ArchivePath.create(2024, 1, 5), path)
        // The host activity sends datePath without its slashes and reads it back as an ISO date.
        assertEquals("/2024-01-05", path!!.datePath)
    }

    @Test
    fun aPathWithoutADateIsTodaysPuzzle() {
        assertNull("/games/wordle".toArchivePath())
        assertNull("/games/wordle/2024-13-05".toArchivePath())
    }
}
