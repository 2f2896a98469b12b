package com.peltador.games.features.home.models.progress

import androidx.compose.runtime.Composable
import com.peltador.games.common.Game
import com.peltador.games.features.home.models.getDefaultSubtitle

/**
 * Fallback progress for games without a dedicated model: it never has a label.
 */
data class GenericGameProgress(
    val game: Game,
    private val overrideSubtitle: String? = null,
) : GameProgress() {
    @Composable
    override fun progressText(): String? {
        return null
    }

    @Composable
    override fun descriptionText(): String {
        // A non-null override always wins over the game's default subtitle.
        return overrideSubtitle ?: getDefaultSubtitle(game)
    }
}
