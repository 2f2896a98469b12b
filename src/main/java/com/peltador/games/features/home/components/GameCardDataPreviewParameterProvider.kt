/*
 * Supplies the sample GameCardData values that a preview annotated with this provider renders, one
 * preview instance per value. The order of the sequence sets the order of the rendered instances.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.sample.sampleConnectionsCard
import com.peltador.games.features.home.sample.sampleLetterBoxedCard
import com.peltador.games.features.home.sample.sampleSpellingBeeCard
import com.peltador.games.features.home.sample.sampleSudokuCard
import com.peltador.games.features.home.sample.sampleTilesCard
import com.peltador.games.features.home.sample.sampleWordleCard

class GameCardDataPreviewParameterProvider : PreviewParameterProvider<GameCardData> {
    /**
     * A getter rather than a stored value, so every read builds a new sequence and calls each
     * sample factory again.
     */
    override val values: Sequence<GameCardData>
        get() = sequenceOf(
            sampleWordleCard(),
            sampleSudokuCard(),
            sampleLetterBoxedCard(),
            sampleTilesCard(),
            sampleSpellingBeeCard(),
            sampleConnectionsCard(),
        )
}
