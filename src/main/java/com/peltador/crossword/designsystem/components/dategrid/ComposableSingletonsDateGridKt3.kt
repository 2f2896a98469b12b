/*
 * Holds one shared grid-item lambda that draws a Column containing only a single empty spacer.
 */
package com.peltador.crossword.designsystem.components.dategrid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDateGridKt {
  @JvmField
  val topSpacerItem: @Composable LazyGridItemScope.() -> Unit =
      {
        Column {
          // Modifier.size sets both width and height, so the gap is a 32 by 32 dp square.
          Spacer(modifier = Modifier.size(32.dp))
        }
      }
}
