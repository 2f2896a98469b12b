/*
 * Draws a pill-shaped, tappable card with a line of text and a right-pointing arrow, plus two
 * previews at normal and doubled font scale. The press effect and the click both come from
 * scaleAndOverlayOnPress on the outer modifier. The inner row merges its children into one
 * accessibility node that runs the same onClick. Colors fall back to theme values unless the
 * caller passes others.
 */
package com.peltador.games.features.home.components

import com.peltador.games.designsystem.theme.GamesThemeProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.home.scaleAndOverlayOnPress
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun GamesHomeNavigationCard(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    cardColor: Color = GamesTheme.colors.cardBackground,
    contentColor: Color = GamesTheme.colors.link
) {
    val unClippedModifier = modifier
        .scaleAndOverlayOnPress(overlayShape = CircleShape, onClick = onClick)
    Card(
        unClippedModifier,
        shape = CircleShape,
        backgroundColor = cardColor,
        contentColor = contentColor,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 5.dp, end = 35.dp)
                .semantics(mergeDescendants = true) {
                    // The semantic click action calls the same callback as a tap and returns true
                    // to report the action as handled, so accessibility services can activate the
                    // whole merged row.
                    onClick {
                        onClick()
                        true
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all width left beside the icon, so long labels wrap
            // instead of pushing the arrow past the end padding.
            Text(
                text,
                style = GamesTheme.typography.navigationCardText,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
            )
            // A null description keeps the arrow silent, so the merged node is announced by its
            // text alone.
            Icon(painterResource(R.drawable.ic_arrow_head_right_thin), contentDescription = null)
        }
    }
}

@Composable
@Preview(showBackground = true, widthDp = 150, heightDp = 90)
private fun NavigationCardPreview() {
    GamesThemeProvider {
        GamesHomeNavigationCard("How to play Crossword", onClick = {})
    }
}

/**
 * Renders the same 150 by 90 dp card with fonts doubled to show how the label wraps under large
 * text settings.
 */
@Composable
@Preview(showBackground = true, widthDp = 150, heightDp = 90, fontScale = 2.0f)
private fun NavigationCardPreviewLargestFont() {
    GamesThemeProvider {
        GamesHomeNavigationCard("How to play Crossword", onClick = {})
    }
}
