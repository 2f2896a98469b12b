/*
 * Declares suspend Retrofit calls that fetch a week of bonus puzzles by date string and an undated
 * starter set.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.networking.models.bonus.NetworkBonusPuzzlesWeekResponse
import com.peltador.games.data.library.networking.models.bonus.NetworkBonusStarterSetResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface BonusContentApi {
    /**
     * There is no leading slash, so the path resolves under the base URL's own path rather than
     * from the host root.
     */
    @GET("svc/games/bonus/week/v1/{date}.json")
    suspend fun getBonusWeek(
        @Path("date") date: String,
    ): NetworkBonusPuzzlesWeekResponse

    @GET("svc/games/bonus/week/v1/undated/starter.json")
    suspend fun getStarterSet(): NetworkBonusStarterSetResponse
}
