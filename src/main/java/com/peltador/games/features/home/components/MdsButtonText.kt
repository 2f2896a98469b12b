package com.peltador.games.features.home.components

import androidx.compose.runtime.Composable
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * A button's label in the theme's button text style; its colour comes from the button.
 */
@Composable
internal fun MdsButtonText(text: String) {
    Text(text = text, style = GamesTheme.extendedTypography.baseButtonText)
}
