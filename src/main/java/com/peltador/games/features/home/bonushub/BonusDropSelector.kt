/*
 * Draws a single bonus-drop date choice: a divider, then a DateGridHeader that wraps one
 * DateGridItem for the given date under a serif title. This composable does no selection or
 * dismissal handling of its own. onSelect and onDismiss go straight through to DateGridHeader, and
 * the grid item's own onDateSelected does nothing.
 */
package com.peltador.games.features.home.bonushub

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R
import com.peltador.games.designsystem.components.dategrid.DateGridHeader
import com.peltador.games.designsystem.components.dategrid.DateGridItem
import com.peltador.games.designsystem.theme.GamesTheme
import java.time.LocalDate

@Composable
fun BonusDropSelector(
    date: LocalDate,
    index: Int,
    isEnabled: Boolean,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
    ) {
        // The divider has its own 20dp horizontal padding inside the column's 20dp, so it is inset
        // 40dp from each edge of the given modifier's bounds.
        Divider(
            modifier = Modifier.padding(horizontal = 20.dp),
            color = GamesTheme.coreThemeColors.divider,
            thickness = 1.dp,
        )
        val previousDropDescription =
            stringResource(R.string.bonus_hub_previous_drop_content_description)
        val nextDropDescription =
            stringResource(R.string.bonus_hub_next_drop_content_description)
        // Every argument except the trailing title lambda is positional, so the order must match
        // DateGridHeader's parameters. onDismiss and onSelect share the type () -> Unit, and the
        // two descriptions are both Strings, so swapping either pair would still compile.
        DateGridHeader(
            isEnabled,
            isSelected,
            Modifier.padding(vertical = 20.dp),
            { },
            onDismiss,
            onSelect,
            false,
            {
                // Only date.dayOfMonth reaches the cell, so the month and year are not shown here,
                // and isSelected is fixed at false whatever the isSelected parameter says.
                DateGridItem(
                    context = LocalContext.current,
                    day = date.dayOfMonth,
                    isSelected = false,
                    isWithinSelectedRange = false,
                    index = index,
                    onDateSelected = { },
                )
            },
            nextDropDescription,
            previousDropDescription,
        ) {
            Text(
                text = stringResource(R.string.bonus_hub_context_date_grid_title),
                style = GamesTheme.gameTypography.gamesBodySerif,
            )
        }
    }
}
