/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package com.peltador.crossword.designsystem.components.dategrid

internal object ComposableSingletonsDateGridWithHeaderKt13Lambda2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
