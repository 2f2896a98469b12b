/*
 * Supplies a no-argument callback whose invoke has an empty body.
 */
package com.peltador.crossword.designsystem.components.dategrid

internal object ComposableSingletonsDateGridWithHeaderKt11Lambda3 : Function0<Unit> {
  override operator fun invoke() {
  }
}
