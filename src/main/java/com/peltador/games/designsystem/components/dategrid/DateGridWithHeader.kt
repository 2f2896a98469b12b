/*
 * Lays out a month calendar as a header above a date grid, both driven by the same YearMonth, and
 * previews it for several months and date ranges. The caller owns all state: the shown month, the
 * arrow enabled flags and the range come in as parameters, and the click callbacks go straight to
 * the header, so changing month means the caller updates yearMonth and recomposes. Each grid cell
 * is drawn by the caller's onItem lambda, which gets the date and a Boolean from DateGrid. The
 * previews draw a faded sample item when that Boolean is false.
 */
package com.peltador.games.designsystem.components.dategrid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltador.games.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.Theme
import java.time.LocalDate
import java.time.YearMonth

/**
 * Composes the header and the grid in a top-aligned column. The caller's modifier goes only on the
 * outer Column, so any size or padding the caller sets applies to the pair as a whole. The arrow
 * flags are not derived from dateRange here, so a caller who limits the range must compute them
 * itself.
 */
@Composable
fun DateGridWithHeader(
    yearMonth: YearMonth,
    modifier: Modifier = Modifier,
    dateRange: DateRange = DateRange.Open,
    isPreviousMonthArrowEnabled: Boolean,
    isNextMonthArrowEnabled: Boolean,
    onItem: @Composable (LocalDate, Boolean) -> Unit,
    onDateSelectorClick: () -> Unit,
    onNextMonthClick: () -> Unit,
    onPreviousMonthClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Receives every navigation callback unchanged, so this function adds no logic between a
        // tap and the caller.
        DateGridHeader(
            yearMonth = yearMonth,
            isPreviousMonthArrowEnabled = isPreviousMonthArrowEnabled,
            isNextMonthArrowEnabled = isNextMonthArrowEnabled,
            onDateSelectorClick = onDateSelectorClick,
            onNextMonthClick = onNextMonthClick,
            onPreviousMonthClick = onPreviousMonthClick,
        )
        // Gets a fresh Modifier rather than the caller's, with 16dp of space below the header and
        // 32dp after the grid. It uses the same yearMonth the header shows, which keeps the title
        // and the days in step.
        DateGrid(
            modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
            yearMonth = yearMonth,
            dateRange = dateRange,
            onItem = onItem,
        )
    }
}

@Preview
@Composable
fun PreviewDateGridWithMinAndMaxDate() {
    Theme {
        // YearMonth.from drops the day, so LocalDate.of(2023, 8, 10) gives August 2023 and the day
        // 10 has no effect on the grid. Both bounds fall inside that month, so dates before the
        // 4th and after the 17th are the ones the range can exclude.
        DateGridWithHeader(
            yearMonth = YearMonth.from(LocalDate.of(2023, 8, 10)),
            dateRange = DateRange(
                minDate = LocalDate.of(2023, 8, 4),
                maxDate = LocalDate.of(2023, 8, 17)
            ),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDateGridWithMinDateOnMinMonth() {
    Theme {
        // With maxDate null, only a lower bound is given; DateGrid decides how to treat the open
        // side.
        DateGridWithHeader(
            yearMonth = YearMonth.from(LocalDate.of(2023, 8, 10)),
            dateRange = DateRange(
                minDate = LocalDate.of(2023, 8, 4),
                maxDate = null
            ),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDateGridWithMaxDateOnMaxMonth() {
    Theme {
        DateGridWithHeader(
            yearMonth = YearMonth.from(LocalDate.of(2023, 8, 10)),
            dateRange = DateRange(
                minDate = null,
                maxDate = LocalDate.of(2023, 8, 17)
            ),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDateGridSixWeeks() {
    Theme {
        // No dateRange is passed, so the default DateRange.Open is used.
        DateGridWithHeader(
            yearMonth = YearMonth.from(LocalDate.of(2023, 8, 10)),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDateGridFourWeeksOnly() {
    Theme {
        // YearMonth.from(LocalDate.of(2023, 2, 10)) yields February 2023, a 28-day month.
        DateGridWithHeader(
            yearMonth = YearMonth.from(LocalDate.of(2023, 2, 10)),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDateGridAugust2023() {
    Theme {
        DateGridWithHeader(
            yearMonth = YearMonth.of(2023, 8),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDateGridFebruary2023() {
    Theme {
        DateGridWithHeader(
            yearMonth = YearMonth.of(2023, 2),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDateGridFebruary2020LeapYear() {
    Theme {
        // 2020 is a leap year, so YearMonth.of(2020, 2) has 29 days, one more than the February
        // 2023 preview above.
        DateGridWithHeader(
            yearMonth = YearMonth.of(2020, 2),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { date, dateInRange -> SampleItem(date, dateInRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
        )
    }
}

/**
 * Sample cell used only by the previews: a 30dp image above the day number. The whole column is
 * drawn at half opacity when dateInRange is false and fully opaque otherwise.
 */
@Composable
private fun SampleItem(date: LocalDate, dateInRange: Boolean) {
    Column(
        modifier = Modifier.alpha(if (dateInRange) 1f else 0.5f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // read only the day number below it.
        Image(
            painter = painterResource(R.drawable.sample_item_image),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
        )
        Text(
            text = date.dayOfMonth.toString(),
            style = GamesTheme.typography.caption,
            modifier = Modifier.padding(top = 2.dp, bottom = 8.dp),
        )
    }
}
