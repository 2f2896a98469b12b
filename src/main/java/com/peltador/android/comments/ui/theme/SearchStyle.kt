package com.peltador.android.comments.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The style for search info messages, including colors and text styles.
 *
 * @property infoMessageTextStyle Text style for the main informational message.
 * @property infoMessageOldTextStyle Text style for the older informational message.
 * @property infoMessageTextColor Color of the main informational message.
 * @property infoMessageOldTextColor Color of the older informational message.
 */
data class SearchStyle(
    val infoMessageTextStyle: TextStyle,
    val infoMessageOldTextStyle: TextStyle,
    val infoMessageTextColor: Color,
    val infoMessageOldTextColor: Color,
)
