package com.peltador.games.features.collection

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.peltador.games.designsystem.components.puzzle.ConnectionsPlainIcon
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.games.designsystem.components.puzzle.StrandsIcon
import com.peltador.games.designsystem.components.puzzle.WordleIcon
import com.peltador.games.designsystem.models.gameIcon
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionGenericPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionStrandsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionWordlePuzzleProgress

@Composable
internal fun PuzzleIcon(modifier: Modifier, progress: CollectionPuzzleProgress) {
    // Exhaustive over the progress subtypes; adding a new subtype makes this when fail to compile
    // until it gets a branch.
    when (progress) {
        is CollectionWordlePuzzleProgress -> {
            WordleIcon(
                progress.state,
                modifier = modifier,
            )
        }

        is CollectionConnectionsPuzzleProgress -> {
            ConnectionsPlainIcon(
                progress.state,
                modifier = modifier,
            )
        }

        is CollectionStrandsPuzzleProgress -> {
            StrandsIcon(
                progress.state,
                modifier = modifier,
            )
        }

        is CollectionGenericPuzzleProgress -> {
            // Games without a dedicated icon fall back to a static resource image, labelled with
            // the game's enum name plus " Icon".
            Image(
                painter = painterResource(
                    id = progress.game.gameIcon,
                ),
                contentDescription = progress.game.name + " Icon",
                modifier = modifier,
            )
        }

        is CollectionCrosswordPuzzleProgress -> {
            // Crosswords draw from both the progress and the crossword type, so each page type can
            // style its icon differently.
            CrosswordPuzzleIcon(
                progress = progress.progress,
                type = progress.type,
                modifier = modifier,
            )
        }
    }
}
