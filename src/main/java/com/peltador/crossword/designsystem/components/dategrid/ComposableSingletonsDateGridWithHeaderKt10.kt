/*
 * Keeps the date-item lambda used by the August 2023 preview; it passes both arguments straight to
 * DateItem.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.LocalDate

internal object ComposableSingletonsDateGridWithHeaderKt10 {
  @JvmField
  val august2023DateItem: @Composable (LocalDate, Boolean) -> Unit =
      { localDate: LocalDate, isColorful: Boolean ->
        DateItem(localDate = localDate, isColorful = isColorful)
      }
}
