/*
 * Draws dateGridWithHeader for July 2023 with adjacent-month and out-of-range dates shown, sending
 * each header call through DateGridWithHeaderLambda3.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.YearMonth

@Suppress("PrivatePropertyName", "FunctionName")
internal object DateGridWithHeaderLambda4 {
    /**
     * No selectableRange is passed, so the default applies, and all three click handlers are empty
     * lambdas.
     */
    @Composable
    internal fun DateGridContent(): Unit = dateGridWithHeader(
        month = YearMonth.of(2023, 7),
        showAdjacentMonths = true,
        showDatesOutOfRange = true,
        header = { date, selected -> DateGridWithHeaderLambda3.DateCellContent(date, selected) },
        onClick = {},
        onPreviousClick = {},
        onNextClick = {}
    )
}
