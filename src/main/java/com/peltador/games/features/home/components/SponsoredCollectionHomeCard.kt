/*
 * Renders the sponsored collection card as a row of the sponsor icon and a column of headline,
 * body and call to action. The headline and body arrive as HTML and are turned into trimmed plain
 * text. The icon follows the system's dark mode.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import coil3.compose.AsyncImage
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.models.SponsoredCollectionState

/**
 * The crossword section's sponsored collection card: the sponsor's icon, the collection's headline
 * and body (their HTML markup read as plain text) and its call to action. A tap anywhere opens the
 * collection.
 */
@Composable
fun SponsoredCollectionHomeCard(
    state: SponsoredCollectionState,
    onClick: (collectionId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDark = isSystemInDarkTheme()
    // Keyed on the raw strings, so the HTML is parsed again only when the text changes.
    val headline = remember(state.headline) { state.headline.plainText() }
    val body = remember(state.body) { state.body.plainText() }
    // Clickable comes before padding, so the padding area is part of the tap target; the tap
    // passes the collection's id.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(GamesTheme.colors.cardBackground, GamesTheme.extendedShapes.card)
            .clickable { onClick(state.id) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The system's dark setting picks the sponsor icon's dark or light image.
        AsyncImage(
            model = if (isDark) state.sponsorIcon.dark else state.sponsorIcon.light,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = headline, style = GamesTheme.typography.cardTitle, color = GamesTheme.colors.textPrimary)
            Text(text = body, style = GamesTheme.typography.body, color = GamesTheme.colors.textPrimary)
            Text(text = state.cta, style = GamesTheme.typography.buttonLabel, color = GamesTheme.colors.textPrimary)
        }
    }
}

/**
 * Compact mode parses the markup, toString keeps only the text and trim drops whitespace at both
 * ends. For example, "<b>New</b> puzzles<br>" gives "New puzzles".
 */
private fun String.plainText(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
