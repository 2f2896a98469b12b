/*
 * Another function object that accepts any Game and does nothing when invoked.
 */
package com.peltador.crosswords.features.home.components

import com.peltador.games.common.Game

internal object ComposableSingletonsSmallGamesSectionKt2_1_4 : Function1<Game, Unit> {
  override operator fun invoke(p: Game) {}
}
