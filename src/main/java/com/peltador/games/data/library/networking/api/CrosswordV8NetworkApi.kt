/*
 * Declares suspend Retrofit calls that load one v8 crossword puzzle by stream and date, by id, or
 * by stream and id, and each call sends nyts as the Cookie header.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.repositories.crossword.model.network.CrosswordV8Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CrosswordV8NetworkApi {
    @GET("/svc/crosswords/v8/puzzle/{stream}/{date}.json")
    suspend fun getPuzzleByStreamAndDate(
        @Header("Cookie") nyts: String,
        @Path("stream") stream: String,
        @Path("date") date: String,
    ): CrosswordV8Response

    @GET("/svc/crosswords/v8/puzzle/{id}.json")
    suspend fun getPuzzleById(
        @Header("Cookie") nyts: String,
        @Path("id") id: Int,
    ): CrosswordV8Response

    /**
     * This overload of getPuzzleById is chosen when a stream is passed; its URL has the same shape
     * as the stream-and-date call, with only the last segment's value differing.
     */
    @GET("/svc/crosswords/v8/puzzle/{stream}/{id}.json")
    suspend fun getPuzzleById(
        @Header("Cookie") nyts: String,
        @Path("stream") stream: String,
        @Path("id") id: Int,
    ): CrosswordV8Response
}
