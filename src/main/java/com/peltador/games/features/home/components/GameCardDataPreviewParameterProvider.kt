package com.peltador.games.features.home.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.crosswords.features.home.sample.connectionsCardData
import com.peltador.crosswords.features.home.sample.letterBoxedCardData
import com.peltador.crosswords.features.home.sample.spellingBeeWrangleCardData
import com.peltador.crosswords.features.home.sample.sudokuCardData
import com.peltador.crosswords.features.home.sample.tilesCardData
import com.peltador.crosswords.features.home.sample.wordleCardData

/**
 * Supplies one preview per card; the getter builds a fresh sequence, and fresh card data, on every
 * read.
 */
class GameCardDataPreviewParameterProvider : PreviewParameterProvider<GameCardData> {
    /**
     * Adding a game card here is enough to get a preview of it; order sets preview order.
     */
    override val values: Sequence<GameCardData>
        get() = sequenceOf(
            wordleCardData(),
            sudokuCardData(),
            letterBoxedCardData(),
            tilesCardData(),
            spellingBeeWrangleCardData(),
            connectionsCardData(),
        )
}
