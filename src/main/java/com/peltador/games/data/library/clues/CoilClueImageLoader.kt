/*
 * Loads, prefetches and evicts clue images through a dedicated Coil ImageLoader. A single load
 * returns a Drawable, while prefetches launch one coroutine per URL on the IO dispatcher and only
 * fill the loader's caches. Eviction removes disk-cache entries by URL. The game-based variants
 * read the first result's clues (down, across, then the other-clue multimap), parse each one with
 * ClueTextParser, and act only on image clues.
 */
package com.peltador.games.data.library.clues

import dagger.hilt.android.qualifiers.ApplicationContext

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import android.content.Context
import android.graphics.drawable.Drawable
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.xwdgame.ClueText
import com.peltador.games.data.library.xwdgame.ClueTextParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class CoilClueImageLoader @Inject constructor(
    @CluesCoil private val coilImageLoader: ImageLoader,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) : ClueImageLoader {

    override suspend fun loadClueImage(
        url: String
    ): Drawable? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()

        // execute suspends until Coil finishes; the image is converted using the app resources,
        // and the call returns null when the result carries no image.
        return coilImageLoader.execute(request).image?.asDrawable(context.resources)
    }

    override suspend fun clearImages(urls: List<String>) {
        withContext(ioDispatcher) {
            // Cancellation is propagated; any other failure is captured in the result
            try {
                // Runs on the IO dispatcher because disk-cache removal touches storage; the caller
                // gets no outcome back, and only cancellation escapes.
                Result.success(removeImagesFromCache(urls))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    @Deprecated("")
    override suspend fun clearClueImagesCacheForGame(
        game: Game,
        clueTextParser: ClueTextParser,
    ) {
        withContext(ioDispatcher) {
            // Only the first result's puzzle data is used; a null anywhere along this chain makes
            // the call do nothing.
            game.results
                ?.firstOrNull()
                ?.puzzleData
                ?.clues
                ?.let { clues ->
                    removeImagesFromCache(toImageUrls(clues.down, clueTextParser))
                    removeImagesFromCache(toImageUrls(clues.across, clueTextParser))
                    clues.otherClueMultiMap?.values()?.toList()?.let { otherClues ->
                        removeImagesFromCache(toImageUrls(otherClues, clueTextParser)
                        )
                    }
                }

        }
    }

    override suspend fun fetchImages(urls: List<String>) {
        withContext(ioDispatcher) {
            // Each URL gets its own child coroutine, so the fetches run at the same time, and
            // withContext returns only after all of them finish; catching inside each child keeps
            // one failure from cancelling the others.
            urls.forEach { url ->
                launch {
                    // Cancellation is propagated; any other failure is ignored
                    try {
                        val request = ImageRequest.Builder(context)
                            .data(url)
                            .build()

                        // The response is discarded, because running the request only serves to
                        // fill Coil's caches.
                        Result.success(coilImageLoader.execute(request))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
            }
        }
    }

    @Deprecated("")
    override suspend fun fetchImagesForGame(
        game: Game,
        clueTextParser: ClueTextParser,
    ) {
        supervisorScope {
            withContext(ioDispatcher) {
                // Declared inside withContext so that launch attaches to that scope and the
                // enclosing call waits for every fetch it starts.
                fun fetchImageForClue(clue: Clue) {
                    // Non-image clues, and image clues without a URL, start nothing.
                    when (val parsedClue = clueTextParser.fromClue(clue)) {
                        is ClueText.ImageClue -> parsedClue.url?.let {
                            launch {
                                val request = ImageRequest.Builder(context)
                                    .data(it)
                                    .build()

                                coilImageLoader.execute(request)
                            }
                        }

                        else -> null
                    }
                }

                game.results
                    ?.firstOrNull()
                    ?.puzzleData
                    ?.clues
                    ?.let { clues ->
                        clues.down.forEach(::fetchImageForClue)
                        clues.across.forEach(::fetchImageForClue)
                        clues.otherClueMultiMap?.let { otherClues -> otherClues.values().forEach(::fetchImageForClue) }
                    }
            }
        }
    }

    private fun removeImagesFromCache(images: List<String>) {
        // Without a disk cache this does nothing, and the memory cache is never touched.
        coilImageLoader.diskCache?.let { diskCache ->
            images.forEach {
                diskCache.remove(it)
            }
        }
    }

    /**
     * Keeps only clues parsed as image clues, in input order; for example, three clues of which
     * one is an image clue give a one-element list holding its URL.
     */
    internal fun toImageUrls(
        clues: List<Clue>,
        clueTextParser: ClueTextParser
    ) = clues.map(clueTextParser::fromClue)
        .filterIsInstance<ClueText.ImageClue>()
        .map { it.url }
}
