/*
 * Links a game to its integer position among page regions.
 */
package com.peltador.games.features.home.models

import com.peltador.games.common.Game

data class GameRegionInfo(val game: Game, val regionOrder: Int)
