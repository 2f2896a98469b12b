package com.peltador.crossword.features.packs.screens.allpacks

import androidx.compose.runtime.Composable

/**
 * The lambda is created once and reused, so its arguments stay fixed: disabled, with a click that
 * does nothing.
 */
object PacksScreenComposableSingletons {
    // First parameter is left at its default value
    val lambda: @Composable () -> Unit = {
        showEmptyYourPacksSection(
            enabled = false,
            onClick = {}
        )
    }
}
