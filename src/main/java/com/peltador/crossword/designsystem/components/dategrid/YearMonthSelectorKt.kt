/*
 * Draws the chosen month as a full-width bordered button showing its month-year label and a
 * dropdown arrow. A tap only calls onClick; picking a new month and passing it back as
 * selectedMonth is left to the caller. The preview shows it inside GamesTheme for January 2020.
 */
@file:JvmName("YearMonthSelectorKt")

package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme
import java.time.YearMonth

@Composable
internal fun PreviewYearMonthSelector() {
    // The selector reads GamesTheme colors and typography, so the preview supplies the theme
    // around it.
    GamesTheme() {
        YearMonthSelector(YearMonth.of(2020, 1), onClick = { })
    }
}

@Composable
fun YearMonthSelector(selectedMonth: YearMonth, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so the 24dp side padding is added inside whatever it
    // sets.
    Column(
        modifier = modifier.padding(horizontal = 24.dp)
    ) {
        // Modifier order matters: clickable comes before border and padding, so the whole outlined
        // area, inner padding included, takes taps, and padding after border puts the space inside
        // the outline.
        Box(
            modifier = Modifier
                .clickable(onClick = onClick)
                .border(
                    width = 1.dp,
                    color = GamesTheme.colors.archiveColors.dateGridButtonBorder,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 12.dp, vertical = 15.dp)
                .fillMaxWidth()
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f) the label takes all width the arrow leaves, pinning the arrow to
                // the right; e.g. January 2020 reads "January 2020" in an English locale.
                Text(
                    text = formatMonthYear(selectedMonth),
                    style = GamesTheme.typography.body,
                    modifier = Modifier.padding(end = 8.dp).weight(1f),
                    color = Color.Black
                )
                // No content description, as the label already carries the meaning.
                Image(painterResource(R.drawable.ic_dropdown_arrow), null)
            }
        }
    }
}
