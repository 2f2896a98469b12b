/*
 * Loads completion progress for bonus puzzles, either once from the remote games-state API or as a
 * stream from locally stored crossword progress. fetchProgress groups puzzles by the game kind in
 * their state key and fetches each group concurrently through fetchKindProgress, which calls
 * fetchRawProgress and fills gaps with Incomplete; the group maps are then merged.
 * observeLocalCrosswordProgress turns a flow of local crossword records into entries for completed
 * puzzles only. Puzzles without a state key are left out of both paths.
 */
package com.peltador.games.data.library.repositories.bonus

import javax.inject.Inject

import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.api.GamesStateApi
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzle
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleProgress
import com.peltador.games.data.library.repositories.bonus.models.BonusPuzzleStateKey
import com.peltador.games.data.library.repositories.bonus.models.toBonusPuzzleProgress
import com.peltador.games.data.library.repositories.bonus.models.toBonusPuzzleStateKey
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class BonusPuzzleStateRepositoryImpl @Inject constructor(
    private val gamesStateApi: GamesStateApi,
    private val subauthDataProvider: SubauthDataProvider,
    private val crosswordPuzzleProgressRepository: CrosswordPuzzleProgressRepository,
) : BonusPuzzleStateRepository {
    /**
     * Every group's async is started before any await, so the per-game requests overlap. For
     * example, puzzles A and C of "crossword_bonus" and B of "wordle_in_one" give two concurrent
     * fetches whose maps are merged. Keys carry the game kind, so maps from different groups
     * cannot share a key.
     */
    override suspend fun fetchProgress(puzzles: List<BonusPuzzle>): Map<BonusPuzzleStateKey, BonusPuzzleProgress> =
        coroutineScope {
            // Puzzles whose toBonusPuzzleStateKey returns null are dropped here and get no entry
            // in the result.
            puzzles
                .mapNotNull { puzzle -> puzzle.toBonusPuzzleStateKey()?.let { key -> key.game to puzzle } }
                .groupBy({ (game, _) -> game }, { (_, puzzle) -> puzzle })
                .map { (game, gamePuzzles) ->
                    async { fetchKindProgress(game, gamePuzzles) }
                }
                .fold(emptyMap()) { progress, deferredProgress -> progress + deferredProgress.await() }
        }

    override fun observeLocalCrosswordProgress(
        puzzles: List<BonusPuzzle>,
    ): Flow<Map<BonusPuzzleStateKey, BonusPuzzleProgress>> {
        // Local crossword progress is keyed by Int ids, so puzzles whose id does not fit are skipped.
        val crosswordPuzzles = puzzles
            .filter { it.toBonusPuzzleStateKey()?.game == "crossword_bonus" }
            .mapNotNull { puzzle ->
                puzzle.id
                    .takeIf { id -> id in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong() }
                    ?.let { id -> id.toInt() to puzzle }
            }
        // A single empty emission lets collectors receive a value without querying the local
        // repository.
        if (crosswordPuzzles.isEmpty()) return flowOf(emptyMap())

        return crosswordPuzzleProgressRepository
            .observeCrosswordProgress(crosswordPuzzles.map { (puzzleId, _) -> puzzleId })
            .map { progressList ->
                val progressByPuzzleId = progressList.filterNotNull().associateBy { it.puzzleId }
                // Only Completed progress is emitted, and unmatched or unfinished puzzles are
                // omitted rather than marked Incomplete as fetchProgress does. The key uses the
                // puzzle's original Long id, not the Int used for lookup.
                crosswordPuzzles.mapNotNull { (puzzleId, puzzle) ->
                    progressByPuzzleId[puzzleId]
                        ?.toBonusPuzzleProgress()
                        ?.takeIf { progress -> progress is BonusPuzzleProgress.Completed }
                        ?.let { progress -> BonusPuzzleStateKey("crossword_bonus", puzzle.id) to progress }
                }.toMap()
            }
    }

    private suspend fun fetchKindProgress(
        gameKind: String,
        puzzles: List<BonusPuzzle>,
    ): Map<BonusPuzzleStateKey, BonusPuzzleProgress> {
        // Any failure is logged and treated as an empty result, so one game kind failing does not
        // fail the other groups.
        val progress = runCatching {
            fetchRawProgress(gameKind, puzzles)
        }.getOrElse { error ->
            NYTLogger.e("Failed to fetch bonus puzzle progress for game kind $gameKind", throwable = error)
            emptyMap()
        }
        // Every requested puzzle gets an entry, and missing server states become Incomplete.
        // Server states for ids that were not requested are discarded.
        return puzzles.associate { puzzle ->
            val key = BonusPuzzleStateKey(gameKind, puzzle.id)
            key to (progress[key] ?: BonusPuzzleProgress.Incomplete)
        }
    }

    private suspend fun fetchRawProgress(
        gameKind: String,
        puzzles: List<BonusPuzzle>,
    ): Map<BonusPuzzleStateKey, BonusPuzzleProgress> {
        val nytSCookie = subauthDataProvider.nytSCookieForRetrofit()
        // Ids are sent comma-separated, for example 12 and 34 become "12,34".
        val puzzleIds = puzzles.joinToString(",") { it.id.toString() }
        // An unrecognised game kind yields an empty map, which fetchKindProgress turns into
        // Incomplete for each of its puzzles.
        return when (gameKind) {
            "crossword_bonus" -> gamesStateApi
                .getCrosswordStates(nytSCookie, gameKind, puzzleIds, true)
                .gameStates
                .associate { state -> BonusPuzzleStateKey(gameKind, state.puzzleId.toLong()) to state.gameData.toBonusPuzzleProgress() }

            "connections_bonus" -> gamesStateApi
                .getConnectionsBonusStates(nytSCookie, puzzleIds)
                .gameStates
                .associate { state -> BonusPuzzleStateKey(gameKind, state.puzzleId.toLong()) to state.gameData.toBonusPuzzleProgress() }

            "wordle_in_one" -> gamesStateApi
                .getWordleInOneStates(nytSCookie, puzzleIds)
                .gameStates
                .associate { state -> BonusPuzzleStateKey(gameKind, state.puzzleId.toLong()) to state.gameData.toBonusPuzzleProgress() }

            "strands_bonus" -> gamesStateApi
                .getStrandsBonusStates(nytSCookie, puzzleIds)
                .gameStates
                .associate { state -> BonusPuzzleStateKey(gameKind, state.puzzleId.toLong()) to state.gameData.toBonusPuzzleProgress() }

            else -> emptyMap()
        }
    }

}
