package com.peltador.android.internal.pushmessaging.subscription

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/** The push server's subscription endpoint: it keeps one subscription per device token. */
internal interface PushSubscriptionAPI {
    @PUT("subscription")
    suspend fun updateSubscription(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>
}
