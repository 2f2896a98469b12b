/*
 * Holds a shared two-argument lambda that passes the date and its colour flag unchanged to
 * DateItem and draws nothing else.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.runtime.Composable
import java.time.LocalDate

internal object ComposableSingletonsDateGridWithHeaderKt1 {
  @JvmField
  val defaultDateItem: @Composable (LocalDate, Boolean) -> Unit =
      { localDate: LocalDate, isColorful: Boolean ->
        DateItem(localDate = localDate, isColorful = isColorful)
      }
}
