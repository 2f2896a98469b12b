package com.peltador.games.features.home.factories

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.streaks.model.domain.CrosswordArchiveStreaks
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.Authors
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.GameProgress
import com.peltador.games.features.home.monthDayFormatter
import java.time.LocalDate

/**
 * Defines how to make a GameCardData object which is used by all game cards on
 * the home screen.
 *
 * @param game The game to show
 * @param gameActivePuzzleProgress the puzzle and its progress
 * @param progressCommand  Provide a function to get "GameProgress" from the game's progress (null when none)
 * @param onClick          Provide a function to determine the click action
 * @param onIconClick      (optional) Provide a function whose text is passed to the card data
 */
internal fun createGameCard(
    game: Game,
    gameActivePuzzleProgress: ActivePuzzleProgress<*>,
    progressCommand: (puzzleProgress: Any?) -> GameProgress,
    onClick: (progress: ActivePuzzleProgress<*>) -> PuzzleReference,
    onIconClick: (() -> String)? = null,
): GameCardData {
    // Build the card data
    val name = game.name
    // Today's card is always tagged PrintDate.Today, whatever the actual print date is.
    val printDate = gameActivePuzzleProgress.activePuzzle.printDate.let {
        PrintDate.Today(it)
    }
    // onClick runs here, eagerly, to build the puzzle reference; it is not deferred to tap time.
    val reference = onClick(gameActivePuzzleProgress)
    val gameProgress = progressCommand(gameActivePuzzleProgress.puzzleProgress)
    val subheading = gameActivePuzzleProgress.activePuzzle.printDate.let {
        HomeDateFormatter.formatDate(it)
    }

    // The icon identifier is derived from the game name; for example "Crossword" becomes
    // "Crossword Icon".
    val iconResId = "$name Icon"
    // An empty constructor list becomes null, so the card treats no constructors and an empty list
    // the same way.
    val constructors = gameActivePuzzleProgress.activePuzzle.constructors
        ?.takeIf { it.isNotEmpty() }
        ?.let { Authors(it) }

    // onIconClick is invoked now, and its returned text is stored, not the function.
    return GameCardData(game, reference, subheading, constructors, printDate, gameProgress, iconResId, puzzleTitle = onIconClick?.invoke())
}

/**
 * Builds one archive entry per past puzzle, keeping the input order.
 */
internal fun createPastPuzzles(
    game: Game,
    pastPuzzles: List<ActivePuzzleProgress<*>>,
    getGameProgress: (Any?) -> GameProgress,
    currentMonday: LocalDate,
    streaks: CrosswordArchiveStreaks?,
) = pastPuzzles.map {
    val puzzleDate = it.activePuzzle.printDate
    // Only puzzles printed at least one week before the current Monday show their month and day.
    // For example, with Monday on the 15th, anything dated the 8th or earlier shows its date.
    val showDate = it.activePuzzle.printDate <= currentMonday.minusWeeks(1)

    val reference = PuzzleReference.Id(it.activePuzzle.id)
    val printDate = PrintDate.Archive(it.activePuzzle.printDate)
    val header = HomeDateFormatter.getFullDayName(puzzleDate)
    // Recent puzzles get a single space rather than an empty string, presumably so the subheader
    // row keeps its height.
    val subheader = if (showDate)
        puzzleDate.format(monthDayFormatter)
    else
        " "

    val progressData = getGameProgress(it.puzzleProgress)
    val puzzleDateMillis = it.activePuzzle.printDate
    // No streak data means no archive streak is highlighted.
    val streakHorizontal =
        streaks?.horizontal
            ?: emptyList()
    // Both bounds are inclusive, so a puzzle on a streak's start or end date is marked as part of
    // it.
    val showHorizontal =
        streakHorizontal.any { streakInfo ->
            puzzleDateMillis >= streakInfo.start && puzzleDateMillis <= streakInfo.end
        }

    PastPuzzle(game, reference, printDate, header, subheader, progressData, showArchiveStreak = showHorizontal)
}
