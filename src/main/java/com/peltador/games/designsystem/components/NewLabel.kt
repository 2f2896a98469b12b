/*
 * Draws a small rounded badge that defaults to the text "NEW" in the theme's label colours. Its
 * shape, inner padding and text style match PillLabel, but every parameter has a default.
 */
package com.peltador.games.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun NewLabel(
        modifier: Modifier = Modifier,
        text: String = "NEW",
        backgroundColor: Color = GamesTheme.coreThemeColors.labelBackground,
        textColor: Color = GamesTheme.coreThemeColors.labelText,
) {
    // Because background is chained after the caller's modifier, any padding the caller passes
    // adds space outside the coloured 6.dp-rounded shape rather than inside it.
    Box(
            modifier = modifier.background(backgroundColor, RoundedCornerShape(6.dp))
    ) {
        Text(
                text = text,
                style = GamesTheme.extendedTypography.smallCardLabelText,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = textColor,
        )
    }
}
