/*
 * Draws a footer strip in the theme background with an optional title on the left and an optional
 * subtitle on the right, both 12sp. A null title or subtitle is simply not drawn, and if both are
 * null only the empty background box remains. The subtitle's color is the one place where the two
 * inputs interact.
 */
package com.peltador.games.features.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun WriteNewCommentFooter(
    modifier: Modifier,
    title: String?,
    subtitle: String?
) {
    Box(
        modifier = modifier.background(GamesTheme.coreThemeColors.background),
        contentAlignment = Alignment.TopStart
    ) {

        // The explicit CenterStart alignment overrides the box's TopStart default, so the title
        // sits vertically centred on the start edge with 16dp inset.
        title?.let {
            Text(
                text = it,
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp),
                style = TextStyle(
                    color = GamesTheme.extendedColors.textColors.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = franklinFontFamily,
                )
            )
        }

        subtitle?.let {
            // the subtitle's color depends on whether a title is shown
            val textColor = if (title == null) {
                // Example: title null and subtitle given gives the secondary text color, so a lone
                // subtitle appears muted.
                GamesTheme.coreThemeColors.textSecondary
            } else {
                // With a title present, both texts use the same primary color.
                GamesTheme.extendedColors.textColors.primary
            }

            // CenterEnd with a 16dp end inset places the subtitle opposite the title in the same
            // box.
            Text(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp),
                text = it,
                style = TextStyle(
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = franklinFontFamily,
                )
            )
        }
    }
}
