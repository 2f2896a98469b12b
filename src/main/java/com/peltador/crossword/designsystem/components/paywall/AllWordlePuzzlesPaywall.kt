/*
 * Previews the full Wordle archive paywall with all-access enabled; both click handlers are empty,
 * so taps do nothing.
 */
package com.peltador.crossword.designsystem.components.paywall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun AllWordlePuzzlesPaywall() {
    Paywall(
        title = "All Wordle Puzzles.",
        text = "Play Wordle puzzles back to 2021 with a Games subscription",
        isAllAccessEnabled = true,
        onSubscribeClicked = { },
        onLogInClicked = { }
    )
}
