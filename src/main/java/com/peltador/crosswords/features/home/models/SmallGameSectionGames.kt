/*
 * Holds one GameCardData for each of the six small games.
 */
package com.peltador.crosswords.features.home.models

data class SmallGameSectionGames(
    val spellingBee: GameCardData,
    val wordle: GameCardData,
    val connections: GameCardData,
    val sudoku: GameCardData,
    val letterBoxed: GameCardData,
    val tiles: GameCardData
) {
    /**
     * This empty companion object lets extension functions be declared on
     * SmallGameSectionGames.Companion.
     */
    companion object
}
