package com.peltador.games.data.library.repositories

import android.content.res.Resources

import com.google.common.base.Charsets
import com.google.common.io.CharStreams
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.providers.SubauthDataProvider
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

class GamePreloaderRx constructor(val networkAPI: GameNetworkAPI,
                                          val databaseDAO: GameDatabaseDao,
                                          private val subauthDataProvider: SubauthDataProvider,
                                          val gson: Gson,
                                          private val mainThreadScheduler: Scheduler,
                                          private val clueImageLoader: ClueImageLoader,
                                          private val clueTextParser: ClueTextParser,
                                          private val ioDispatcher: CoroutineDispatcher,
                                          private val coroutineScope: CoroutineScope) {

    private val compositeSubscription: CompositeDisposable = CompositeDisposable()

    /**
     * Given a source function of an RX Observable<Game>, downloads and saves that game to the local store. If the error boolean is true,
     * errors are passed through to the caller on the main thread scheduler; otherwise they are logged and the observable
     * completes without emitting a game.
     *
     * @param observableSource The source of the observable with which you're fetching an object
     * @param shouldError boolean to value whether to return an error if unable to persist
     * @return Observable RX observable containing a fetched and possibly persisted game
     */
    private fun downloadAndPersistGameWithTransformer(
            observableSource: Function<String, ObservableSource<Game>>,
            shouldError: Boolean): Observable<Game> {

        // The token is fetched lazily on the IO dispatcher each time the returned observable is
        // subscribed, so every subscriber gets a fresh cookie.
        val newIonicToken: Observable<String> = rxObservable(ioDispatcher) {
            val nytToken = subauthDataProvider.nytSCookieForRetrofit()
            send(nytToken)
        }

        // Order matters: games without puzzle data are dropped before persisting, so an empty
        // result never reaches the database and the observable just completes.
        val gameObservable = newIonicToken.subscribeOn(Schedulers.io())
                .flatMap(observableSource)
                .observeOn(Schedulers.io())
                .filter(::hasPuzzleData)
                .flatMap(::persistSanitizedGame)

        // With shouldError, errors reach the caller on the main thread scheduler; otherwise any
        // error, including network or insert failures, is logged and swallowed.
        return if (shouldError) {
            gameObservable.observeOn(mainThreadScheduler)

        } else {
            gameObservable.onErrorResumeNext(emptyOnMissingGame)
        }
    }

    /**
     * Only the first result is checked; later results without puzzle data are still persisted.
     */
    private fun hasPuzzleData(game: Game) = game.results?.firstOrNull()?.puzzleData != null

    private fun persistSanitizedGame(game: Game): Observable<Game> {
        // Each result's print date is rewritten through DateSanitizer before saving, so stored and
        // emitted games carry the sanitized date.
        val sanitizedGame = game.copy(results = game.results?.map {
            val printDate = DateSanitizer(it.puzzleMeta.printDate).sanitize
            it.copy(puzzleMeta = it.puzzleMeta.copy(printDate = printDate))
        })

        // Image fetch failures are ignored
        coroutineScope.launch {
            runCatching {
                clueImageLoader.fetchImagesForGame(sanitizedGame, clueTextParser)
            }
        }

        // The insert runs on the IO scheduler thread set by observeOn above; an exception here
        // becomes an observable error.
        databaseDAO.insertGame(sanitizedGame)
        return Observable.just(sanitizedGame)

    }

    /**
     * Download a game from the network identified by a given ID and persist that game to a local store.
     *
     * @param gameID the puzzle ID of a Game, used to specify a game when hitting the network.
     * @return observable with which to subscribe and track game download and persistence status.
     */
    fun downloadAndPersistGame(gameID: Int): Observable<Game> = downloadAndPersistGameWithTransformer(
            Function { networkAPI.getGameByID(it, gameID) },
            false)

    /**
     * Same request as downloadAndPersistGame, but failures are delivered to the subscriber instead
     * of completing empty.
     */
    fun downloadAndPersistGameOrError(gameID: Int): Observable<Game> = downloadAndPersistGameWithTransformer(
            Function { networkAPI.getGameByID(it, gameID) },
            true)

    /**
     * Download a game from the network identified by a given date and puzzle type and persist that game to a local store.
     *
     * @param publishDate the date a Game was published, used to specify a game when hitting the network.
     * @param publishType the type of Game, used to specify a game when hitting the network.
     * @return observable with which to subscribe and track game download and persistence status.
     */
    fun downloadAndPersistGameWithDateAndType(publishDate: String, publishType: String): Observable<Game>
            = downloadAndPersistGameWithTransformer(
            Function { networkAPI.getPuzzleByDate(it, publishDate, publishType) },
            false)

    /**
     * Date and type variant that delivers failures to the subscriber on the main thread scheduler.
     */
    fun downloadAndPersistGameWithDateAndTypeOrError(publishDate: String, publishType: String): Observable<Game>
            = downloadAndPersistGameWithTransformer(
            Function { networkAPI.getPuzzleByDate(it, publishDate, publishType) },
            true)

    /**
     *  Load games bundled as raw resources, parse them, and store them in the database.
     *
     *  @param characterFileNames String array of file names containing JSON puzzle data
     *  @param packageName String of the current application's package name
     *  @param resources Application resources object used to load up JSON files
     */
    fun persistFreeGamesIfNeeded(characterFileNames: Array<String>, packageName: String?, resources: Resources) {
        AsyncFlowable.start(
                {
                    // Game 59 is the marker for bundled games; if it is already stored, no
                    // resource is read, so a partial earlier prefill without it gets redone.
                    if (!databaseDAO.isGamePresentOnDisk(59)) {
                        // Read each raw resource as a string and let gson inflate it to our format
                        characterFileNames.forEach {
                            // A name with no raw resource makes getIdentifier return 0 and
                            // openRawResource throw, which the IOException handler does not catch.
                            val stream = resources.openRawResource(
                                    resources.getIdentifier(it, "raw", packageName))
                            try {
                                // Only read failures are caught here; a JSON parse failure in
                                // prefillPuzzlePacks escapes the loop and stops the remaining
                                // files.
                                val readString = InputStreamReader(stream, Charsets.UTF_8).use { CharStreams.toString(it) }
                                prefillPuzzlePacks(readString)
                            } catch (e: IOException) {
                                NYTLogger.e("Failed to read from file.", e)
                            }
                        }
                    }
                    // The callable must return a value for AsyncFlowable; null signals completion
                    // with nothing emitted.
                    null
                },
                Schedulers.io())
    }

    private fun prefillPuzzlePacks(jsonString: String) {
        val game = gson.fromJson(jsonString, Game::class.java)
        // A null or empty results list skips the insert.
        if ((game.results?.isEmpty() == false)) {
            databaseDAO.insertGame(game)
        }
    }

    // Logs the error and completes without emitting a game.
    private val emptyOnMissingGame: Function<Throwable, ObservableSource<out Game>>
        get() = Function {
            NYTLogger.e("no game found locally", it)
            return@Function Observable.empty()
        }

    /**
     * Nothing is ever added to the composite, so disposing it does not cancel downloads or image
     * loading.
     */
    fun destroy() {
        compositeSubscription.dispose()
    }
}
