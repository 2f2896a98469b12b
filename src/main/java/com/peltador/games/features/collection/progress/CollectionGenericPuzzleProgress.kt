/*
 * Gives a game with no game-specific progress type no status text, and reports neither a win nor a
 * loss.
 */
package com.peltador.games.features.collection.progress

import androidx.compose.runtime.Composable

import com.peltador.games.common.Game

public data class CollectionGenericPuzzleProgress(
    val game: Game
) : CollectionPuzzleProgress() {
    @Composable
    override fun statusText(): String? = null

    override fun isWin(): Boolean = false

    override fun isLoss(): Boolean = false
}
