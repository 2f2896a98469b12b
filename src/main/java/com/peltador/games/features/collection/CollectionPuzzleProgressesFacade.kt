package com.peltador.games.features.collection

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.toJavaLocalDate

/**
 * Source of per-game progress for a collection; refresh is suspendable while observe returns a
 * flow for the given games (null where a game has no progress yet).
 */
interface CollectionPuzzleProgressesFacade {
    suspend fun refreshPuzzlesProgresses(games: List<GamesCollectionGame>)
    fun observerPuzzlesProgresses(games: List<GamesCollectionGame>): Flow<CollectionGamesWithProgress?>
}

/** The crossword type of a collection's crossword game; any other game counts as the daily. */
internal fun Game.toCrosswordType(): CrosswordType = when (this) {
    Game.Mini -> CrosswordType.MINI
    Game.Midi -> CrosswordType.MIDI
    else -> CrosswordType.DAILY
}

/**
 * The progress of [game] out of an archive's progresses by date: each emission of the archive's
 * map gives the game's day mapped by [mapper], or null when that day has no progress.
 */
internal fun <P : Any> Flow<Map<LocalDate, P?>>.toCollectionProgressFlow(
    game: GamesCollectionGame,
    mapper: (P) -> CollectionPuzzleProgress,
): Flow<CollectionGamesWithProgress?> = map { progresses ->
    progresses[game.gameDate.toJavaLocalDate()]?.let { CollectionGamesWithProgress(game, mapper(it)) }
}
