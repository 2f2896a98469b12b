/*
 * Retrofit contract for crossword puzzles, game state, progress, pack purchase checks and the
 * Wordle archive. Older calls return RxJava Observables and newer ones are suspend functions. Most
 * pass a caller-supplied cookie string in the Cookie header. Each response is converted into a
 * model type, so a non-2xx status arrives as an error, not as a value.
 */
package com.peltador.crossword.data.library.networking.api

import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.crossword.data.library.networking.models.games.GameStateModel
import com.peltador.crossword.data.library.networking.models.games.GameStateUpdate
import com.peltador.games.data.library.networking.models.games.NetworkWordlePuzzle
import com.peltador.crossword.data.library.networking.models.games.ProgressResponse
import com.peltador.crossword.data.library.networking.models.games.progress.NetworkGamesProgressResult
import com.peltador.games.data.library.networking.models.pack.PackVerifyRequest
import com.peltador.games.data.library.networking.models.pack.PackVerifyResponse
import io.reactivex.Observable
import java.time.LocalDate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GameNetworkAPI {

    @GET("/svc/crosswords/v2/puzzle/daily.json")
    fun getTodaysDaily(@Header("Cookie") nyts: String): Observable<Game>

    @GET("/svc/crosswords/v2/puzzle/mini.json")
    fun getTodaysMini(): Observable<Game>

    /**
     * Overload of the no-argument call above. It adds the cookie and writes dateString into the
     * file name, giving mini-<dateString>.json.
     */
    @GET("/svc/crosswords/v2/puzzle/mini-{dateString}.json")
    fun getTodaysMini(@Header("Cookie") nyts: String, @Path("dateString") dateString: String): Observable<Game>

    /**
     * Both path values build the file name, so crosswordType "daily" with dateString d requests
     * daily-d.json. Retrofit URL-encodes each value.
     */
    @GET("/svc/crosswords/v2/puzzle/{crosswordType}-{dateString}.json")
    fun getPuzzleByDate(@Header("Cookie") nyts: String, @Path("dateString") dateString: String, @Path("crosswordType") crosswordType: String): Observable<Game>

    @GET("/svc/crosswords/v2/puzzle/{gameID}.json")
    fun getGameByID(@Header("Cookie") nyts: String, @Path("gameID") gameID: Int): Observable<Game>

    /**
     * A null puzzleIDs drops the puzzle_ids parameter from the URL, because Retrofit omits null
     * query values.
     */
    @Deprecated("Use getGamesPuzzleProgresses")
    @GET("/svc/crosswords/v3/{regiID}/progress.json")
    fun getProgressByGameIds(@Header("Cookie") nyts: String, @Path("regiID") regiID: String, @Query("puzzle_ids") puzzleIDs: String?): Observable<ProgressResponse>

    @GET("/svc/crosswords/v2/game/{gameId}.json")
    fun getGameState(@Header("Cookie") nyts: String, @Path("gameId") gameId: Int): Observable<GameStateModel>

    /**
     * PUT of a GameStateUpdate body. The reply is read as a GameStateModel, the same type that
     * getGameState returns.
     */
    @PUT("/svc/crosswords/v2/game.json")
    fun updateGameState(@Header("Cookie") nyts: String, @Body update: GameStateUpdate): Observable<GameStateModel>

    /**
     * flavor fills the file name, so flavor x posts to verify_x_purchase.json. No Cookie header is
     * sent.
     */
    @POST("/svc/crosswords/v2/iap/verify_{flavor}_purchase.json")
    suspend fun getPack(@Body request: PackVerifyRequest, @Path("flavor") flavor: String): PackVerifyResponse

    @Deprecated("Use getGamesPuzzleProgresses")
    @GET("/svc/crosswords/v3/{regiID}/progress.json")
    suspend fun getProgressByGameIdsSuspend(@Header("Cookie") nyts: String, @Path("regiID") regiID: String, @Query("puzzle_ids") puzzleIDs: String?): ProgressResponse

    /**
     * Each id list is optional. A null argument leaves its query parameter out, so one request can
     * ask for any subset of the four games.
     */
    @GET("/svc/games/v1/puzzles/progress.json")
    suspend fun getGamesPuzzleProgresses(
        @Header("Cookie") nyts: String,
        @Query("crossword_daily") dailyIds: String?,
        @Query("crossword_mini") miniIds: String?,
        @Query("spelling_bee") spellingBeeIds: String?,
        @Query("wordle") wordleIds: String?
    ): NetworkGamesProgressResult

    /**
     * Sends no Cookie header. Retrofit turns each LocalDate into path text through its string
     * conversion, by default toString, which gives yyyy-MM-dd.
     */
    @GET("/svc/games/v1/archive/wordle/{startDate}/{endDate}")
    suspend fun getWordleArchivePuzzles(@Path("startDate") startDate: LocalDate, @Path("endDate") endDate: LocalDate): List<NetworkWordlePuzzle>
}
