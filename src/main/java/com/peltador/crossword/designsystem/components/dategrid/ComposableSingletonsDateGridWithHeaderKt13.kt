/*
 * Builds a February 2023 preview of DateGridWithHeader with no initial date, no click handler, a
 * larger header font and an interactable current month.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.YearMonth

internal object ComposableSingletonsDateGridWithHeaderKt13 {
  /**
   * YearMonth.of(2023, 2) spans 28 days, and the three header hooks are objects whose invoke does
   * nothing.
   */
  @JvmField
  val february2023Preview: @Composable () -> Unit =
      {
        DateGridWithHeader(
          month = YearMonth.of(2023, 2),
          initialDate = null,
          onDateTileClick = null,
          largerFontHeader = true,
          isCurrentMonthInteractable = true,
          renderHeader = ComposableSingletonsDateGridWithHeaderKt12.february2023DateItem,
          previousMonthButton = ComposableSingletonsDateGridWithHeaderKt13Lambda1,
          monthHeaderText = ComposableSingletonsDateGridWithHeaderKt13Lambda2,
          nextMonthButton = ComposableSingletonsDateGridWithHeaderKt13Lambda3
        )
      }
}
