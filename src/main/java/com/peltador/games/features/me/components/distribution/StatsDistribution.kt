/*
 * Renders a titled stats distribution block: a heading-styled title, then a row of section toggles
 * only when the distribution is the Grouped kind, then the item grid. No selection state is kept
 * here. Toggle taps go straight to onSectionSelected, so the bold toggle and the grid contents
 * change only when the caller passes in a new distribution. Grouped input stacks title, 24.dp,
 * toggles, 24.dp, grid, while any other kind gets title, 24.dp, grid.
 */
package com.peltador.games.features.me.components.distribution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.me.models.StatsDistribution

@Composable
fun StatsDistributionSection(
    title: String,
    distribution: StatsDistribution,
    color: Color,
    backgroundColor: Color,
    onSectionSelected: (StatsDistribution.Section) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = GamesTheme.extendedTypography.sectionTitle,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) { heading() },
            color = GamesTheme.coreThemeColors.textPrimary
        )

        // The smart cast from this check is what makes sections and section readable below;
        // non-grouped distributions skip both this spacer and the toggles.
        if (distribution is StatsDistribution.Grouped) {
            Spacer(modifier = Modifier.height(24.dp))

            StatsDistributionToggles(
                list = distribution.sections,
                selected = distribution.section,
                onSectionSelected = onSectionSelected
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        // The grid shows the selected section's items in the game's accent colour.
        StatsDistributionGrid(
            items = distribution.items,
            color = color,
            backgroundColor = backgroundColor,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
