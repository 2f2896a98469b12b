package com.peltador.games.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Extended corner shapes with no defaults, so every theme must supply all four.
 */
data class ExtendedShapes(
  val headlineCard: RoundedCornerShape,
  val card: RoundedCornerShape,
  val button: RoundedCornerShape,
  val pageIndicator: RoundedCornerShape,
) {
  // The headline cards' shape, by the name the home's cards use.
  val small: RoundedCornerShape get() = headlineCard
}
