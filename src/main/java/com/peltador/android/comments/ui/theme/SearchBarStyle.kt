package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Style for the search bar, including background, text, and icon colors.
 *
 * @property backgroundColor The background color of the search bar.
 * @property textColor The text color of the search bar.
 * @property cursorColor The color of the text cursor in the search bar.
 * @property placeholderColor The color of the placeholder text in the search bar.
 * @property iconColor The color of the icon in the search bar.
 */
data class SearchBarStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val cursorColor: Color,
    val placeholderColor: Color,
    val iconColor: Color
)
