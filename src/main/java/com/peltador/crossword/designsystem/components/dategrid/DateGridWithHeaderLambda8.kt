/*
 * Draws dateGridWithHeader for April 2020, limited by a lower bound, with adjacent-month and
 * out-of-range dates shown and header calls sent through DateGridWithHeaderLambda7.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.YearMonth

@Suppress("PrivatePropertyName", "FunctionName")
internal object DateGridWithHeaderLambda8 {
    /**
     * The bound of 11 April 2020 falls inside the shown month, so April 1 to 10 lie before it and
     * later dates after it.
     */
    @Composable
    internal fun DateGridContent(): Unit = dateGridWithHeader(
        month = YearMonth.of(2020, 4),
        selectableRange = DateRange.LowerBound(LocalDate.of(2020, 4, 11)),
        showAdjacentMonths = true,
        showDatesOutOfRange = true,
        header = { date, selected -> DateGridWithHeaderLambda7.DateCellContent(date, selected) },
        onClick = {},
        onPreviousClick = {},
        onNextClick = {}
    )
}
