/*
 * Tests GamesDownloadWorker end to end against an in-memory Room database and a Retrofit API whose
 * OkHttp client is answered by an interceptor. The worker reads puzzle ids from its input Data and
 * hands them to a PuzzlePreloader built on GamePreloaderRx, which requests each puzzle and stores
 * it through the DAO. Each test has three pieces of shared state: the database, the list of
 * requested paths, and the online flag that makes the interceptor throw IOException. The tests
 * check that an already stored puzzle is not requested again, that a failed download leads to
 * retry, and that empty input fails.
 */
package com.peltador.games.data.library.sync

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.database.CrosswordDatabase
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.GamePreloaderRx
import com.peltador.games.data.library.repositories.PuzzlePreloader
import com.peltador.games.data.library.repositories.todayPuzzleId.TodayCrosswordPuzzleIdProvider
import com.peltador.games.data.library.utils.gson.GsonUtil
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser
import com.peltador.games.data.library.xwdgame.ClueTextParser
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class GamesDownloadWorkerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries lets the test seed and read the DAO directly on its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, CrosswordDatabase::class.java).allowMainThreadQueries().build()
    // The puzzles download side by side, so the server's threads record into a thread-safe list.
    private val requestedPaths = CopyOnWriteArrayList<String>()
    /**
     * When false, every request fails as if the device were offline.
     */
    private var online = true

    @After
    fun close() = db.close()

    /**
     * One puzzle with the given id, in the shape GsonUtil's Gson parses into Game. Its print date
     * has a one-digit day, which the first test expects to be stored zero-padded.
     */
    private fun puzzleJson(id: Int) = """{"status":"OK","results":[{"puzzle_id":$id,"puzzle_meta":{"formatType":"Normal",
        "publishType":"Daily","printDate":"2026-12-5","title":"Puzzle $id","author":"A","editor":"E","height":15,"width":15},
        "puzzle_data":{}}]}"""

    /** The puzzle server: answers each puzzle-by-id request with that puzzle, or fails while offline. */
    private val puzzleServer = Interceptor { chain ->
        val path = chain.request().url.encodedPath
        // Recorded before the offline check, so a request made while offline still appears in
        // requestedPaths.
        requestedPaths += path
        if (!online) throw IOException("no puzzle server")
        // The id is the last path segment without .json, so "/svc/crosswords/v2/puzzle/202.json"
        // gives 202.
        val id = path.substringAfterLast('/').removeSuffix(".json").toInt()
        // Builds a 200 response itself and never calls proceed, so no request leaves the process.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(puzzleJson(id).toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * Every request goes through puzzleServer, so the base URL is never contacted. Responses are
     * parsed with the app's Gson, and calls are adapted to RxJava 2 on the io scheduler.
     */
    private val api = Retrofit.Builder().baseUrl("https://puzzles.example/")
        .client(OkHttpClient.Builder().addInterceptor(puzzleServer).build())
        .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build().create(GameNetworkAPI::class.java)

    /**
     * Supplies a fixed cookie string for Retrofit; isSubscriber and the header interceptor throw
     * NotImplementedError if used.
     */
    private val cookies = object : SubauthDataProvider {
        override fun regiID() = ""
        override val isSubscriber get() = TODO()
        override fun nytSCookieHeaderInterceptor() = TODO()
        override suspend fun nytSCookieForRetrofit() = "NYT-S=anonymous"
    }

    /**
     * Loads, fetches and clears no clue images, so a download does no image work.
     */
    private val noImages = object : ClueImageLoader {
        override suspend fun loadClueImage(url: String): Drawable? = null
        override suspend fun fetchImagesForGame(game: Game, clueTextParser: ClueTextParser) = Unit
        override suspend fun clearClueImagesCacheForGame(game: Game, clueTextParser: ClueTextParser) = Unit
        override suspend fun fetchImages(urls: List<String>) = Unit
        override suspend fun clearImages(urls: List<String>) = Unit
    }

    /**
     * Throws NotImplementedError if called.
     */
    private val noTodayId = object : TodayCrosswordPuzzleIdProvider {
        override suspend fun getTodayPuzzleId(crosswordType: CrosswordType): PuzzleReference = TODO()
    }

    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    /**
     * Builds a fresh preloader chain for each run over the shared database; Schedulers.trampoline
     * runs the Rx work on the calling thread.
     */
    private fun runWorker(input: Data): ListenableWorker.Result {
        val dao = db.gameDataBaseDao()
        val gamePreloaderRx = GamePreloaderRx(
            api, dao, cookies, GsonUtil.getGson(), Schedulers.trampoline(), noImages, DefaultClueTextParser(),
            Dispatchers.IO, CoroutineScope(Dispatchers.Unconfined),
        )
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(executor), noWorkers,
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) },
        )
        // Built directly around the preloader rather than through WorkManager.
        val worker = GamesDownloadWorker(
            context, params, PuzzlePreloader(gamePreloaderRx, dao, noTodayId, Dispatchers.IO), AppLaunchPerformanceTracker(),
        )
        // Calls doWork inside runBlocking, then shuts the executor down.
        return runBlocking { worker.doWork() }.also { executor.shutdown() }
    }

    /**
     * The worker's input: the ids as an int array under GAMES_IDS_INPUT_KEY.
     */
    private fun ids(vararg ids: Int) = Data.Builder().putIntArray(GamesDownloadWorker.GAMES_IDS_INPUT_KEY, ids).build()

    @Test
    fun theScheduledPuzzlesAreDownloadedIntoTheStore() {
        assertEquals(ListenableWorker.Result.success(), runWorker(ids(101, 202)))

        // Compared as a set because the two downloads run side by side and can finish in either
        // order.
        assertEquals(setOf("/svc/crosswords/v2/puzzle/101.json", "/svc/crosswords/v2/puzzle/202.json"), requestedPaths.toSet())
        val stored = db.gameDataBaseDao().loadGameDataById(202)!!
        // The one-digit day from the JSON is stored zero-padded.
        assertEquals("Puzzle 202" to "2026-12-05", stored.title to stored.printDate)
    }

    @Test
    fun offlineAStoredPuzzleIsKeptAnUnstoredOneIsRetriedAndNoIdsFail() {
        // Seeds puzzle 101 directly, as if it had been downloaded earlier.
        db.gameDataBaseDao().insertGame(GsonUtil.getGson().fromJson(puzzleJson(101), Game::class.java))
        online = false

        assertEquals(ListenableWorker.Result.success(), runWorker(ids(101)))
        // The stored puzzle is not requested at all, so no offline failure occurs.
        assertEquals(emptyList<String>(), requestedPaths)

        // Puzzle 303 is not stored and its request fails while offline, so the run asks for a
        // retry.
        assertEquals(ListenableWorker.Result.retry(), runWorker(ids(101, 303)))
        assertNull(db.gameDataBaseDao().loadGameDataById(303))

        // With no ids in the input, the worker fails instead of retrying.
        assertEquals(ListenableWorker.Result.failure(), runWorker(Data.EMPTY))
    }
}
