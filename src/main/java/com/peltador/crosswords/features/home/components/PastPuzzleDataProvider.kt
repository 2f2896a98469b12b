/*
 * Supplies the puzzles sequence to Compose previews, so each PastPuzzle is drawn as its own
 * preview variant.
 */
package com.peltador.crosswords.features.home.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.games.features.home.models.PastPuzzle

class PastPuzzleDataProvider : PreviewParameterProvider<PastPuzzle> {
    override val values: Sequence<PastPuzzle> =
        puzzles
}
