/*
 * Lets the user pick a year and month inside a closed range of YearMonth values. YearMonthDialog
 * keeps a local selection, shows it as a header and passes it to MonthPicker. MonthPicker stacks a
 * YearPicker row of previous and next arrows above a MonthGrid of the twelve months of the
 * selected year. Selections travel upward through onYearMonthSelect callbacks, and a year change
 * is clamped into the range. The dialog reports to its caller only when "Go to date" is pressed.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.crossword.designsystem.theme.Theme

import java.time.YearMonth
import java.time.format.DateTimeFormatter

@Composable
fun YearPicker(
    year: Int,
    previousYearAvailable: Boolean,
    nextYearAvailable: Boolean,
    onYearSelect: (Int) -> Unit
) {
    // Computed once so that each arrow's label and its click callback name the same year.
    val previousYear = year - 1
    val nextYear = year + 1
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A disabled IconButton ignores clicks, and the image switches to the disabled drawable so
        // the state is also visible.
        IconButton(
            enabled = previousYearAvailable,
            onClick = { onYearSelect(previousYear) }
        ) {
            Image(
                painter = painterResource(
                    if (previousYearAvailable) R.drawable.ic_previous_year else R.drawable.ic_previous_year_disabled
                ),
                contentDescription = "Go to $previousYear"
            )
        }
        Text(
            text = year.toString(),
            style = GamesTheme.typography.label
        )
        IconButton(
            enabled = nextYearAvailable,
            onClick = { onYearSelect(nextYear) }
        ) {
            Image(
                painter = painterResource(
                    if (nextYearAvailable) R.drawable.ic_next_year else R.drawable.ic_next_year_disabled
                ),
                contentDescription = "Go to $nextYear"
            )
        }
    }
}

@Composable
fun MonthGrid(
    yearMonth: YearMonth,
    range: ClosedRange<YearMonth>,
    onYearMonthSelect: (YearMonth) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One interaction source is shared by all twelve cells, and indication is null, so tapping a
    // month shows no ripple.
    val itemInteractionSource = remember { MutableInteractionSource() }
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = modifier) {
        // The grid always lists the whole calendar year of yearMonth in three columns, giving four
        // rows. Months outside the range are still drawn, but they are faded and their clicks are
        // ignored.
        items((1..12).toList()) { month ->
            val itemYearMonth = YearMonth.of(yearMonth.year, month)
            val inRange = itemYearMonth in range

            val itemModifier =
                Modifier
                    .size(60.dp)
                    .clickable(itemInteractionSource, indication = null) {
                        // A click on an out-of-range month is swallowed and the callback is never
                        // called.
                        if (inRange) onYearMonthSelect(itemYearMonth)
                    }

            Box(modifier = itemModifier, contentAlignment = Alignment.Center) {
                // These are declared without a value so each branch below must assign both exactly
                // once.
                val textColor: Color
                val textAlpha: Float

                if (inRange) {
                    // The circle's size animates between 0 and 60dp. When the selection moves, the
                    // old month's circle shrinks while the new one grows. Only in-range cells get
                    // this circle.
                    val backgroundColorSize by animateDpAsState(
                        targetValue = if (yearMonth == itemYearMonth) 60.dp else 0.dp,
                        label = "SelectedMonthSize"
                    )

                    // This is drawn before the Text inside the same Box, so the label sits on top
                    // of the circle.
                    Box(
                        modifier = Modifier
                            .background(MaterialTheme.colors.primary, CircleShape)
                            .size(backgroundColorSize)
                    )

                    textColor = if (yearMonth == itemYearMonth) {
                        MaterialTheme.colors.onPrimary
                    } else {
                        MaterialTheme.colors.onSurface
                    }

                    textAlpha = 1f
                } else {
                    textColor = MaterialTheme.colors.onSurface
                    // Out-of-range labels keep the normal text colour but are drawn at quarter
                    // opacity.
                    textAlpha = 0.25f
                }

                Text(
                    text = itemYearMonth.formatDateRange(),
                    style = GamesTheme.typography.label,
                    modifier = Modifier
                        .paddingFromBaseline(bottom = 6.dp)
                        .alpha(textAlpha),
                    textAlign = TextAlign.Center,
                    color = textColor
                )
            }
        }
    }
}

@Composable
fun MonthPicker(
    yearMonth: YearMonth,
    range: ClosedRange<YearMonth>,
    onYearMonthSelect: (YearMonth) -> Unit
) {
    val year = yearMonth.year
    Column {
        // The neighbouring year counts as available if the month closest to the current year lies
        // in the range. With range Feb 2000..Jun 2003, December 1999 is outside the range, so in
        // year 2000 the previous arrow is disabled. Likewise January 2004 is outside it, so in
        // 2003 the next arrow is disabled.
        val previousYearAvailable = YearMonth.of(year - 1, 12) in range
        val nextYearAvailable = YearMonth.of(year + 1, 1) in range
        // A year change keeps the current month and then clamps the result into the range. For
        // example, moving from Nov 2002 to 2003 gives Nov 2003, which becomes Jun 2003. coerceIn
        // throws if the range is empty.
        YearPicker(
            year,
            previousYearAvailable,
            nextYearAvailable,
            onYearSelect = { newYear -> onYearMonthSelect(YearMonth.of(newYear, yearMonth.month).coerceIn(range)) }
        )
        // Grid selections are passed on unclamped because MonthGrid already drops months outside
        // the range.
        MonthGrid(yearMonth, range, onYearMonthSelect = onYearMonthSelect, modifier = Modifier.padding(top = 8.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMonthPicker() {
    // Holding state here lets the picker respond to taps in an interactive preview.
    var yearMonth by remember { mutableStateOf(YearMonth.of(2000, 5)) }
    Theme {
        MonthPicker(
            yearMonth = yearMonth,
            range = YearMonth.of(2000, 2)..YearMonth.of(2003, 6)
        ) { yearMonth = it }
    }
}

/**
 * Formats as the full month name followed by a four-digit year, using the default locale.
 */
private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")

@Composable
fun YearMonthDialog(
    yearMonth: YearMonth,
    range: ClosedRange<YearMonth>,
    onYearMonthSelect: (YearMonth) -> Unit,
    onDismiss: () -> Unit
) {
    // The state is seeded from yearMonth only on first composition. A later change to the
    // parameter does not reset it while the dialog stays composed.
    var localYearMonth by remember { mutableStateOf(yearMonth) }
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column {
                Text(
                    text = localYearMonth.format(monthYearFormatter),
                    style = GamesTheme.typography.header,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.primary)
                        .padding(16.dp),
                    color = MaterialTheme.colors.onPrimary
                )
                // Picks made here update only the local state and header. The caller sees nothing
                // until it is confirmed.
                MonthPicker(localYearMonth, range) { yearMonth ->
                    localYearMonth = yearMonth
                }
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.End)
                ) {
                    // Cancel drops the local selection and only asks the caller to dismiss.
                    Button(onClick = onDismiss) {
                        Text("Cancel")
                    }
                    // This reports the chosen month without calling onDismiss, so closing the
                    // dialog is left to the caller.
                    Button(onClick = { onYearMonthSelect(localYearMonth) }) {
                        Text("Go to date")
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun YearMonthDialogPreview() {
    // The dismiss lambda is empty, so the previewed dialog never closes.
    var yearMonth by remember { mutableStateOf(YearMonth.of(2000, 5)) }
    Theme {
        YearMonthDialog(
            yearMonth = yearMonth,
            range = YearMonth.of(2000, 2)..YearMonth.of(2003, 6),
            { yearMonth = it },
            {}
        )
    }
}
