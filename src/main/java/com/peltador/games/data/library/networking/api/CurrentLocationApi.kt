/*
 * Declares one suspend call whose absolute @GET URL replaces the Retrofit base URL to fetch the
 * current location.
 */
package com.peltador.games.data.library.networking.api

import com.peltador.games.data.library.networking.models.location.CurrentLocationResponse
import retrofit2.http.GET

interface CurrentLocationApi {
    @GET("https://geo-service.example/svc/location/v1/current.json")
    suspend fun getCurrentLocation(): CurrentLocationResponse
}
