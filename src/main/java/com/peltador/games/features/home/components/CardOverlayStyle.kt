/*
 * Describes what a card can show on top of itself: nothing, a drawable icon, or styled text with
 * an icon that defaults to ic_unlock.
 */
package com.peltador.games.features.home.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.TextStyle
import com.peltador.crossword.R

sealed interface CardOverlayStyle {
    data object None : CardOverlayStyle

    data class Icon(
        @DrawableRes val iconRes: Int,
    ) : CardOverlayStyle

    data class IconWithText(
        val text: String,
        val textStyle: TextStyle,
        @DrawableRes val iconRes: Int = R.drawable.ic_unlock,
    ) : CardOverlayStyle
}
