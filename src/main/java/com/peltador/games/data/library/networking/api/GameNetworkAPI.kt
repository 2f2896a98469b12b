/*
 * Declares the Retrofit calls for puzzle content, player progress and stats, badges and pack
 * purchases. The v2 crossword fetches return cold RxJava Observables that send the request only on
 * subscription, while the rest are suspend functions that throw on a non-2xx status. Most calls
 * take the nyts string and send it unchanged as the Cookie header, but several, such as the
 * archive lists and the pack calls, send none. Progress calls take their ids as one pre-joined
 * string, so the joining format is up to the caller.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.networking.models.crossplay.NetworkCrossplayCardResponse
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.NetworkConnectionsPuzzle
import com.peltador.games.data.library.networking.models.games.NetworkCrosswordPuzzle
import com.peltador.games.data.library.networking.models.games.NetworkStrandsPuzzle
import com.peltador.games.data.library.networking.models.games.NetworkWordlePuzzle
import com.peltador.games.data.library.networking.models.games.progress.NetworkConnectionsArchiveProgresses
import com.peltador.games.data.library.networking.models.games.progress.NetworkGamesProgressResult
import com.peltador.games.data.library.networking.models.games.progress.NetworkStrandsArchiveProgresses
import com.peltador.games.data.library.networking.models.games.progress.NetworkWordleArchiveProgresses
import com.peltador.games.data.library.networking.models.pack.PackQueryRequest
import com.peltador.games.data.library.networking.models.pack.PackQueryResponse
import com.peltador.games.data.library.networking.models.pack.PackVerifyRequest
import com.peltador.games.data.library.networking.models.pack.PackVerifyResponse
import com.peltador.games.data.library.repositories.badges.model.network.MarkBadgesSeenRequest
import com.peltador.games.data.library.repositories.badges.model.network.MarkBadgesSeenResponse
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeDefinitions
import com.peltador.games.data.library.repositories.badges.model.network.NetworkTrophyCaseResponse
import com.peltador.games.data.library.repositories.stats.all.model.network.NetworkPlayerStats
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
    /**
     * Both path values land in one URL segment joined by the hyphen, so crosswordType "mini"
     * requests the same path as the dated getTodaysMini overload; Retrofit URL-encodes each value,
     * so a slash in either cannot add segments.
     */
    @GET("/svc/crosswords/v2/puzzle/{crosswordType}-{dateString}.json")
    fun getPuzzleByDate(
        @Header("Cookie") nyts: String,
        @Path("dateString") dateString: String,
        @Path("crosswordType") crosswordType: String,
    ): Observable<Game>


    /**
     * The integer id is written into the path through its string form.
     */
    @GET("/svc/crosswords/v2/puzzle/{gameID}.json")
    fun getGameByID(
        @Header("Cookie") nyts: String,
        @Path("gameID") gameID: Int,
    ): Observable<Game>

    /**
     * The leading slash makes this path, like most here, resolve from the host root and drop any
     * path on the base URL.
     */
    @GET("/svc/crosswords/v2/puzzle/daily.json")
    fun getTodaysDaily(@Header("Cookie") nyts: String): Observable<Game>

    /**
     * Sends no Cookie header, unlike the dated overload below; Kotlin picks between the two by
     * argument count.
     */
    @GET("/svc/crosswords/v2/puzzle/mini.json")
    fun getTodaysMini(): Observable<Game>

    @GET("/svc/crosswords/v2/puzzle/mini-{dateString}.json")
    fun getTodaysMini(
        @Header("Cookie") nyts: String,
        @Path("dateString") dateString: String,
    ): Observable<Game>

    /**
     * Retrofit drops any query whose value is null, so passing null for a game leaves it out of
     * the request entirely; bonus_date defaults to null and is sent only when a caller supplies
     * it.
     */
    @GET("/svc/games/v1/puzzles/progress.json")
    suspend fun getGamesPuzzleProgresses(
        @Header("Cookie") nyts: String,
        @Query("spelling_bee") spellingBeeIds: String?,
        @Query("wordle") wordleIds: String?,
        @Query("connections") connectionsIds: String?,
        @Query("strands") strandsIds: String?,
        @Query("bonus_date") bonusDate: String? = null
    ): NetworkGamesProgressResult


    /**
     * The fixed include_xwd_stats=true stays in the URL and badge_count is appended after it; a
     * null badgeCount leaves only the fixed parameter.
     */
    @GET("/svc/games/player?include_xwd_stats=true")
    suspend fun getPlayerStats(
        @Header("Cookie") nyts: String,
        @Query("badge_count") badgeCount: Int?,
    ): NetworkPlayerStats

    /**
     * omitPlayer=true is fixed in the path and puzzle_ids is appended; as a non-null String it is
     * always sent, even when empty.
     */
    @GET("/svc/games/state/connections/latests?omitPlayer=true")
    suspend fun getConnectionsProgresses(
        @Header("Cookie") nyts: String,
        @Query("puzzle_ids") connectionsIds: String,
    ): NetworkConnectionsArchiveProgresses

    /**
     * LocalDate path values go through Retrofit's string conversion, which by default uses
     * toString and gives ISO yyyy-MM-dd text; the response body is a bare JSON array decoded into
     * a list.
     */
    @GET("/svc/games/v1/archive/connections/{startDate}/{endDate}")
    suspend fun getConnectionsArchivePuzzles(
        @Path("startDate") startDate: LocalDate,
        @Path("endDate") endDate: LocalDate,
    ): List<NetworkConnectionsPuzzle>

    /**
     * Follows the same pattern as the connections progress call: a fixed omitPlayer=true plus a
     * required puzzle_ids string.
     */
    @GET("/svc/games/state/wordleV2/latests?omitPlayer=true")
    suspend fun getWordleProgresses(
        @Header("Cookie") nyts: String,
        @Query("puzzle_ids") wordleIds: String,
    ): NetworkWordleArchiveProgresses

    @GET("/svc/games/v1/archive/wordle/{startDate}/{endDate}")
    suspend fun getWordleArchivePuzzles(
        @Path("startDate") startDate: LocalDate,
        @Path("endDate") endDate: LocalDate,
    ): List<NetworkWordlePuzzle>

    /**
     * The archive calls share one shape, with the game name fixed in the path and the start and
     * end dates filling two separate segments.
     */
    @GET("/svc/games/v1/archive/crossword_daily/{startDate}/{endDate}")
    suspend fun getCrosswordDailyArchivePuzzles(
        @Path("startDate") startDate: LocalDate,
        @Path("endDate") endDate: LocalDate,
    ): List<NetworkCrosswordPuzzle>

    @GET("/svc/games/v1/archive/crossword_mini/{startDate}/{endDate}")
    suspend fun getCrosswordMiniArchivePuzzles(
        @Path("startDate") startDate: LocalDate,
        @Path("endDate") endDate: LocalDate,
    ): List<NetworkCrosswordPuzzle>

    @GET("/svc/games/v1/archive/crossword_midi/{startDate}/{endDate}")
    suspend fun getCrosswordMidiArchivePuzzles(
        @Path("startDate") startDate: LocalDate,
        @Path("endDate") endDate: LocalDate,
    ): List<NetworkCrosswordPuzzle>

    @GET("/svc/games/v1/archive/strands/{startDate}/{endDate}")
    suspend fun getStrandsArchivePuzzles(
        @Path("startDate") startDate: LocalDate,
        @Path("endDate") endDate: LocalDate,
    ): List<NetworkStrandsPuzzle>

    @GET("/svc/games/state/strands/latests?omitPlayer=true")
    suspend fun getStrandsProgresses(
        @Header("Cookie") nyts: String,
        @Query("puzzle_ids") strandsIds: String,
    ): NetworkStrandsArchiveProgresses

    /**
     * There is no leading slash, so unlike most paths here this one resolves under the base URL's
     * path; the V2 call below differs only in its path and decodes into the same type.
     */
    @GET("svc/games/mp/crossplay-card")
    suspend fun getCrossplayCard(@Header("Cookie") nyts: String): NetworkCrossplayCardResponse

    @GET("svc/games/mp/crossplay-card/v2")
    suspend fun getCrossplayCardV2(@Header("Cookie") nyts: String): NetworkCrossplayCardResponse

    /**
     * game fills one encoded path segment that selects which trophy case is fetched.
     */
    @GET("/svc/games/badges/trophy-case/{game}")
    suspend fun getBadgeProgress(
        @Header("Cookie") nyts: String,
        @Path("game") game: String,
    ): NetworkTrophyCaseResponse

    /**
     * The body is serialised by the configured converter, and the nullable return lets a reply
     * with no body, such as a 204, come back as null instead of throwing.
     */
    @PUT("/svc/games/badges/seen")
    suspend fun putBadgesSeen(
        @Header("Cookie") nyts: String,
        @Body request: MarkBadgesSeenRequest,
    ): MarkBadgesSeenResponse?

    @GET("/games-assets/v2/assets/badges/badge-definitions.json")
    suspend fun getBadgeDefinitions(): NetworkBadgeDefinitions

    /**
     * flavor is spliced into the file name, so flavor "x" posts to verify_x_purchase.json; as with
     * the badge call, a bodiless reply yields null.
     */
    @POST("/svc/crosswords/v2/iap/verify_{flavor}_purchase.json")
    suspend fun getPack(
        @Body request: PackVerifyRequest,
        @Path("flavor") flavor: String,
    ): PackVerifyResponse?

    @POST("/svc/games/packs/query.json")
    suspend fun queryPacks(
        @Body request: PackQueryRequest,
    ): PackQueryResponse
}
