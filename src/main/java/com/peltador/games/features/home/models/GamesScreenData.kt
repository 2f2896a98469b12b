package com.peltador.games.features.home.models

import com.peltador.games.common.Game
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/** The home's game sections, by game, and the order the games show in; empty by default. */
data class GamesScreenData(
    val puzzleToMetaData: PersistentMap<Game, GameSectionState> = persistentMapOf(),
    val ordering: PersistentList<Game> = persistentListOf(),
)
