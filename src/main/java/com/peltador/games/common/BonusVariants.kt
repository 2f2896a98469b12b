/*
 * Pairs an optional crossword variant with a starter flag, which isStarter simply returns.
 */
package com.peltador.games.common

data class BonusVariants(
  val crosswordVariant: BonusGameVariant.CrosswordVariant?,
  val starter: Boolean
) {

  fun isStarter(): Boolean {
    return starter
  }

  override fun toString(): String {
    return "BonusVariants(bonusCrosswordVariant=" + crosswordVariant + ", isStarter=" + starter + ")"
  }
}
