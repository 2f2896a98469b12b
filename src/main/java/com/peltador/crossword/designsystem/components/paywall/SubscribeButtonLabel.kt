/*
 * Supplies the "Subscribe" text for a row-shaped label such as a button's content.
 */
package com.peltador.crossword.designsystem.components.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme

@Composable
fun RowScope.SubscribeButtonLabel() {
    // Uses the same base button style as the Log In label, so paired labels match.
    Text("Subscribe", style = GamesTheme.typography.baseButtonText)
}
