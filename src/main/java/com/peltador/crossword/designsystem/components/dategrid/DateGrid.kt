/*
 * Builds a month calendar from two stacked seven-column lazy grids: a header of weekday initials
 * with scrolling turned off, and a scrollable body of dates. The body puts blank cells first so
 * day 1 lands under its weekday, then calls onItem once per day of the month with that date and
 * whether dateRange contains it. The body's nested scroll connection links its scrolling with a
 * View-based scrolling parent.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.sizeClassOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * Renders a row of weekday letters and a scrollable grid of dates for a given [YearMonth].
 */
@Composable
fun DateGrid(
    startDay: DayOfWeek = DayOfWeek.SUNDAY,
    yearMonth: YearMonth,
    dateRange: DateRange = DateRange.Open,
    onItem: @Composable (date: LocalDate, isInRange: Boolean) -> Unit,
) {
    val days = weekRowsFrom(startDay)
    // Number of empty cells before the first day of the month
    val firstOffset = (yearMonth.atDay(1).dayOfWeek.value + 7 - startDay.value) % 7
    // With startDay Sunday (value 7) and a month starting on Wednesday (value 3), the offset is (3
    // + 7 - 7) % 7 = 3, so three blank cells fill the first row before day 1.
    val skip = List(firstOffset) {}
    // Day numbers run from 1 to the month's length, so February 2024 gives 29 cells.
    val data = (1..yearMonth.lengthOfMonth()).toList()

    // The width class only changes the header's top padding below.
    val windowSizeClassWidth = sizeClassOf(LocalConfiguration.current.screenWidthDp.dp)

    // ── Top letters row ─────────────────────────────────────────────────────────
    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        userScrollEnabled = false,
    ) {
        // Each cell shows the first letter of the enum name, so TUESDAY and THURSDAY both show T.
        items(days) { day ->
            Text(
                text = day.name.first().toString(),
                style = GamesTheme.typography.archiveDayOfWeekText,
                modifier = Modifier.padding(
                    top = when (windowSizeClassWidth) {
                        WindowSizeClass.COMPACT -> 24.dp
                        else -> 40.dp
                    },
                    bottom = 8.dp,
                ),
                textAlign = TextAlign.Center,
                color = GamesTheme.colors.textColors.primary
            )
        }

        // Spanning all seven columns makes the spacer fill a whole row rather than one cell.
        item(span = {
            GridItemSpan(
                7
            )
        }) {
            Spacer(
                Modifier.height(
                    16.dp,
                ),
            )
        }
    }

    // ── Actual calendar grid ────────────────────────────────────────────────────
    LazyVerticalGrid(
        columns = GridCells.Fixed(7),
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // A full-width spacer at the top keeps the date cells below the header spacing.
        item(
            span = {
                GridItemSpan(
                    7
                )
            }
        ) {
            Spacer(
                Modifier.height(
                    8.dp,
                ),
            )
        }

        // leading blanks
        items(skip) { }
        // day numbers

        items(data) { day ->
            val date = yearMonth.atDay(day)
            // The grid only places cells; how a date is drawn, in range or not, is left to onItem.
            val isInRange = dateRange.contains(date)
            onItem(date, isInRange)
        }
        // bottom breathing room

        item(span = {
            GridItemSpan(
                7
            )
        }) {
            // This full-width spacer adds space after the last row of dates.
            Spacer(
                Modifier.height(
                    16.dp,
                ),
            )
        }
    }
}
