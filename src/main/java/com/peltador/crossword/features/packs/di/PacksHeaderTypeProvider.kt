/*
 * Feeds every PacksFilterType constant, in declaration order, to Compose previews so each filter
 * type gets rendered.
 */
package com.peltador.crossword.features.packs.di

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.peltador.games.features.packs.model.PacksFilterType

class PacksHeaderTypeProvider : PreviewParameterProvider<PacksFilterType> {
    override val values = PacksFilterType.values().asSequence()
}
