/*
 * Exposes one normal-weight Compose Font loaded from the crossword design-system font resources.
 */
package com.peltador.crosswordlib.landingpage.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

import com.peltador.crossword.designsystem.R

object Karnak {
 val font = Font(R.font.f, FontWeight.Normal)
}
