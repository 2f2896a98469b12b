/*
 * Draws dateGridWithHeader for January 2023, limited by an upper bound, with adjacent-month and
 * out-of-range dates shown and header calls sent through DateGridWithHeaderLambda5.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.YearMonth

@Suppress("PrivatePropertyName", "FunctionName")
internal object DateGridWithHeaderLambda6 {
    /**
     * The bound of 11 April 2023 lies three months after the shown January, so every date shown
     * here falls before it.
     */
    @Composable
    internal fun DateGridContent(): Unit = dateGridWithHeader(
        month = YearMonth.of(2023, 1),
        selectableRange = DateRange.UpperBound(LocalDate.of(2023, 4, 11)),
        showAdjacentMonths = true,
        showDatesOutOfRange = true,
        header = { date, selected -> DateGridWithHeaderLambda5.DateCellContent(date, selected) },
        onClick = {},
        onPreviousClick = {},
        onNextClick = {}
    )
}
