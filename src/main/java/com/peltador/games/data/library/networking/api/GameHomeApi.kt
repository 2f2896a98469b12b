/*
 * Declares one suspend call that fetches active puzzles, passing the date string as a query
 * parameter on a path relative to the base URL.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.networking.models.home.NetworkActivePuzzles
import retrofit2.http.GET
import retrofit2.http.Query

interface GameHomeApi {
    @GET("svc/games/v1/puzzles/active.json")
    suspend fun getActivePuzzles(
        @Query("date") date: String,
    ): NetworkActivePuzzles
}
