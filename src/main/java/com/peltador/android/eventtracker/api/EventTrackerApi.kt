/*
 * Declares the Retrofit endpoint that posts a batch of events to the tracking path.
 */
package com.peltador.android.eventtracker.api

import com.peltador.android.eventtracker.model.Event
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventTrackerApi {
    @POST("/track")
    suspend fun sendEvents(@Body events: Array<Event>): Response<String>
}
