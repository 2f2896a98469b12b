package com.peltador.android.internal.pushmessaging.analytics.api

/** Sends a stored event on to the analytics backend; a failure keeps it in the outbox. */
interface PushAnalyticsDispatcher {
    suspend fun dispatch(event: PushAnalyticsEvent): Result<Unit>
}
