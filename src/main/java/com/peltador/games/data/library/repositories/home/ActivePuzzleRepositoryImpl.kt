/*
 * Fetches the active puzzles for today's date from the home API, stores them through two DAOs and
 * streams them back as one ActivePuzzles value. fetchActivePuzzles flattens the non-Strands lists
 * into entities tagged with an ActivePuzzleType and maps Strands puzzles to their own entity type.
 * Each list goes to a separate DAO replace method. The activePuzzles flow combines both DAO
 * streams and regroups the flat rows by their type tag into per-type domain lists.
 */
package com.peltador.games.data.library.repositories.home

import com.peltador.games.data.library.database.dao.ActivePuzzlesDao
import com.peltador.games.data.library.database.dao.StrandsActivePuzzlesDao
import com.peltador.games.data.library.database.entities.ActivePuzzleEntity
import com.peltador.games.data.library.database.entities.ActivePuzzleType
import com.peltador.games.data.library.database.entities.StrandsActivePuzzleEntity
import com.peltador.games.data.library.networking.models.home.NetworkActivePuzzle
import com.peltador.games.data.library.networking.models.home.NetworkActivePuzzles
import com.peltador.games.data.library.networking.api.GameHomeApi
import com.peltador.games.data.library.networking.models.home.StrandsNetworkActivePuzzle
import com.peltador.games.data.library.repositories.home.models.ActivePuzzles
import com.peltador.games.data.library.repositories.home.models.AllActivePuzzle
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class ActivePuzzleRepositoryImpl @Inject constructor(
    private val gameHomeApi: GameHomeApi,
    private val activePuzzlesDao: ActivePuzzlesDao,
    private val strandsActivePuzzlesDao: StrandsActivePuzzlesDao,
) : ActivePuzzlesRepository {
    override suspend fun fetchActivePuzzles() {
        // Today's date in the device's default time zone, formatted as yyyy-MM-dd.
        val date = LocalDate.now().format(DateTimeFormatter.ISO_DATE)
        val activePuzzles = gameHomeApi.getActivePuzzles(date)
        // The fetch completes before the tables are touched, so a failed request leaves the
        // stored puzzles as they were.
        activePuzzlesDao.replaceActivePuzzles(activePuzzles.asEntityList())
        // The two replace calls are separate steps. If Strands mapping or its write throws, the
        // first table already holds the new puzzles.
        strandsActivePuzzlesDao.replaceStrandsActivePuzzles(activePuzzles.strandsPuzzles.map { it.asEntity() })
    }

    /**
     * combine emits only after both DAO flows have emitted once. After that it recomputes on every
     * emission from either flow.
     */
    override val activePuzzles: Flow<ActivePuzzles?> =
        combine(activePuzzlesDao.getActivePuzzles(), strandsActivePuzzlesDao.getStrandsActivePuzzles()) { puzzles, strands ->
            // Empty tables emit null rather than empty lists
            if (puzzles.isEmpty() && strands.isEmpty()) {
                null
            } else {
                // The rows are grouped once. ofType then returns an empty list for any type with
                // no rows: if the table holds only WORDLE rows, the other five crossword-style
                // lists come out empty.
                val puzzlesByType = puzzles.groupBy { it.puzzleType }
                fun ofType(type: ActivePuzzleType) = puzzlesByType[type]?.map { it.asDomain() }.orEmpty()
                ActivePuzzles(
                    dailyCrosswords = ofType(ActivePuzzleType.DAILY),
                    miniCrosswords = ofType(ActivePuzzleType.MINI),
                    midiCrosswords = ofType(ActivePuzzleType.MIDI),
                    spellingBeePuzzles = ofType(ActivePuzzleType.SPELLING_BEE),
                    wordlePuzzles = ofType(ActivePuzzleType.WORDLE),
                    connectionsPuzzles = ofType(ActivePuzzleType.CONNECTIONS),
                    strandsPuzzles = strands.map { it.asDomain() },
                )
            }
        }
}

private fun StrandsActivePuzzleEntity.asDomain(): AllActivePuzzle.StrandsActivePuzzle {
    return AllActivePuzzle.StrandsActivePuzzle(id, printDate, constructors, wordCount)
}

/**
 * LocalDate.parse accepts ISO dates such as 2024-03-05 and throws DateTimeParseException on
 * anything else, which propagates out of fetchActivePuzzles.
 */
internal fun StrandsNetworkActivePuzzle.asEntity(): StrandsActivePuzzleEntity {
    return StrandsActivePuzzleEntity(
        id = puzzleId,
        printDate = Objects.requireNonNull(LocalDate.parse(printDate)),
        constructors = constructors,
        wordCount = wordCount
    )
}

/**
 * puzzleType is not copied into the domain model; activePuzzles conveys it by which list the
 * puzzle lands in.
 */
private fun ActivePuzzleEntity.asDomain(): AllActivePuzzle.ActivePuzzle {
    return AllActivePuzzle.ActivePuzzle(
        id,
        printDate,
        constructors,
        title
    )
}

/**
 * The type is supplied by the caller, which knows which network list the puzzle came from. The
 * date is parsed as ISO and throws on malformed input.
 */
private fun NetworkActivePuzzle.asEntity(activePuzzleType: ActivePuzzleType): ActivePuzzleEntity {
    return ActivePuzzleEntity(
        puzzleId,
        title,
        Objects.requireNonNull(LocalDate.parse(printDate)),
        activePuzzleType,
        constructors
    )
}

/**
 * converts the active puzzle types, except strands, to a single list of entities
 */
internal fun NetworkActivePuzzles.asEntityList(): List<ActivePuzzleEntity> {
    // All six types share one list. The per-row type tag is what lets activePuzzles split them
    // apart again. Rows keep the order daily, mini, midi, spelling bee, wordle, connections.
    val activePuzzles = mutableListOf<ActivePuzzleEntity>()
    activePuzzles.addAll(dailyCrosswords.map { it.asEntity(ActivePuzzleType.DAILY) })
    activePuzzles.addAll(miniCrosswords.map { it.asEntity(ActivePuzzleType.MINI) })
    activePuzzles.addAll(midiCrosswords.map { it.asEntity(ActivePuzzleType.MIDI) })
    activePuzzles.addAll(spellingBeePuzzles.map { it.asEntity(ActivePuzzleType.SPELLING_BEE) })
    activePuzzles.addAll(wordlePuzzles.map { it.asEntity(ActivePuzzleType.WORDLE) })
    activePuzzles.addAll(connectionsPuzzles.map { it.asEntity(ActivePuzzleType.CONNECTIONS) })

    return activePuzzles
}
