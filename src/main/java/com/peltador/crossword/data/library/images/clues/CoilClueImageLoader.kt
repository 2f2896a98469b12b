/*
 * Prefetches and evicts clue images for a crossword game through a Coil image loader, and loads
 * single clue images on demand. Both the fetch and the clear path read the clues of the game's
 * first result. They run every down, across and other clue through the parser and act only on
 * those that parse as image clues. Fetching starts one child request per image on the IO
 * dispatcher, while clearing removes each URL key from the loader's disk cache.
 */
package com.peltador.crossword.data.library.images.clues

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class CoilClueImageLoader @Inject constructor(
    @CluesCoil private val coilImageLoader: ImageLoader,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context
) : ClueImageLoader {

    override suspend fun clearClueImagesCacheForGame(
        game: Game,
        clueTextParser: ClueTextParser
    ) = withContext(ioDispatcher) {
        // If the game has no results, puzzle data or clues, this returns null and touches no
        // cache.
        val gameClues = game.results?.firstOrNull()?.puzzleData?.clues ?: return@withContext null

        removeImagesFromCache(gameClues.down.toImageUrls(clueTextParser))
        removeImagesFromCache(gameClues.across.toImageUrls(clueTextParser))
        // The other clues sit in a multimap, and its values are gathered into a list before
        // parsing.
        gameClues.otherClueMultiMap?.values()?.toList()?.let {
            removeImagesFromCache(it.toImageUrls(clueTextParser))
        }
    }

    // Each image is fetched in its own child job so one failed download does not cancel the others.
    override suspend fun fetchImagesForGame(game: Game, clueTextParser: ClueTextParser) {
        supervisorScope {
            withContext(ioDispatcher) {
                val gameClues = game.results?.firstOrNull()?.puzzleData?.clues ?: return@withContext null

                // Passing `this` makes each request a child of the withContext scope, so the call
                // does not return until every launched download has finished.
                gameClues.down.forEach { fetchImageForClue(clueTextParser, this, it) }
                gameClues.across.forEach { fetchImageForClue(clueTextParser, this, it) }
                gameClues.otherClueMultiMap?.values()?.forEach {
                    fetchImageForClue(clueTextParser, this, it)
                }
            }
        }
    }

    private fun fetchImageForClue(clueTextParser: ClueTextParser, scope: CoroutineScope, clue: Clue) {
        val clueContent = clueTextParser.fromClue(clue)
        // Clues that parse to anything but an image clue, or to one without a URL, start no
        // request.
        if (clueContent is ClueText.ImageClue && clueContent.url != null) {
            scope.launch {
                ImageRequest.Builder(context).data(clueContent.url).build().let {
                    coilImageLoader.execute(it)
                }
            }
        }
    }

    /**
     * Does nothing when the loader has no disk cache, and memory cache entries are left in place.
     */
    private fun removeImagesFromCache(images: List<String>) {
        coilImageLoader.diskCache?.let { diskCache ->
            images.forEach { imageUrl -> diskCache.remove(imageUrl) }
        }
    }

    private fun List<Clue>.toImageUrls(clueTextParser: ClueTextParser): List<String> {
        return map { clueTextParser.fromClue(it) }
            .filterIsInstance<ClueText.ImageClue>()
            .map { it.url }
    }

    /**
     * Runs on the caller's context and yields null whenever the executed request produced no
     * drawable.
     */
    override suspend fun loadClueImage(url: String): Drawable? {
        return ImageRequest.Builder(context).data(url).build()
            .let { coilImageLoader.execute(it).drawable }
    }
}
