/*
 * Supplies a no-argument callback whose invoke returns at once with no effect.
 */
package com.peltador.crossword.designsystem.components.dategrid

internal object ComposableSingletonsDateGridWithHeaderKt11Lambda1 : Function0<Unit> {
  override operator fun invoke() {
  }
}
