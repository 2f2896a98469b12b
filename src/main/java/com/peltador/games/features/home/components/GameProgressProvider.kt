/*
 * Supplies the GameProgress values that the icon preview iterates over. A lazily built sequence
 * yields crossword entries for every crossword type paired with every stored puzzle progress. It
 * then yields one completed daily crossword, the stored Spelling Bee values, one Wordle in
 * progress, and one generic entry for each Game value.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.progress.CrosswordGameProgress
import com.peltador.games.features.home.models.progress.GameProgress
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.games.features.home.models.progress.SpellingBeeGameProgress
import com.peltador.games.features.home.models.progress.WordleGameCardProgress
import java.time.Duration

class GameProgressProvider : PreviewParameterProvider<GameProgress> {
    /**
     * Each crossword type is paired with every entry in this list, so n entries and t types yield
     * n×t crossword previews.
     */
    private val crosswordProgresses: List<PuzzleProgress> = listOf()
    private val spellingBeeProgresses =
        listOf<SpellingBeeGameProgress>()

    /**
     * The sequence builder is re-iterable, and each new iteration runs this block again from the
     * start.
     */
    override val values: Sequence<GameProgress> = sequence {
        CrosswordType.values().forEach { crosswordType ->
            crosswordProgresses.forEach {
                yield(
                    CrosswordGameProgress(
                        crosswordType = crosswordType,
                        puzzleProgress = it,
                        timeSpent = Duration.ofMinutes(80),
                        showTime = true,
                    ),
                )
            }
        }
        // Yielded whatever the lists above hold, so at least one crossword preview always exists,
        // completed with a Gold state and with showTime off.
        yield(
            CrosswordGameProgress(
                crosswordType = CrosswordType.DAILY,
                puzzleProgress = PuzzleProgress.Completed(SolvedState.Gold),
                timeSpent = Duration.ofMinutes(8),
                showTime = false,
            ),
        )
        // Spelling Bee entries are yielded as stored, with no pairing.
        spellingBeeProgresses.forEach { yield(it) }
        yield(
            WordleGameCardProgress(WordlePuzzleState.InProgress(3)),
        )
        // map is used only for its side effect here, yielding one GenericGameProgress for each
        // Game value in declaration order.
        Game.values().map {
            yield(GenericGameProgress(game = it))
        }
    }
}
