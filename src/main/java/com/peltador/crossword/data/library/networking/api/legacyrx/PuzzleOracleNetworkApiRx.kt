/*
 * Declares a deprecated Retrofit GET endpoint that fills publishType into the path and returns the
 * puzzle oracle response as an RxJava Single.
 */
package com.peltador.crossword.data.library.networking.api.legacyrx

import com.peltador.games.data.library.networking.models.games.PuzzleOracleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

@Deprecated("")
interface PuzzleOracleNetworkApiRx {
    @GET("/svc/crosswords/v2/oracle/{publishType}.json")
    fun latestPuzzleInfo(
        @Path("publishType") publishType: String
    ): Single<PuzzleOracleResponse>
}
