/*
 * Sealed base for per-game progress; every member is composable, so calls must run during
 * composition.
 */
package com.peltador.games.features.friends.models.progress

import androidx.compose.runtime.Composable

sealed class PlayerProgress {
    @Composable
    abstract fun getIconRes(): Int

    @Composable
    abstract fun getScoreText(): String

    @Composable
    abstract fun getDescription(): String
}
