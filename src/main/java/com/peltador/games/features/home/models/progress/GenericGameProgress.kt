/*
 * Progress for a game with no tracked state: progressText is always null, and the description
 * comes from an optional string resource or else the game's default subtitle.
 */
package com.peltador.games.features.home.models.progress

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.getDefaultSubtitle

data class GenericGameProgress(
    val game: Game,
    @StringRes private val cardTextRes: Int? = null,
) : GameProgress() {
    @Composable
    override fun progressText(): String? {
        return null
    }

    @Composable
    override fun descriptionText(): String {
        // A card text always wins over the game's default subtitle.
        return cardTextRes?.let { stringResource(it) } ?: getDefaultSubtitle(game)
    }
}
