/*
 * Retrofit contract that lists published puzzles of one publish type whose print dates fall
 * between a start and an end date. The calls come in two pairs: one pair puts a user id in the
 * path and the other leaves it out. Each pair offers a parsed PuzzleItems result and a legacy raw
 * Response<ResponseBody>.
 */
package com.peltador.crossword.data.library.networking.api

import com.peltador.crossword.data.library.networking.models.games.PuzzleItems
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PuzzleItemNetworkAPI {

    /**
     * The fixed status, order, sort and pad parameters written into the path are sent on every
     * request. Retrofit appends print_date_start, print_date_end and publish_type after them.
     */
    @GET("/svc/crosswords/v3/{userId}/puzzles.json?status=published&order=published&sort=asc&pad=false")
    fun getPuzzlesByMonth(@Header("Cookie") nyts: String, @Path("userId") userId: String,
                          @Query("print_date_start") dateStart: String, @Query("print_date_end") dateEnd: String,
                          @Query("publish_type") publishType: String): Observable<PuzzleItems>

    @GET("/svc/crosswords/v3/{userId}/puzzles.json?status=published&order=published&sort=asc&pad=false")
    fun legacyGetPuzzlesByMonth(@Header("Cookie") nyts: String, @Path("userId") userId: String,
                          @Query("print_date_start") dateStart: String, @Query("print_date_end") dateEnd: String,
                          @Query("publish_type") publishType: String): Observable<Response<ResponseBody>>

    /**
     * Same query as getPuzzlesByMonth without the userId path segment, though the cookie is still
     * sent.
     */
    @GET("/svc/crosswords/v3/puzzles.json?status=published&order=published&sort=asc&pad=false")
    fun getPuzzlesByMonthAnonymous(@Header("Cookie") nyts: String,
                          @Query("print_date_start") dateStart: String, @Query("print_date_end") dateEnd: String,
                          @Query("publish_type") publishType: String): Observable<PuzzleItems>

    @GET("/svc/crosswords/v3/puzzles.json?status=published&order=published&sort=asc&pad=false")
    fun getPuzzlesByMonthAnonymousLegacy(@Header("Cookie") nyts: String,
                          @Query("print_date_start") dateStart: String, @Query("print_date_end") dateEnd: String,
                          @Query("publish_type") publishType: String): Observable<Response<ResponseBody>>
}
