/*
 * Declares a Retrofit GET of meter.js that sends the given query parameters and a Cookie header
 * and decodes the body as MeterData.
 */
package com.peltador.android.onsitemessaging.network

import com.peltador.android.onsitemessaging.api.MeterData
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface MeterAPI {

    @GET("meter.js")
    suspend fun meter(
        @QueryMap queryItems: Map<String, String>,
        @Header("Cookie") cookie: String
    ): MeterData

}
