/*
 * Draws the comments empty state: a full-size box in the theme background color, holding a
 * centered column with a bold heading, a divider and a smaller prompt line. Colors are read from
 * GamesTheme during composition, and both texts use franklinFontFamily.
 */
@file:JvmName("CommentsEmptyContentKt")

package com.peltador.games.features.comments.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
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
fun CommentsEmptyContent(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before background and fillMaxSize, so any padding it adds
    // sits outside the painted background.
    Box(
        modifier = modifier
            .background(GamesTheme.colors.background)
            .fillMaxSize(),
    ) {
        // The column wraps its content height, so Arrangement.Top adds no space, and align centers
        // the whole group vertically in the box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "No Comments",
                style = TextStyle(
                    color = GamesTheme.colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = franklinFontFamily,
                    lineHeight = 21.sp
                ),
            )
            // The divider spans the column width minus 32dp on each side; on a 360dp-wide box that
            // leaves 296dp, with 16dp of space above and below.
            Divider(
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                color = GamesTheme.colors.divider,
                thickness = 2.dp
            )
            Text(
                text = "Be the first to leave a comment.",
                style = TextStyle(
                    color = GamesTheme.colors.textSecondary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = franklinFontFamily,
                    lineHeight = 18.sp
                ),
            )
        }
    }
}
