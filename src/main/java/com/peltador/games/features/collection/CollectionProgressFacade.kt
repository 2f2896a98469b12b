package com.peltador.games.features.collection

import com.peltador.games.common.Game
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.progress.base.ArchivePuzzleProgressFetching
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import unnamed.CollectionProgressFlowMapper

class CollectionProgressFacade(
    private val wordleProgresses: WordleArchivePuzzleProgressesUseCase,
    private val connectionsProgresses: ConnectionsArchivePuzzleProgressesUseCase,
    private val strandsProgresses: StrandsArchivePuzzleProgressesUseCase,
    private val crosswordProgresses: CrosswordArchivePuzzleProgressesUseCase,
    private val midiProgresses: CrosswordArchivePuzzleProgressesUseCase,
    private val miniProgresses: CrosswordArchivePuzzleProgressesUseCase,
    private val crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
) : CollectionPuzzleProgressesFacade {

    private val progressesByGame: Map<Game, ArchivePuzzleProgressFetching> = mapOf(
        Game.Wordle to wordleProgresses,
        Game.Connections to connectionsProgresses,
        Game.Strands to strandsProgresses,
        Game.Crossword to crosswordProgresses,
        Game.Midi to midiProgresses,
        Game.Mini to miniProgresses,
    )

    /**
     * The index passed to each mapper must stay paired with its game; changing an index changes
     * which fetch path that game uses.
     */
    private val fetchersByGame: Map<Game, CollectionProgressFlowMapper> = mapOf(
        Game.Wordle to CollectionProgressFlowMapper(this, 0),
        Game.Connections to CollectionProgressFlowMapper(this, 1),
        Game.Strands to CollectionProgressFlowMapper(this, 2),
        Game.Crossword to CollectionProgressFlowMapper(this, 3),
        Game.Midi to CollectionProgressFlowMapper(this, 4),
        Game.Mini to CollectionProgressFlowMapper(this, 5),
    )

    private val completionThreshold = 1.0
    private val fetchLimit = 100

    /**
     * Fetches progress for each puzzle concurrently; coroutineScope returns only after every
     * launched fetch finishes or is cancelled.
     */
    override suspend fun fetchPuzzleProgresses(games: List<GamesCollectionGame>) {
        coroutineScope {
            games.forEach { gamesCollectionGame ->
                launch {
                    try {
                        // Game types with no fetcher are skipped without error.
                        val progress = progressesByGame.get(gamesCollectionGame.type) ?: return@launch
                        // Start and end are the same date, so each fetch covers exactly one day.
                        val startDate = gamesCollectionGame.gameDate.toJavaLocalDate()
                        val endDate = gamesCollectionGame.gameDate.toJavaLocalDate()
                        progress.fetchProgresses(startDate, endDate)
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so the scope can cancel; any other failure
                        // leaves only that puzzle unfetched.
                        if (e is CancellationException) throw e
                        // Failures other than cancellation are ignored.
                    }
                }
            }
        }
    }

    /**
     * Merges one flow per puzzle, so emissions arrive interleaved in no fixed order across
     * puzzles.
     */
    override fun observePuzzlesProgresses(games: List<GamesCollectionGame>): Flow<CollectionGamesWithProgress?> {
        val flows = games.map { game ->
            val fetcher = fetchersByGame.get(game.type)
            // Unsupported game types contribute a flow emitting a single null, so collectors must
            // accept null items.
            fetcher?.invoke(game) ?: MutableStateFlow(null)
        }
        return flows.merge()
    }

    private fun isCompleted(progress: CrosswordPuzzleProgress): Boolean {
        // A puzzle never solved is not complete, whatever its completion fraction.
        if (progress.firstSolveTimeInSeconds == null) return false

        // Exact equality with 1.0: a fraction such as 0.999 counts as incomplete.
        return when (progress.completionFraction) {
            completionThreshold -> true
            else -> false
        }
    }
}
