package com.peltador.games.integrations.hybrid

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.peltador.crossword.R

/** The hybrid games' native screens' typeface (Franklin). */
val fontFamily = FontFamily(
    Font(R.font.nyt_franklin_medium, FontWeight.Medium),
    Font(R.font.nyt_franklin_semibold, FontWeight.SemiBold),
    Font(R.font.nyt_franklin_bold, FontWeight.Bold),
)

/**
 * The theme of the hybrid games' native screens, drawn on the game's colour: text in white on it,
 * buttons in white with the game's colour for their label.
 */
@Composable
fun HybridAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(onPrimary = Color.White, primaryVariant = Color.White),
        content = content,
    )
}
