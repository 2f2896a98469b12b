/*
 * Maps each featured game to its puzzle web address, and turns a display name back into a game.
 */
package com.peltador.crosswordlib.view.featured

enum class GameType(val url: String) {
    SUDOKU("https://www.games.example/puzzles/sudoku"),
    TILES("https://www.games.example/puzzles/tiles"),
    SPELLING_BEE("https://www.games.example/puzzles/spelling-bee");

    companion object {
        fun fromName(gameName: String): GameType? {
            // Spaces become underscores and case is ignored, so "Spelling Bee" matches
            // SPELLING_BEE; a name matching no game returns null.
            val name = gameName.replace(" ", "_", ignoreCase = true)
            GameType.values().forEach {
                if (it.name.equals(name, ignoreCase = true))
                    return it
            }

            return null
        }
    }
}
