/*
 * Suspend Retrofit call that returns the PuzzleOracleResponse for one publish type. It sends no
 * cookie, and a non-2xx status is thrown as an exception.
 */
package com.peltador.crossword.data.library.networking.api

import com.peltador.crossword.data.library.networking.models.games.PuzzleOracleResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PuzzleOracleNetworkApi {
    @GET("/svc/crosswords/v2/oracle/{publishType}.json")
    suspend fun latestPuzzleInfo(
        @Path("publishType") publishType: String
    ): PuzzleOracleResponse
}
