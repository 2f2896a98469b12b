/*
 * Supplies GameCardData samples to Compose previews as a lazy sequence driven by the names list.
 * Each name gives a daily crossword card with no progress and a zero best time. It also gives one
 * that is completed with a gold solve state and a 20-minute best time.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PrintDate
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.features.home.models.Authors
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import java.time.Duration

private class CardDataProvider : PreviewParameterProvider<GameCardData> {

    /**
     * The sequence holds twice as many cards as this list has entries, so with the list empty the
     * provider yields no values.
     */
    private val names: List<String> = emptyList()

    // Two cards per name: one not started, one completed with a gold solve
    override val values: Sequence<GameCardData> = sequence {
        // The sequence builder is lazy, so the cards are only built when a preview iterates the
        // values.
        names.forEach { name ->
            yield(
                GameCardData(
                    game = Game.Crossword,
                    callToAction = null,
                    title = name,
                    authors = Authors(listOf("TEST AUTHOR")),
                    printDate = PrintDate.Today(null),
                    progress = CrosswordGameProgress(
                        crosswordType = CrosswordType.DAILY,
                        progress = PuzzleProgress.NoProgress(SolvedState.Unsolved),
                        bestTime = Duration.ofMinutes(0),
                        isFreeForDevice = true
                    ),
                    iconName = "The Daily Crossword Icon",
                    imageLogoUrl = "",
                    lastPublishDate = null
                )
            )
            // This card matches the first in game, print date, icon and crossword type, so
            // previews show only the progress, best time and author casing changing.
            yield(
                GameCardData(
                    game = Game.Crossword,
                    callToAction = null,
                    title = name,
                    authors = Authors(listOf("Test Author")),
                    printDate = PrintDate.Today(null),
                    progress = CrosswordGameProgress(
                        crosswordType = CrosswordType.DAILY,
                        progress = PuzzleProgress.Completed(SolvedState.Gold),
                        bestTime = Duration.ofMinutes(20),
                        isFreeForDevice = true
                    ),
                    iconName = "The Daily Crossword Icon",
                    imageLogoUrl = "",
                    lastPublishDate = null
                )
            )
        }
    }
}
