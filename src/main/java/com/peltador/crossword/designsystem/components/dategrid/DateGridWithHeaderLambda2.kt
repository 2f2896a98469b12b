/*
 * Draws dateGridWithHeader for February 2015 with adjacent-month and out-of-range dates shown,
 * sending each header call through DateGridWithHeaderLambda16.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.YearMonth

@Suppress("PrivatePropertyName", "FunctionName")
internal object DateGridWithHeaderLambda2 {
    /**
     * No selectableRange is passed, so the default applies, and all three click handlers are empty
     * lambdas.
     */
    @Composable
    internal fun DateGridContent(): Unit = dateGridWithHeader(
        month = YearMonth.of(2015, 2),
        showAdjacentMonths = true,
        showDatesOutOfRange = true,
        header = { date, selected -> DateGridWithHeaderLambda16.DateCellContent(date, selected) },
        onClick = {},
        onPreviousClick = {},
        onNextClick = {}
    )
}
