/*
 * Sealed base for card progress: subclasses give composable progress and description text.
 */
package com.peltador.games.features.home.models.progress

import androidx.compose.runtime.Composable

sealed class GameProgress {
    @Composable abstract fun progressText(): String?
    @Composable abstract fun descriptionText(): String?
}
