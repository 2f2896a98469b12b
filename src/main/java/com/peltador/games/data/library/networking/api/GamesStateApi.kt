/*
 * Declares suspend calls that save crossword game states and read the latest saved states for
 * crosswords and three bonus games. Every call sends nyts as the Cookie header, and each read
 * takes its puzzle ids as one pre-joined string sent as puzzle_ids.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetConnectionsBonusStatesResponse
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetCrosswordStatesResponse
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetStrandsBonusStatesResponse
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkGetWordleInOneStatesResponse
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkPostCrosswordStatesRequest
import com.peltador.games.data.library.repositories.gamesstate.models.network.NetworkPostCrosswordStatesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GamesStateApi {
    /**
     * This is the single write endpoint, and its request body is serialised by the configured
     * converter.
     */
    @POST("/svc/games/states")
    suspend fun postCrosswordStates(
        @Header("Cookie") nyts: String,
        @Body request: NetworkPostCrosswordStatesRequest,
    ): NetworkPostCrosswordStatesResponse

    /**
     * The game path segment selects which state store is read, so this one call serves any
     * crossword type; omitPlayerDoc is sent as omitPlayer=true or omitPlayer=false from the
     * Boolean's string form.
     */
    @GET("/svc/games/state/{game}/latests")
    suspend fun getCrosswordStates(
        @Header("Cookie") nyts: String,
        @Path("game") crosswordType: String,
        @Query("puzzle_ids") puzzleIds: String,
        @Query("omitPlayer") omitPlayerDoc: Boolean,
    ): NetworkGetCrosswordStatesResponse

    /**
     * The bonus-game reads below fix the game name in the path and never send omitPlayer.
     */
    @GET("/svc/games/state/wordle_in_one/latests")
    suspend fun getWordleInOneStates(
        @Header("Cookie") nyts: String,
        @Query("puzzle_ids") puzzleIds: String,
    ): NetworkGetWordleInOneStatesResponse

    @GET("/svc/games/state/strands_bonus/latests")
    suspend fun getStrandsBonusStates(
        @Header("Cookie") nyts: String,
        @Query("puzzle_ids") puzzleIds: String,
    ): NetworkGetStrandsBonusStatesResponse

    @GET("/svc/games/state/connections_bonus/latests")
    suspend fun getConnectionsBonusStates(
        @Header("Cookie") nyts: String,
        @Query("puzzle_ids") puzzleIds: String,
    ): NetworkGetConnectionsBonusStatesResponse
}
