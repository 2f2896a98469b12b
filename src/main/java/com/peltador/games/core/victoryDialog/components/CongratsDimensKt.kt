package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Creates a [CongratsDimens] instance: widths below 750dp use [CongratsDimensCompact]; otherwise a
 * height of at least 550dp uses [CongratsDimensLarge] and a smaller one [CongratsDimensMedium].
 */
internal fun BoxWithConstraintsScope.createCongratsDimens(): CongratsDimens {
  // The height is taken from the constraints as a raw dp value; an unbounded maxHeight yields
  // infinity and therefore the large set.
  val height = maxHeight.value
  return when {
    // Width is checked first, so a 700 by 900dp box is compact even though it is tall, and exactly
    // 550dp of height picks Large.
    maxWidth.value < 750f -> CongratsDimensCompact(height)
    height >= 550f -> CongratsDimensLarge(height)
    else -> CongratsDimensMedium(height)
  }
}
