/*
 * Tests that the Wordle archive use case fetches missing puzzles before their progress, and that
 * it maps each day of a range to that day's progress. Two in-memory fakes stand in for the
 * repositories. The puzzle fake holds a StateFlow that fetchPuzzles grows from one puzzle to three
 * on consecutive days, and it records each requested range. The progress fake records each batch
 * of ids and has progress only for puzzle 102. Ids 102 and 103 exist only after fetchPuzzles has
 * run, so the recorded batch shows the order of the two fetches.
 */
package com.peltador.games.data.library.repositories.progress

import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordlePuzzle
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressSummary
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WordleArchivePuzzleProgressesUseCaseTest {

    private val march1 = LocalDate.of(2024, 3, 1)

    /**
     * Starts with only puzzle 101, so 102 and 103 exist only after fetchPuzzles.
     */
    private val stored = MutableStateFlow(listOf(WordlePuzzle(101, march1)))
    private val fetchedRanges = mutableListOf<Pair<LocalDate, LocalDate>>()
    private val fetchedProgressIds = mutableListOf<List<Int>>()

    private val puzzles = object : ArchivePuzzleRepository<WordlePuzzle> {
        // Ignores the range it is given and always stores the same three puzzles.
        override suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate) {
            fetchedRanges += startDate to endDate
            stored.value = listOf(WordlePuzzle(101, march1), WordlePuzzle(102, march1.plusDays(1)), WordlePuzzle(103, march1.plusDays(2)))
        }

        override suspend fun getPuzzleIdFromDate(date: LocalDate): Int? = stored.value.firstOrNull { it.printDate == date }?.puzzleId

        // Filters by an inclusive date range and emits again whenever stored changes.
        override fun observePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate): Flow<List<WordlePuzzle>> =
            stored.map { list -> list.filter { it.printDate in startDate..endDate } }
    }

    private val progresses = object : WordleProgressRepository {
        override suspend fun fetchWordleProgresses(puzzleIds: List<Int>) {
            fetchedProgressIds += puzzleIds
        }

        override fun observeWordleProgress(puzzleId: Int): Flow<WordleProgress?> = flowOf(null)

        // Only puzzle 102 has stored progress, and only when its id is among those asked for.
        override fun observeWordleProgresses(puzzleIds: List<Int>): Flow<List<WordleProgress>> =
            flowOf(listOf(WordleProgress(102, WordleProgressSummary(3, true))).filter { it.puzzleId in puzzleIds })

        override suspend fun clearProgress() = Unit
    }

    /**
     * Both dispatcher arguments are Unconfined, so the use case's work starts straight away on the
     * runBlocking thread.
     */
    private val useCase = WordleArchivePuzzleProgressesUseCase(puzzles, progresses, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Test
    fun missingPuzzlesAreFetchedBeforeTheirProgresses() = runBlocking {
        useCase.fetchProgresses(march1, march1.plusDays(2))

        assertEquals(listOf(march1 to march1.plusDays(2)), fetchedRanges)
        // A single batch holding all three ids, which shows that the progresses were fetched after
        // the puzzles.
        assertEquals(listOf(listOf(101, 102, 103)), fetchedProgressIds)
    }

    @Test
    fun everyDayOfTheRangeMapsToItsPuzzlesProgressOrNull() = runBlocking {
        // Fills the store through the fake directly, so observeProgresses sees three puzzles
        // without fetching any.
        puzzles.fetchPuzzles(march1, march1)

        val byDate = useCase.observeProgresses(march1, march1.plusDays(3)).first()

        // Every day of the range is a key, in date order, including the fourth day, which has no
        // puzzle.
        assertEquals(listOf(march1, march1.plusDays(1), march1.plusDays(2), march1.plusDays(3)), byDate.keys.toList())
        assertEquals(WordleProgress(102, WordleProgressSummary(3, true)), byDate[march1.plusDays(1)])
        // Days whose puzzle has no progress, and days with no puzzle at all, map to null.
        assertEquals(listOf(null, null, null), listOf(byDate[march1], byDate[march1.plusDays(2)], byDate[march1.plusDays(3)]))
    }
}
