/*
 * Holds the game key and display title used by the Tiles fragment.
 */
package com.peltador.games.features.hybrid.games.tiles

const val TILES_GAME_KEY = "tiles"
const val TILES_TITLE = "Tiles"
