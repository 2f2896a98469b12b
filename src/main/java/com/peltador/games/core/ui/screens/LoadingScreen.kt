/*
 * A full-screen column on the theme background: the close icon at its end, then a box centering an
 * indeterminate spinner; the caller's modifier comes before fillMaxSize and background.
 */
package com.peltador.games.core.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Shown by a victory screen while its data loads: the close button the victory screens put at the
 * top end, and a progress indicator.
 */
@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Column(modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        // clickable comes after size, so only the 16dp icon takes taps, not its padding; "close
        // button" is the content description that screen readers announce.
        Icon(
            painterResource(R.drawable.close_icon),
            "close button",
            Modifier.align(Alignment.End).padding(top = 16.dp, end = 24.dp).size(16.dp).clickable(onClick = onCloseClick),
            tint = GamesTheme.coreThemeColors.iconTint,
        )
        // Column measures this box in the height left under the icon, so the spinner is centered
        // below the icon, not on the whole screen.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
