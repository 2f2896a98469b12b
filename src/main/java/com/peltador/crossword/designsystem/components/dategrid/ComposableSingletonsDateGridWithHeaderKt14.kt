/*
 * Keeps the date-item lambda for the February 2020 preview, which passes the date and colour flag
 * to DateItem unchanged.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.LocalDate

internal object ComposableSingletonsDateGridWithHeaderKt14 {
  @JvmField
  val february2020DateItem: @Composable (LocalDate, Boolean) -> Unit =
      { localDate: LocalDate,
        isColorful: Boolean ->
        DateItem(localDate = localDate, isColorful = isColorful)
      }
}
