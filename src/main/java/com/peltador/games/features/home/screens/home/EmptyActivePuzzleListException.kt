/*
 * Exception whose message names the game with an empty active puzzle list.
 */
package com.peltador.games.features.home.screens.home

import com.peltador.games.common.Game

internal class EmptyActivePuzzleListException(game: Game) :
    Exception("Empty active puzzle list for game: ${game.name}")
