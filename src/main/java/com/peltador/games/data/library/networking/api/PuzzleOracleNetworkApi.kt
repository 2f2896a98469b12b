/*
 * Declares one suspend call that returns the latest puzzle info for a publish type, which fills
 * one encoded path segment.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.networking.models.games.PuzzleOracleResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PuzzleOracleNetworkApi {
    @GET("/svc/crosswords/v2/oracle/{publishType}.json")
    suspend fun latestPuzzleInfo(
        @Path("publishType") publishType: String,
    ): PuzzleOracleResponse
}
