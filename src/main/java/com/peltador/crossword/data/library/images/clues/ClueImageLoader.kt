package com.peltador.crossword.data.library.images.clues

import android.graphics.drawable.Drawable

import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.games.data.library.xwdgame.ClueTextParser

/**
 * Loading and clearing are suspending, so callers must run them from a coroutine; loadClueImage
 * returns null when no image is available.
 */
interface ClueImageLoader {

    /**
     * fetch and load clue images into cache
     */
    suspend fun fetchImagesForGame(
        game: Game,
        clueTextParser: ClueTextParser
    )

    /**
     * load a single clue image
     */
    suspend fun loadClueImage(url: String): Drawable?

    /**
     * clear image cache of all clue images in the game
     */
    suspend fun clearClueImagesCacheForGame(game: Game, clueTextParser: ClueTextParser): Unit?
}
