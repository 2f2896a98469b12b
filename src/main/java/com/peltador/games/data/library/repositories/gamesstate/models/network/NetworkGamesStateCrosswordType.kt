/*
 * Lists the crossword kinds used by game-state network models, each carrying a fixed lowercase
 * game string prefixed with crossword_.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

enum class NetworkGamesStateCrosswordType(val gameString: String) {
    Mini(gameString = "crossword_mini"),
    Midi(gameString = "crossword_midi"),
    Daily(gameString = "crossword_daily"),
    Promo(gameString = "crossword_promo"),
    Bonus(gameString = "crossword_bonus"),
    Undated(gameString = "crossword_undated")
}
