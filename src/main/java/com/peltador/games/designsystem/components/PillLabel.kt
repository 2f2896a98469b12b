/*
 * Draws a rounded badge whose text and colours must all be supplied by the caller; only the
 * modifier has a default. Its 6.dp corners, inner padding and small card label style match
 * NewLabel.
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
fun PillLabel(
        text: String,
        backgroundColor: Color,
        textColor: Color,
        modifier: Modifier = Modifier,
) {
    Box(
            modifier = modifier.background(backgroundColor, RoundedCornerShape(6.dp))
    ) {
        // The inner padding sets the pill's size around the text. A label measuring 30.dp by 12.dp
        // gives a pill of 46.dp by 20.dp.
        Text(
                text = text,
                style = GamesTheme.extendedTypography.smallCardLabelText,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = textColor,
        )
    }
}
