/*
 * Lays out a month's date grid below a header, and adds sample screens that try it with several
 * months and range bounds. DateGridWithHeader keeps no state of its own. The shown month, the
 * range and both arrow flags come from the caller, and every click goes straight back out through
 * a callback, so the caller must change yearMonth itself when an arrow or the date selector is
 * tapped. The same yearMonth goes to both the header and the grid, which keeps them in step. The
 * caller's onItem lambda draws each date cell from the date and an in-range flag; the samples plug
 * in SampleItem, which fades out-of-range dates.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.R
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.theme.GamesTheme
import java.time.LocalDate
import java.time.YearMonth

/**
 * The arrow flags are passed to the header apart from dateRange, so the caller must keep them
 * consistent with the range itself. The bound samples do this by turning off the arrow on the
 * bounded side.
 */
@Composable
fun DateGridWithHeader(
    yearMonth: YearMonth,
    modifier: Modifier = Modifier,
    dateRange: DateRange = DateRange.Open,
    isPreviousMonthArrowEnabled: Boolean,
    isNextMonthArrowEnabled: Boolean,
    onItem: @Composable (date: LocalDate, dateInRange: Boolean) -> Unit,
    onDateSelectorClick:() -> Unit,
    onNextMonthClick: () -> Unit,
    onPreviousMonthClick: () -> Unit
) {

    // The modifier applies only to the outer Column, which stacks the header above the grid.
    Column(modifier) {

        // The header gets the month and the navigation inputs, but not the range.
        DateGridHeader(
            yearMonth = yearMonth,
            isPreviousMonthArrowEnabled = isPreviousMonthArrowEnabled,
            isNextMonthArrowEnabled = isNextMonthArrowEnabled,
            onDateSelectorClick = onDateSelectorClick,
            onNextMonthClick = onNextMonthClick,
            onPreviousMonthClick = onPreviousMonthClick
        )

        // The grid gets the range and the cell lambda, but none of the click callbacks.
        DateGrid(
            yearMonth = yearMonth,
            dateRange = dateRange,
            onItem = onItem
        )

    }
}

/**
 * Both bounds, Aug 5 and Aug 30, fall inside the shown month, so this sample shows a month bounded
 * at each end with neither arrow enabled.
 */
@Composable
fun PreviewDateGridWithMinAndMaxDate() {
    GamesTheme {
        DateGridWithHeader(
            // Aug 2023
            yearMonth = YearMonth.of(2023, 8),
            // Aug 2023
            dateRange = DateRange.Complete(
                minDate = LocalDate.of(2023, 8, 5),
                maxDate = LocalDate.of(2023, 8, 30)
            ),
            isPreviousMonthArrowEnabled = false,
            isNextMonthArrowEnabled = false,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Baseline sample: an open range with both arrows enabled.
 */
@Composable
fun PreviewDateGridAugust2023() {
    GamesTheme {
        DateGridWithHeader(
            // Aug 2023
            yearMonth = YearMonth.of(2023, 8),
            dateRange = DateRange.Open,
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * February 2023 is not a leap year, so the month has 28 days.
 */
@Composable
fun PreviewDateGridFebruary2023() {
    GamesTheme {
        DateGridWithHeader(
            // Feb 2023
            yearMonth = YearMonth.of(2023, 2),
            dateRange = DateRange.Open,
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * 2020 is a leap year, so YearMonth.of(2020, 2) has 29 days, one more than the 2023 February
 * sample.
 */
@Composable
fun PreviewDateGridFebruary2020LeapYear() {
    GamesTheme {
        DateGridWithHeader(
            // Feb 2020
            yearMonth = YearMonth.of(2020, 2),
            dateRange = DateRange.Open,
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Passes the same inputs as PreviewDateGridFebruary2023: February 2023, an open range and both
 * arrows enabled.
 */
@Composable
fun PreviewDateGridFourWeeksOnly() {
    GamesTheme {
        DateGridWithHeader(
            // Feb 2023
            yearMonth = YearMonth.of(2023, 2),
            dateRange = DateRange.Open,
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Passes the same inputs as PreviewDateGridAugust2023.
 */
@Composable
fun PreviewDateGridSixWeeks() {
    GamesTheme {
        DateGridWithHeader(
            // August 2023
            yearMonth = YearMonth.of(2023, 8),
            dateRange = DateRange.Open,
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = true,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Only an upper bound is set, and the grid opens on the bound's own month.
 */
@Composable
fun PreviewDateGridWithMaxDateOnMaxMonth() {
    GamesTheme {

        // Max date is October 25, 2023
        val maxDate: LocalDate = LocalDate.of(2023, 10, 25)

        // yearMonth comes from maxDate, so Oct 25, 2023 gives YearMonth 2023-10. The next arrow is
        // off because later months lie past the bound.
        DateGridWithHeader(
            yearMonth = YearMonth.of(maxDate.year, maxDate.monthValue),
            dateRange = DateRange.UpperBound(maxDate = maxDate),
            isPreviousMonthArrowEnabled = true,
            isNextMonthArrowEnabled = false,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Mirror of the max-date sample, with only a lower bound set.
 */
@Composable
fun PreviewDateGridWithMinDateOnMinMonth() {
    GamesTheme {

        // Min date is September 5, 2023
        val minDate: LocalDate = LocalDate.of(2023, 9, 5)

        // Sep 5, 2023 gives YearMonth 2023-09. The previous arrow is off because earlier months
        // lie before the bound.
        DateGridWithHeader(
            yearMonth = YearMonth.of(minDate.year, minDate.monthValue),
            dateRange = DateRange.LowerBound(minDate = minDate),
            isPreviousMonthArrowEnabled = false,
            isNextMonthArrowEnabled = true,
            onItem = { day: LocalDate, isDateInPackRange: Boolean -> SampleItem(day, isDateInPackRange) },
            onDateSelectorClick = {},
            onNextMonthClick = {},
            onPreviousMonthClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

//
// Implementations of date item content
//

@Composable
private fun SampleItem(date: LocalDate, dateInRange: Boolean) {
    // Each cell stacks an icon over its day number, centred. The alpha is 1.0 for in-range dates
    // and 0.5 otherwise.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        // Dates outside the range are shown faded
        modifier = Modifier
            .alpha(if (dateInRange) 1.0f else 0.5f)
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the day number carries the meaning.
        Image(
            painterResource(R.drawable.sample_date_icon),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
        // dayOfMonth is printed without padding, so Aug 5 shows as "5", not "05".
        Text(
            date.dayOfMonth.toString(),
            style = GamesTheme.typography.dayOfMonthNumber,
            modifier = Modifier.padding(bottom = 8.dp, top = 2.dp)
        )
    }
}
