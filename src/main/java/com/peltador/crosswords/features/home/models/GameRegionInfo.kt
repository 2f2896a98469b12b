/*
 * Pairs a game with an integer regionOrder as one immutable value.
 */
package com.peltador.crosswords.features.home.models

data class GameRegionInfo(
    val game: Game,
    val regionOrder: Int
)
