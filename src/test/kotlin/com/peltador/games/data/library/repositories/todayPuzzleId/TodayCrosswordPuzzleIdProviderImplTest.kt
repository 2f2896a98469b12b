/*
 * Tests how TodayCrosswordPuzzleIdProviderImpl refers to today's puzzle of a type, using the
 * active-puzzle lists from the home API. The fake API returns only the given mini puzzles, leaves
 * the six other lists empty and ignores the date it is asked for. Dates come from LocalDate.now()
 * and are passed as ISO strings, so the tests follow the device clock.
 */
package com.peltador.games.data.library.repositories.todayPuzzleId

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.networking.api.GameHomeApi
import com.peltador.games.data.library.networking.models.home.NetworkActivePuzzle
import com.peltador.games.data.library.networking.models.home.NetworkActivePuzzles
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TodayCrosswordPuzzleIdProviderImplTest {

    private val today = LocalDate.now()

    private fun provider(mini: List<NetworkActivePuzzle>) = TodayCrosswordPuzzleIdProviderImpl(object : GameHomeApi {
        override suspend fun getActivePuzzles(date: String) =
            NetworkActivePuzzles(emptyList(), mini, emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    })

    @Test
    fun todaysPuzzleOfTheTypeIsReferredToById() = runBlocking {
        val puzzles = listOf(
            NetworkActivePuzzle(11, today.minusDays(1).toString(), null, null),
            NetworkActivePuzzle(12, today.toString(), null, null),
        )
        // Of yesterday's puzzle 11 and today's puzzle 12, only 12 matches today, so the result
        // refers to it by id.
        assertEquals(PuzzleReference.Id(12), provider(puzzles).getTodayPuzzleId(CrosswordType.MINI))
    }

    @Test
    fun withoutTodaysPuzzleTheDateAndTypeAreUsed() = runBlocking {
        // With no mini puzzle listed, the reference falls back to today's publish date plus the
        // type.
        assertEquals(
            PuzzleReference.PublishDateAndType(PublishDate(today), CrosswordType.MINI),
            provider(emptyList()).getTodayPuzzleId(CrosswordType.MINI),
        )
    }
}
