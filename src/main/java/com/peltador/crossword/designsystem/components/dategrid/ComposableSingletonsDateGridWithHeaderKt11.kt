/*
 * Builds an August 2023 preview of DateGridWithHeader with no initial date, no click handler, a
 * larger header font and an interactable current month.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.YearMonth

internal object ComposableSingletonsDateGridWithHeaderKt11 {
  /**
   * renderHeader gets the shared August date item, and the three header hooks get no-op objects;
   * YearMonth.of(2023, 8) spans 31 days.
   */
  @JvmField
  val august2023Preview: @Composable () -> Unit =
      {
        DateGridWithHeader(
          month = YearMonth.of(2023, 8),
          initialDate = null,
          onDateTileClick = null,
          largerFontHeader = true,
          isCurrentMonthInteractable = true,
          renderHeader = ComposableSingletonsDateGridWithHeaderKt10.august2023DateItem,
          previousMonthButton = ComposableSingletonsDateGridWithHeaderKt11Lambda1,
          monthHeaderText = ComposableSingletonsDateGridWithHeaderKt11Lambda2,
          nextMonthButton = ComposableSingletonsDateGridWithHeaderKt11Lambda3
        )
      }
}
