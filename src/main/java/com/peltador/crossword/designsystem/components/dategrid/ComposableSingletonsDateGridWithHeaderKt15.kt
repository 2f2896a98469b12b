/*
 * Builds a February 2020 preview of DateGridWithHeader with no initial date, no click handler, a
 * larger header font and an interactable current month.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.YearMonth

internal object ComposableSingletonsDateGridWithHeaderKt15 {
  /**
   * February 2020 is a leap-year month of 29 days, one more than the February 2023 preview; its
   * header hooks do nothing.
   */
  @JvmField
  val february2020Preview: @Composable () -> Unit =
      {
        DateGridWithHeader(
          month = YearMonth.of(2020, 2),
          initialDate = null,
          onDateTileClick = null,
          largerFontHeader = true,
          isCurrentMonthInteractable = true,
          renderHeader = ComposableSingletonsDateGridWithHeaderKt14.february2020DateItem,
          previousMonthButton = ComposableSingletonsDateGridWithHeaderKt15Lambda1,
          monthHeaderText = ComposableSingletonsDateGridWithHeaderKt15Lambda2,
          nextMonthButton = ComposableSingletonsDateGridWithHeaderKt15Lambda3
        )
      }
}
