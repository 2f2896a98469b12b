/*
 * Supplies crosswords from the puzzle API. It stores puzzle entities through their own DAO and
 * maps them to the domain model with the assets base URL. Loading reads the stored entity first
 * and downloads only on a miss, returning the newly mapped puzzle without reading it back. Clue
 * image URLs drive both the background image prefetch after a download and the cache cleanup on
 * delete. All public calls run on the IO dispatcher inside runCatchingCancellable, so cancellation
 * is never turned into a failed Result.
 */
package com.peltador.games.data.library.repositories.crossword

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao
import com.peltador.games.data.library.database.dao.deletePuzzle
import com.peltador.games.data.library.database.dao.getPuzzle
import com.peltador.games.data.library.database.dao.hasPuzzle
import com.peltador.games.data.library.di.annotations.CrosswordAssetsBaseUrl
import com.peltador.games.data.library.networking.api.CrosswordV8NetworkApi
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.crossword.model.domain.ClueContent
import com.peltador.games.data.library.repositories.crossword.model.domain.Crossword
import com.peltador.games.data.library.repositories.crossword.model.toCrosswordVariant
import com.peltador.games.data.library.repositories.crossword.model.toDomain
import com.peltador.games.data.library.repositories.crossword.model.toEntity
import com.peltador.games.data.library.repositories.crossword.model.toStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps only clues whose content is an image and returns their URLs in clue order; a puzzle with
 * no image clues gives an empty list.
 */
internal fun Crossword.clueImageUrls(): List<String> = content.clues.mapNotNull { clue ->
  when (val content = clue.content) {
    is ClueContent.Image -> content.imageUrl
    else -> null
  }
}

class CrosswordV8Repository(
    private val crosswordV8NetworkApi: CrosswordV8NetworkApi,
    private val crosswordV8PuzzleDao: CrosswordV8PuzzleDao,
    private val subauthDataProvider: SubauthDataProvider,
    private val clueImageLoader: ClueImageLoader,
    @CrosswordAssetsBaseUrl private val assetsBaseUrl: String,
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope
) : CrosswordRepository {
    override suspend fun ensurePuzzleAvailable(reference: PuzzleReference): Result<Unit> =
        runCatchingCancellable {
            withContext(ioDispatcher) {
                if (!crosswordV8PuzzleDao.hasPuzzle(reference)) {
                    download(reference)
                }
            }
        }.onFailure(::log)

    override suspend fun loadPuzzle(reference: PuzzleReference): Result<Crossword> =
        runCatchingCancellable {
            withContext(ioDispatcher) {
                readStored(reference) ?: download(reference)
            }
        }.onFailure(::log)

    override suspend fun deletePuzzle(reference: PuzzleReference.Id): Result<Unit> = runCatchingCancellable {
        withContext(ioDispatcher) {
            // URLs are gathered before the delete because the stored row is needed to find them. A
            // missing row or a mapping failure gives an empty list, so the delete still goes
            // ahead.
            val urls = runCatchingCancellable {
                crosswordV8PuzzleDao
                    .getPuzzleById(reference.value)
                    ?.toDomain(assetsBaseUrl)
                    ?.clueImageUrls()
            }.getOrNull().orEmpty()

            crosswordV8PuzzleDao.deletePuzzleById(reference.value)
            clueImageLoader.clearImages(urls)
        }
    }

    /**
     * An IllegalArgumentException from reading or mapping removes the stored puzzle and returns
     * null, so loadPuzzle treats it as a miss and downloads a fresh copy.
     */
    private suspend fun readStored(ref: PuzzleReference): Crossword? = try {
        crosswordV8PuzzleDao
            .getPuzzle(ref)
            ?.toDomain(assetsBaseUrl)
    } catch (e: IllegalArgumentException) {
        // We could not map the stored puzzle to a domain model. Deleting it, so it could be
        // redownloaded correctly.
        crosswordV8PuzzleDao.deletePuzzle(ref)
        log(e)
        null
    }

    private suspend fun download(ref: PuzzleReference): Crossword {
        val authCookie = subauthDataProvider.nytSCookieForRetrofit()
        val response = when (ref) {
            is PuzzleReference.Id -> crosswordV8NetworkApi.getPuzzleById(authCookie, ref.value)

            is PuzzleReference.PublishDateAndType -> crosswordV8NetworkApi.getPuzzleByStreamAndDate(
                authCookie,
                ref.crosswordType.toCrosswordVariant().toStream(),
                ref.publishDate.toString(),
            )
        }

        // Mapping happens before insertion, so a response that cannot be mapped throws here and
        // nothing is stored.
        val puzzleEntity = response.toEntity()
        val domainPuzzle = puzzleEntity.toDomain(assetsBaseUrl)

        crosswordV8PuzzleDao.insertPuzzle(puzzleEntity)

        // The prefetch is launched in the application scope and not awaited, so the puzzle is
        // returned before its images are fetched.
        applicationScope.launch {
            clueImageLoader.fetchImages(domainPuzzle.clueImageUrls())
        }

        return domainPuzzle
    }

    private fun log(error: Throwable) {
        NYTLogger.error("Crossword: failed to supply puzzle", throwable = error)
    }
}

// Like runCatching, but lets coroutine cancellation propagate.
private inline fun <T, R> T.runCatchingCancellable(block: T.() -> R): Result<R> =
    try {
        // Only CancellationException is rethrown; every other Throwable, errors included, becomes
        // a failed Result.
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
