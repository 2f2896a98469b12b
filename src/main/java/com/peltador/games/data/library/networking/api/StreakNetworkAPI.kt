/*
 * Reads the latest saved states of the given puzzle ids for one game, decoded as an archive
 * streaks response, with omitPlayer=true fixed in the path and puzzle_ids appended to it.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.repositories.streaks.model.network.NetworkCrosswordArchiveStreaksResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface StreakNetworkAPI {
    @GET("/svc/games/state/{game}/latests?omitPlayer=true")
    suspend fun getCrosswordArchiveStreaks(
        @Header("Cookie") nyts: String,
        @Path("game") game: String,
        @Query("puzzle_ids") puzzleIds: String,
    ): NetworkCrosswordArchiveStreaksResponse
}
