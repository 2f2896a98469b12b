package com.peltador.android.internal.pushmessaging.subscription

/** Schedules a SubscriptionWorker that sends the stored subscription to the server. */
internal fun interface WorkManagerProxy {
    fun enqueueSubscriptionSync()
}
