package com.peltador.games.designsystem.components.archive

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * One day of an archive calendar: the puzzle's state [icon] above the day of the month. The whole
 * cell reads as [contentDescription] and opens the puzzle on click.
 */
@Composable
fun ArchivePuzzleItem(
    modifier: Modifier,
    dayOfMonth: Int,
    contentDescription: String,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) { icon() }
        Text(
            text = dayOfMonth.toString(),
            style = GamesTheme.typography.dayNumber,
            modifier = Modifier.padding(top = 6.dp, bottom = 16.dp),
        )
    }
}

/** A day without a puzzle: it keeps the cell's place in the calendar and shows nothing. */
@Composable
fun ArchivePuzzleItemPlaceholder(
    modifier: Modifier,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .clearAndSetSemantics { contentDescription?.let { this.contentDescription = it } },
    )
}
