/*
 * Turns a leaderboard game type and a print date into a LeaderboardPuzzleReference wrapped in a
 * Result. Mini and midi crosswords first make sure the game data for that date is available, then
 * use its puzzle id. Wordle, Spelling Bee and Connections pass the PrintDate through unchanged. A
 * print date without a date, or any failure from GameDataInitializer, comes back as Result.failure
 * instead of being thrown.
 */
package com.peltador.games.features.friends

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.PublishDate
import com.peltador.games.common.publishDateAndType
import com.peltador.games.data.library.repositories.GameDataInitializer
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.features.friends.models.LeaderboardPuzzleReference
import javax.inject.Inject

internal class LeaderboardPuzzleReferenceProvider @Inject constructor(
    private val gameDataInitializer: GameDataInitializer
) {

    suspend fun getPuzzleReference(
        type: LeaderboardGameType,
        date: PrintDate
    ): Result<LeaderboardPuzzleReference> {
        // The check covers every game type, including the ones that only pass the PrintDate on and
        // never use publishDate.
        val publishDate = date.date
            ?: return Result.failure(IllegalArgumentException("Leaderboard puzzle date shouldn't be null"))

        when (type) {
            LeaderboardGameType.MINI -> {
                // ensureGameDataAvailable returns a Result, and getOrElse returns its failure from
                // this function unchanged, so no exception escapes for the mini path.
                val miniGameData =
                    gameDataInitializer.ensureGameDataAvailable(publishDateAndType(CrosswordType.MINI, PublishDate(publishDate)))
                        .getOrElse { return Result.failure(it) }

                // The reference holds the puzzle id rather than the date, so the welcome-moment
                // route later built from it points at that specific puzzle.
                return Result.success(
                    LeaderboardPuzzleReference.MiniPuzzleReference(PuzzleReference.Id(miniGameData.puzzleId))
                )
            }
            // No lookup is needed for these three games; the PrintDate is kept as it is, so
            // Connections can later route Today to "connections" and Archive to
            // "connections/<date>".
            LeaderboardGameType.WORDLE -> {
                return Result.success(
                    LeaderboardPuzzleReference.WordlePuzzleReference(date)
                )
            }
            LeaderboardGameType.SPELLING_BEE -> {
                return Result.success(
                    LeaderboardPuzzleReference.SpellingBeePuzzleReference(date)
                )
            }
            LeaderboardGameType.CONNECTIONS -> {
                return Result.success(
                    LeaderboardPuzzleReference.ConnectionsPuzzleReference(date)
                )
            }
            // Follows the same path as MINI, but looks up the MIDI crossword type; a failure is
            // returned the same way.
            LeaderboardGameType.MIDI -> {
                val midiGameData =
                    gameDataInitializer.ensureGameDataAvailable(publishDateAndType(CrosswordType.MIDI, PublishDate(publishDate)))
                        .getOrElse { return Result.failure(it) }
                return Result.success(
                    LeaderboardPuzzleReference.MidiPuzzleReference(PuzzleReference.Id(midiGameData.puzzleId))
                )
            }
        }
    }
}
