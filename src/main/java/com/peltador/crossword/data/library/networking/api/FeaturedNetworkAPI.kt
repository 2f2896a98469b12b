package com.peltador.crossword.data.library.networking.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Provides a way to make network calls to GET the Featured puzzles from backend
 */
interface FeaturedNetworkAPI {
    /**
     * The session value is sent as the raw Cookie header, so callers pass it already formatted as
     * a cookie string.
     */
    @GET("/svc/crosswords/v2/featured/google.json")
    fun getFeaturedPuzzles(@Header("Cookie") nyts: String): Observable<Response<ResponseBody>>
}
