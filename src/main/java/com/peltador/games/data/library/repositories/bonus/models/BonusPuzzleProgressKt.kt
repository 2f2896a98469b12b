/*
 * Converts each bonus game's saved state record into a shared BonusPuzzleProgress, and maps a
 * BonusPuzzle to a BonusPuzzleStateKey made from its game kind and id. Crossword state from both
 * the network and domain models goes through one solved check, which also formats the solve time
 * as minutes and seconds. Connections is the only game that can report Lost; the other games
 * report only Incomplete or Completed.
 */
package com.peltador.games.data.library.repositories.bonus.models

import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.SolvedState
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkConnectionsBonusStateData
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkCrosswordStateData
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkStrandsBonusStateData
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkWordleInOneStateData
import java.util.Locale

/**
 * Any finished game counts as a win with a plain Congrats result, so no loss can come from here.
 */
fun NetworkWordleInOneStateData.toBonusPuzzleProgress(): BonusPuzzleProgress {
    if (!puzzleComplete) return BonusPuzzleProgress.Incomplete
    return BonusPuzzleProgress.Completed(BonusPuzzleResult.Congrats)
}

/**
 * Completion is checked before the win flag, so an unfinished game is Incomplete whatever
 * puzzleWon says; e.g. 4 solved categories with 2 mistakes gives groups 4, mistakes 2.
 */
fun NetworkConnectionsBonusStateData.toBonusPuzzleProgress(): BonusPuzzleProgress {
    if (!puzzleComplete) return BonusPuzzleProgress.Incomplete
    if (!puzzleWon) return BonusPuzzleProgress.Lost
    return BonusPuzzleProgress.Completed(
        BonusPuzzleResult.ConnectionsGroups(
            groups = solvedCategories.size,
            mistakes = mistakes
        )
    )
}

fun NetworkCrosswordStateData.toBonusPuzzleProgress(): BonusPuzzleProgress {
    // Matches star against each SolvedState value, ignoring case; unrecognised text falls back to
    // Unsolved, which can still count as solved through the completion check.
    val solvedState = SolvedState.entries.find {
        it.value.equals(star, ignoreCase = true)
    } ?: SolvedState.Unsolved

    return crosswordProgress(
        solvedState = solvedState,
        firstSolveTimeInSeconds = firstSolveTimeInSeconds,
        completionFraction = completionFraction
    )
}

fun CrosswordPuzzleProgress.toBonusPuzzleProgress(): BonusPuzzleProgress {
    return crosswordProgress(
        solvedState = solvedState,
        firstSolveTimeInSeconds = firstSolveTimeInSeconds,
        completionFraction = completionFraction
    )
}

private fun crosswordProgress(
    solvedState: SolvedState,
    firstSolveTimeInSeconds: Long?,
    completionFraction: Double?,
): BonusPuzzleProgress {
    // Blue or Gold is solved whatever the time; otherwise the grid must be fully complete and have
    // a first solve time, so a full grid with no recorded time stays Incomplete.
    val solved = solvedState == SolvedState.Blue ||
            solvedState == SolvedState.Gold ||
            (completionFraction == 1.0 && firstSolveTimeInSeconds != null)

    if (!solved) {
        return BonusPuzzleProgress.Incomplete
    }
    // A null time only gets here through Blue or Gold, and then shows as 0:00.
    val solveTime = firstSolveTimeInSeconds ?: 0L
    return BonusPuzzleProgress.Completed(BonusPuzzleResult.SolveTime(formatSolveTime(solveTime)))
}

private fun formatSolveTime(totalSeconds: Long): String {
    val minutes = totalSeconds / SECONDS_PER_MINUTE
    val seconds = totalSeconds % SECONDS_PER_MINUTE
    // Locale.US keeps the digits ASCII; e.g. 125 seconds gives 2:05, and 3725 gives 62:05 because
    // hours are not split out.
    return String.format(Locale.US, "%d:%02d", minutes, seconds)
}

fun NetworkStrandsBonusStateData.toBonusPuzzleProgress(): BonusPuzzleProgress {
    // Every history entry that is not a hint counts as a found word, so the same count is passed
    // as both the total and the found words.
    val words = history.count { it.type != STRANDS_HINT_TYPE }
    val usedHint = history.any { it.type == STRANDS_HINT_TYPE }
    val winState = StrandsPuzzleState.create(
        wordCount = words,
        foundWordsCount = words,
        isWin = isSolved,
        hasActivity = usedHint
    )
    // Only a Win state yields Completed with the word count; every other state maps to Incomplete.
    return if (winState is StrandsPuzzleState.Win) {
        BonusPuzzleProgress.Completed(BonusPuzzleResult.StrandsWords(words))
    } else {
        BonusPuzzleProgress.Incomplete
    }
}

/**
 * Returns null when game and variant resolve to Unknown, so that puzzle gets no state key.
 */
fun BonusPuzzle.toBonusPuzzleStateKey(): BonusPuzzleStateKey? {
    val gameKind =
        when (BonusGameVariant.from(game = game, variant = variant)) {
            is BonusGameVariant.Crossword -> GAME_KIND_CROSSWORD_BONUS
            BonusGameVariant.WordleInOne -> GAME_KIND_WORDLE_IN_ONE
            BonusGameVariant.Connections -> GAME_KIND_CONNECTIONS_BONUS
            is BonusGameVariant.Strands -> GAME_KIND_STRANDS_BONUS
            is BonusGameVariant.Unknown -> null
        } ?: return null

    return BonusPuzzleStateKey(game = gameKind, puzzleId = id)
}

private const val GAME_KIND_CONNECTIONS_BONUS = "connections_bonus"
private const val GAME_KIND_CROSSWORD_BONUS = "crossword_bonus"
private const val GAME_KIND_STRANDS_BONUS = "strands_bonus"
private const val GAME_KIND_WORDLE_IN_ONE = "wordle_in_one"
/**
 * Splits a total of seconds into whole minutes and the remaining seconds.
 */
private const val SECONDS_PER_MINUTE = 60L
private const val STRANDS_HINT_TYPE = "HINT"
