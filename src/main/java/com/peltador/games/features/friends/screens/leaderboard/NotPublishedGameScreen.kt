/*
 * Shows a fixed, non-interactive placeholder telling the user the next puzzle is not out yet: a
 * logo, a headline and a short message, stacked and centered. Only the logo varies, switching
 * between light and dark drawables with the system theme. Each text line has a height cap given in
 * sp and turned into dp through the current density, so the caps grow with the user's font scale.
 */
package com.peltador.games.features.friends.screens.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.games.designsystem.theme.createSemiBoldFontStyle

@Composable
fun NotPublishedGameScreen(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(32.dp))
        // Both drawables must exist, because the choice between them is re-evaluated whenever the
        // system dark-theme setting changes.
        Image(
            painter = painterResource(
                id = if (isSystemInDarkTheme()) {
                    R.drawable.game_not_published_logo_dark
                } else {
                    R.drawable.game_not_published_logo
                }
            ),
            contentDescription = null,
        )
        Spacer(Modifier.size(20.dp))
        Text(
            text = "The new puzzle is on its way.",
            style = createSemiBoldFontStyle(
                size = 24.sp,
                fontScale = 1.15
            ),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.heightIn(max = with(LocalDensity.current) { 320.sp.toDp() })
        )
        Spacer(Modifier.size(32.dp))
        Text(
            text = "You’re a little early. Check back later for the latest.",
            style = createRegularStyle(
                fontSize = 20.sp,
                lineHeight = 1.3
            ),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.heightIn(max = with(LocalDensity.current) { 300.sp.toDp() })
        )
    }
}
