/*
 * Downloads puzzles, stores them in the local database and seeds bundled puzzles from raw
 * resources. Every public download method feeds a network request into
 * downloadAndPersistGameWithTransformer, which drops responses without puzzle data, sanitizes
 * print dates, starts clue image fetching, ensures a game state exists and inserts the game. The
 * ...OrError variants surface errors on mainThreadScheduler, while the others log them and
 * complete empty.
 */
package com.peltador.crossword.data.library.repositories

import android.content.res.Resources
import android.database.sqlite.SQLiteConstraintException

import com.google.common.base.Charsets
import com.google.common.io.CharStreams
import com.google.gson.Gson
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.initializeEmptyGameStateForGame
import com.peltador.crossword.data.library.images.clues.ClueImageLoader
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.utils.dates.DateSanitizer
import com.peltador.games.data.library.xwdgame.ClueTextParser

import hu.akarnokd.rxjava2.async.AsyncFlowable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable

class GamePreloaderRx(
    val networkAPI: GameNetworkAPI,
    val databaseDAO: GameDatabaseDao,
    val gameStateDao: GameStateDao,
    private val subauthDataProvider: SubauthDataProvider,
    val gson: Gson,
    private val mainThreadScheduler: Scheduler,
    private val clueImageLoader: ClueImageLoader,
    private val clueTextParser: ClueTextParser,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope
) {

    private val compositeSubscription = CompositeDisposable()

    /**
     * The coroutine emits one cookie value, transformer turns it into the request, and later steps
     * run on Schedulers.io. Each result's printDate is passed through DateSanitizer before
     * anything is stored or emitted.
     */
    private fun downloadAndPersistGameWithTransformer(
        transformer: Function<String, ObservableSource<Game>>,
        returnDownloadErrors: Boolean
    ): Observable<Game> =
        rxObservable(ioDispatcher) {
            send(subauthDataProvider.nytSCookieForRetrofit())
        }.subscribeOn(Schedulers.io())
            .flatMap(transformer)
            .observeOn(Schedulers.io())
            // Skip responses that carry no puzzle data
            .filter { it.results?.firstOrNull()?.puzzleData != null }
            .flatMap { game ->
                val sanitizedGame = game.copy(
                    results = game.results?.map { result ->
                        result.copy(
                            puzzleMeta = result.puzzleMeta.copy(
                                printDate = DateSanitizer(result.puzzleMeta.printDate).sanitize
                            )
                        )
                    }
                )
                // Image fetching is fire-and-forget, and runCatching swallows its failures, so
                // they never stop the game from being saved or emitted.
                coroutineScope.launch {
                    runCatching {
                        clueImageLoader.fetchImagesForGame(sanitizedGame, clueTextParser)
                    }
                }

                // The filter above guarantees that results holds at least one element, so first()
                // and !! cannot fail here.
                val gameId = sanitizedGame.results?.first()!!.puzzleId
                // An existing game state is kept and a missing one is created. A constraint
                // violation there is only logged, so the game is still stored.
                if (gameStateDao.getGameStateForPuzzle(gameId) == null) {
                    try {
                        gameStateDao.initializeEmptyGameStateForGame(gameId)
                    } catch (e: SQLiteConstraintException) {
                        NYTLogger.w(e, "Error initializing game state")
                    }
                }
                // This runs after the state row is ensured, and the game row is written for every
                // game that gets emitted.
                databaseDAO.insertGame(sanitizedGame)
                Observable.just(sanitizedGame)
            }
            .let { observable ->
                if (!returnDownloadErrors) {
                    // Here any upstream error, from the cookie, network or database steps, is
                    // logged and the stream completes without items.
                    observable.onErrorResumeNext(Function<Throwable, ObservableSource<Game>> {
                        NYTLogger.w(it, "no game found locally")
                        Observable.empty()
                    })
                } else {
                    // Only this branch moves delivery to mainThreadScheduler; the error-swallowing
                    // branch still emits on an io thread.
                    observable.observeOn(mainThreadScheduler)
                }
            }

    fun persistFreeGamesIfNeeded(
        files: Array<out String>,
        packageName: String?,
        resources: Resources
    ) {
        // The work runs on Schedulers.io and this method returns without waiting for it.
        AsyncFlowable.start(
            {
                // Nothing is read once isGamePresentOnDisk(59) reports true; otherwise every
                // listed file is processed in order.
                if (!databaseDAO.isGamePresentOnDisk(59)) {
                    for (file in files) {
                        val rawId =
                            resources.getIdentifier(file, "raw", packageName);
                        val inputStream = resources.openRawResource(rawId)
                        // A read failure is logged and the loop moves on to the next file; use
                        // closes the reader and the stream it wraps.
                        try {
                            val data =
                                InputStreamReader(inputStream, Charsets.UTF_8).use { CharStreams.toString(it) };
                            prefillPuzzlePacks(data);
                        } catch (e: IOException) {
                            NYTLogger.w(e, "Failed to read from file.");
                        }
                    }
                }
                null
            },
            Schedulers.io()
        )
    }

    /**
     * Parses one game JSON with gson and stores it only when results is non-null and non-empty;
     * other payloads are dropped silently.
     */
    private fun prefillPuzzlePacks(json: String) {
        val game = gson.fromJson(json, Game::class.java)
        val results = game.results
        if (results != null && results.isNotEmpty()) {
            databaseDAO.insertGame(game)
        }
    }

    /**
     * Looks up by puzzle ID; errors are logged and the result is an empty Observable.
     */
    fun downloadAndPersistGame(
        gameID: Int
    ): Observable<Game> =
        downloadAndPersistGameWithTransformer(
            Function { nytsCookie -> networkAPI.getGameByID(nytsCookie, gameID) },
            false
        )

    /**
     * Sends the same request as downloadAndPersistGame, but errors reach the subscriber on
     * mainThreadScheduler.
     */
    fun downloadAndPersistGameOrError(
        gameID: Int
    ): Observable<Game> =
        downloadAndPersistGameWithTransformer(
            Function { nytsCookie -> networkAPI.getGameByID(nytsCookie, gameID) },
            true
        )

    /**
     * Looks up by publishDate and publishType; errors end in an empty Observable.
     */
    fun downloadAndPersistGameWithDateAndType(
        publishDate: String,
        publishType: String
    ): Observable<Game> =
        downloadAndPersistGameWithTransformer(
            Function { nytsCookie -> networkAPI.getPuzzleByDate(nytsCookie, publishDate, publishType) },
            false
        )

    fun downloadAndPersistGameWithDateAndTypeOrError(
        publishDate: String,
        publishType: String
    ): Observable<Game> =
        downloadAndPersistGameWithTransformer(
            Function { nytsCookie -> networkAPI.getPuzzleByDate(nytsCookie, publishDate, publishType) },
            true
        )

    fun destroy() {
        compositeSubscription.clear()
    }
}
