/*
 * Retrofit suspend contract that fetches the active puzzles for a date query as
 * NetworkActivePuzzles. Its path has no leading slash, so it resolves under the base URL's own
 * path.
 */
package com.peltador.crossword.data.library.networking.api

import com.peltador.crossword.data.library.networking.models.home.NetworkActivePuzzles
import retrofit2.http.GET
import retrofit2.http.Query

interface GameHomeApi {

    @GET("svc/games/v1/puzzles/active.json")
    suspend fun getActivePuzzles(
        @Query("date") date: String
    ): NetworkActivePuzzles
}
