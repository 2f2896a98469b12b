/*
 * Loads streak date ranges for one crossword type and month from the network, stores them through
 * the DAO, and serves them back as domain objects. fetchStreaks first collects the month's puzzle
 * ids from the archive repository for that type, fetching puzzles when none are stored yet, then
 * sends the ids to the streak API and writes the converted entities. getStreaksByMonth only reads
 * the DAO flow, so new data shows up there after fetchStreaks has stored it.
 */
package com.peltador.games.data.library.repositories.streaks

import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMini

import com.peltador.games.data.library.di.annotations.ArchiveCrosswordMidi

import com.peltador.games.data.library.di.annotations.ArchiveCrosswordDaily

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao
import com.peltador.games.data.library.database.entities.CrosswordArchiveStreakEntity
import com.peltador.games.data.library.database.entities.StreakDirection
import com.peltador.games.data.library.networking.api.StreakNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle
import com.peltador.games.data.library.repositories.gamesstate.models.network.toNetworkCrosswordType
import com.peltador.games.data.library.repositories.streaks.model.domain.CrosswordArchiveStreaks
import com.peltador.games.data.library.repositories.streaks.model.domain.StreakDateRange
import com.peltador.games.data.library.repositories.streaks.model.network.NetworkCrosswordArchiveStreaks
import com.peltador.games.data.library.repositories.streaks.model.network.NetworkStreakDateRange
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CrosswordArchiveStreaksRepositoryImpl @Inject constructor(
    private val streakNetworkAPI: StreakNetworkAPI,
    private val subauthDataProvider: SubauthDataProvider,
    private val crosswordArchiveStreakDao: CrosswordArchiveStreakDao,
    @ArchiveCrosswordDaily private val dailyArchivePuzzleRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
    @ArchiveCrosswordMidi private val midiArchivePuzzleRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
    @ArchiveCrosswordMini private val miniArchivePuzzleRepository: ArchivePuzzleRepository<CrosswordPuzzle>,
): CrosswordArchiveStreaksRepository {

    /**
     * Any exception from the puzzle lookup, the network call, date parsing or the DAO write is
     * returned as a failed Result instead of being thrown.
     */
    override suspend fun fetchStreaks(crosswordType: CrosswordType, yearMonth: YearMonth) = runCatching {
        val puzzleIds = getPuzzleIdsForMonth(crosswordType, yearMonth)
        // When the month has no puzzles, neither the API nor the DAO is called, and the call still
        // succeeds.
        if (puzzleIds.isNotEmpty()) {
            // The ids go out as one comma-separated string; for example, ids 10, 11 and 12 become
            // "10,11,12".
            val streaks = streakNetworkAPI.getCrosswordArchiveStreaks(
                nyts = subauthDataProvider.nytSCookieForRetrofit(),
                game = crosswordType.toNetworkCrosswordType().gameString,
                puzzleIds = puzzleIds.joinToString(",")
            ).crosswordArchiveStreaks
            crosswordArchiveStreakDao.updateStreaks(streaks.asEntities(crosswordType))
        }
        // The explicit Unit makes the lambda's value, and so the inferred return type,
        // Result<Unit>, as the interface requires.
        Unit
    }

    /**
     * Each emission of the DAO flow is converted with asDomain, so observers get a fresh domain
     * object whenever the stored rows change.
     */
    override fun getStreaksByMonth(
        crosswordType: CrosswordType,
        yearMonth: YearMonth
    ) = crosswordArchiveStreakDao.getStreaksByMonth(crosswordType, yearMonth).map { it.asDomain() }

    private suspend fun getPuzzleIdsForMonth(gameType: CrosswordType, yearMonth: YearMonth): List<Int> {
        val startDate = yearMonth.atDay(1)
        val endDate = yearMonth.atEndOfMonth()
        // first() takes only the current snapshot of the flow. The fallback reads it again after
        // fetchPuzzles, and if the result is still empty, an empty list is returned.
        val puzzles = puzzleRepositoryFor(gameType).observePuzzlesInDateRange(startDate, endDate).first().ifEmpty {
            // Nothing stored for this month yet: fetch it, then read again.
            puzzleRepositoryFor(gameType).fetchPuzzles(startDate, endDate)
            puzzleRepositoryFor(gameType).observePuzzlesInDateRange(startDate, endDate).first()
        }
        return puzzles.map { it.puzzleId }
    }

    /**
     * The when has no else branch, so it must name every CrosswordType; adding a type requires a
     * new branch here.
     */
    private fun puzzleRepositoryFor(gameType: CrosswordType) = when (gameType) {
        CrosswordType.DAILY -> dailyArchivePuzzleRepository
        CrosswordType.MIDI -> midiArchivePuzzleRepository
        CrosswordType.MINI -> miniArchivePuzzleRepository
    }
}

/**
 * Splits the entities into the two lists by direction and keeps their order; an entity with any
 * other direction is left out.
 */
fun List<CrosswordArchiveStreakEntity>.asDomain(): CrosswordArchiveStreaks =
    CrosswordArchiveStreaks(
        vertical = filter { it.direction == StreakDirection.VERTICAL }.map {
            StreakDateRange(
                start = it.startDate,
                end = it.endDate
            )
        },
        horizontal = filter { it.direction == StreakDirection.HORIZONTAL }.map {
            StreakDateRange(
                start = it.startDate,
                end = it.endDate
            )
        }
    )

/**
 * A null list counts as empty, and vertical entities come before horizontal ones; for example, two
 * vertical ranges and one horizontal range give three entities.
 */
fun NetworkCrosswordArchiveStreaks.asEntities(
    crosswordType: CrosswordType
): List<CrosswordArchiveStreakEntity> =
    (vertical?.map { it.asEntity(crosswordType, StreakDirection.VERTICAL) } ?: emptyList()) +
            (horizontal?.map { it.asEntity(crosswordType, StreakDirection.HORIZONTAL) } ?: emptyList())

/**
 * LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException for anything else.
 */
private fun NetworkStreakDateRange.asEntity(
    crosswordType: CrosswordType,
    direction: StreakDirection
): CrosswordArchiveStreakEntity =
    CrosswordArchiveStreakEntity(
        crosswordType = crosswordType,
        direction = direction,
        startDate = LocalDate.parse(start),
        endDate = LocalDate.parse(end)
    )
