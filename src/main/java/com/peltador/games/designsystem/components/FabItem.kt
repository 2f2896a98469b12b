package com.peltador.games.designsystem.components

import androidx.compose.ui.graphics.Color

/**
 * A single button shown in the floating action bar.
 */
internal data class FabItem(
    val backgroundColor: Color,
    val iconRes: Int,
    val contentDescription: String,
)
