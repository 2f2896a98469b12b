package com.peltador.games.data.library.clues

import android.graphics.drawable.Drawable
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.xwdgame.ClueTextParser

/**
 * Two of the calls take a game and its parser and are deprecated; the others take explicit URL
 * lists, so callers own which images are cached.
 */
interface ClueImageLoader {

    /**
     * Loads a drawable from the clue image url
     */
    suspend fun loadClueImage(url: String): Drawable?

    /**
     * Downloads and caches all of the clue images for the puzzle.
     */
    @Deprecated("Use fetchImages and pass in imageUrls instead. ")
    suspend fun fetchImagesForGame(game: Game, clueTextParser: ClueTextParser)

    /**
     * Clears all of the cached clue images for the puzzle.
     */
    @Deprecated("Use clearImages and pass in imageUrls instead. ")
    suspend fun clearClueImagesCacheForGame(game: Game, clueTextParser: ClueTextParser)

    /**
     * Downloads and caches all of the given image urls.
     */
    suspend fun fetchImages(urls: List<String>)

    /**
     * Clears all of the given image urls from the clue images cache.
     */
    suspend fun clearImages(urls: List<String>)
}
