/*
 * Retrofit service with three suspend POST calls that differ only in the payload type they send.
 * Each call takes its full target URL as an argument, sends an optional X-Event-Type header, and
 * returns the raw response for the caller to inspect.
 */
package com.peltador.android.eventtracker.eventgate.transport

import com.peltador.android.eventtracker.eventgate.envelope.EventGatePayload
import com.peltador.android.eventtracker.eventgate.envelope.GeneralEventGatePayload
import com.peltador.android.eventtracker.eventgate.envelope.PushEventGatePayload
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface EventGateApi {
    @POST
    suspend fun postEvent(
        @Url url: String,
        @Header("X-Event-Type") eventType: String?,
        @Body payload: EventGatePayload
    ): Response<ResponseBody>

    @POST
    suspend fun postPushEvent(
        @Url url: String,
        @Header("X-Event-Type") eventType: String?,
        @Body payload: PushEventGatePayload
    ): Response<ResponseBody>

    @POST
    suspend fun postGeneralEvent(
        @Url url: String,
        @Header("X-Event-Type") eventType: String?,
        @Body payload: GeneralEventGatePayload
    ): Response<ResponseBody>
}
