/*
 * Preloads images into Coil's memory cache by running one request per URL concurrently on the IO
 * dispatcher. The call suspends until every request finishes and reports the outcome as a Result.
 */
package com.peltador.games.data.library.imagepreloading

import dagger.hilt.android.qualifiers.ApplicationContext

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import android.content.Context
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class CoilImagePreloadingService @Inject constructor(
    private val coilImageLoader: ImageLoader,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) : ImagePreloadingService {
    /**
     * Exceptions thrown inside become Result.failure, and an empty list yields success at once.
     */
    override suspend fun loadImages(imageUrls: List<String>): Result<Unit> = runCatching {
        withContext(ioDispatcher) {
            // A supervisor scope stops one failing request from cancelling the others, though
            // awaitAll still rethrows its failure.
            supervisorScope {
                imageUrls.map { imageUrl ->
                    async {
                        // Disk caching is off, so preloaded images live only in memory.
                        coilImageLoader.execute(
                            ImageRequest.Builder(context)
                                .data(imageUrl)
                                .memoryCachePolicy(CachePolicy.ENABLED)
                                .diskCachePolicy(CachePolicy.DISABLED)
                                .build(),
                        )
                    }
                }.awaitAll()
            }
        }
        Unit
    }
}
