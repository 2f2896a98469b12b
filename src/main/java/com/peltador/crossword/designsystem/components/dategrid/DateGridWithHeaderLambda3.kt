/*
 * Passes a date and its selected flag unchanged to dateItem, giving a grid's header lambda a named
 * composable to call.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.LocalDate

@Suppress("FunctionName")
internal object DateGridWithHeaderLambda3 {
    @Composable
    internal fun DateCellContent(date: LocalDate, selected: Boolean) = dateItem(
        date = date,
        selected = selected
    )
}
