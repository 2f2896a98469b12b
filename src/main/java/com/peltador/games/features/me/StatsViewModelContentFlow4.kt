package com.peltador.games.features.me

import com.peltador.games.features.me.models.SelectedGameData

/**
 * The Unit triggers, flag and game set only gate recombination; output is always selectedGame.
 */
private suspend fun combineSelectedGameData(first: Unit, second: Unit, flag: Boolean, selectedGame: SelectedGameData, games: Set<SelectedGameData>): SelectedGameData = selectedGame // only the selected game is passed on
