/*
 * Lays out the inside of a dynamic game card as a column of the game's icon, name and subtitle,
 * taken directly from DynamicGameCardUIModel.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.home.models.DynamicGameCardUIModel

/** The inside of a dynamic game card: the game's icon, its name and its subtitle. */
@Composable
fun DynamicGameCardContent(
    model: DynamicGameCardUIModel,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so the 16dp padding sits inside whatever size or
    // background it sets.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon is held at 48dp whatever the image's own size.
        CrossplayIcon(url = model.iconUrl, modifier = Modifier.size(48.dp))
        Text(text = model.name, style = GamesTheme.typography.title)
        Text(text = model.subtitle, style = GamesTheme.typography.body)
    }
}
