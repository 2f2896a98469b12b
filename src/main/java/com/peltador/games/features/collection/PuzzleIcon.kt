/*
 * Draws a collection puzzle's icon, choosing the drawing by the concrete type of its progress.
 * Wordle, Connections and crossword progress go to their design-system icons, which receive the
 * state. Strands and generic progress become a plain image from a drawable resource.
 */
package com.peltador.games.features.collection

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import com.peltador.crossword.R
import com.peltador.games.common.Game
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.designsystem.components.puzzle.ConnectionsPlainIcon
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.games.designsystem.components.puzzle.WordleArchiveIcon
import com.peltador.games.designsystem.models.gameIcon
import com.peltador.games.designsystem.models.gameName
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionGenericPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionStrandsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionWordlePuzzleProgress

/**
 * Every branch receives the same caller-sized modifier, so each icon fills the size that the card
 * passes in.
 */
@Composable
internal fun PuzzleIcon(modifier: Modifier, progress: CollectionPuzzleProgress) {
    // This when has no else branch, so a progress of any type not listed here draws nothing.
    when (progress) {
        is CollectionWordlePuzzleProgress -> {
            WordleArchiveIcon(
                progress.wordlePuzzleState,
                modifier = modifier,
            )
        }

        is CollectionConnectionsPuzzleProgress -> {
            ConnectionsPlainIcon(
                progress.connectionsPuzzleState,
                modifier = modifier,
            )
        }

        is CollectionStrandsPuzzleProgress -> {
            // The Strands archive's icon: not started, started (faded) or solved.
            val state = progress.strandsPuzzleState
            // Only NoProgress uses the not-started drawable, and every other state uses the
            // Strands drawable. InProgress is drawn at alpha 0.5, and any other state is drawn
            // opaque, so a solved puzzle is the Strands drawable at full alpha.
            Image(
                painter = painterResource(
                    if (state is StrandsPuzzleState.NoProgress) R.drawable.ic_archive_not_started else R.drawable.ic_archive_strands,
                ),
                contentDescription = gameName(Game.Strands) + " Icon",
                modifier = modifier.alpha(if (state is StrandsPuzzleState.InProgress) 0.5f else 1f),
            )
        }

        is CollectionGenericPuzzleProgress -> {
            // Every card starts on generic progress, so this plain game icon shows until the real
            // progress arrives. Its description uses the enum's name, whereas the Strands branch
            // uses gameName.
            Image(
                painter = painterResource(
                    id = gameIcon(progress.game),
                ),
                contentDescription = progress.game.name + " Icon",
                modifier = modifier,
            )
        }

        is CollectionCrosswordPuzzleProgress -> {
            // The crossword type is passed along, so one component draws the Daily, Mini and Midi
            // icons.
            CrosswordPuzzleIcon(
                puzzleProgress = progress.crosswordPuzzleProgress,
                crosswordType = progress.type,
                modifier = modifier,
            )
        }
    }
}
