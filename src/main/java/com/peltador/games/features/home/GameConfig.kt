/*
 * Describes a game entry with a title and subtitle. It is either a crossword carrying its type and
 * an explicit aspect ratio, or another game that defaults to a 1.89 ratio.
 */
package com.peltador.games.features.home

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game

sealed class GameConfig {
  abstract val title: String
  abstract val subtitle: String

  data class Crossword(
    override val title: String,
    override val subtitle: String,
    val game: Game,
    val crosswordType: CrosswordType,
    val aspectRatio: Float,
  ) : GameConfig()

  /**
   * The default subtitle text and aspectRatio are independent, so overriding one leaves the other
   * unchanged.
   */
  data class Other(
    override val title: String,
    override val subtitle: String = "Aspect ratio: 1.89",
    val game: Game,
    val aspectRatio: Float = 1.89f,
  ) : GameConfig()
}
