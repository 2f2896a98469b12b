/*
 * Draws the empty state for the stats area: a centered bold title, a regular subtitle and a
 * primary button, stacked from the top in a column with side padding. The button's tap goes
 * straight to the caller's onClick, and the composable holds no state of its own.
 */
package com.peltador.games.features.me

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.buttons.PrimaryButtonWithDefaults
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createBoldFontStyle
import com.peltador.games.designsystem.theme.createRegularStyle

/**
 * The caller's modifier gets 20dp of side padding added. Both texts take the width that 236sp
 * converts to at the current density, so they wrap at the same width and grow with the user's font
 * scale.
 */
@Composable
internal fun EmptyStatsContent(modifier: Modifier, onClick: () -> Unit) {
    // Arrangement.Top keeps the block at the top of the available height instead of centering it
    // vertically.
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top
    ) {
        // Title
        Text(
            text = "No stats to admire yet.",
            style = createBoldFontStyle(36.sp),
            color = GamesTheme.coreThemeColors.text,
            modifier = Modifier
                .width(with(LocalDensity.current) { 236.sp.toDp() })
                .padding(vertical = 20.dp),
            textAlign = TextAlign.Center,
        )

        // Subtitle
        Text(
            text = "Play a game or two and we’ll crunch some numbers for you.",
            style = createRegularStyle(fontSize = 20.sp, lineHeight = 1.15),
            color = GamesTheme.coreThemeColors.text,
            modifier = Modifier
                .width(with(LocalDensity.current) { 236.sp.toDp() })
                .padding(bottom = 5.dp),
            textAlign = TextAlign.Center,
        )

        // CTA Button
        PrimaryButtonWithDefaults(
            text = "Play games",
            modifier = Modifier
                .widthIn(min = 150.dp)
                .heightIn(min = 44.dp)
                .padding(top = 20.dp),
            clickListener = onClick
        )
    }
}
