/*
 * Wraps crossword puzzle preferences in a class exposing them as a property.
 */
package com.peltador.games.features.home.models

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences

class FreeGamesAtTopConfig(
    val preferences: CrosswordPuzzlePreferences,
)
