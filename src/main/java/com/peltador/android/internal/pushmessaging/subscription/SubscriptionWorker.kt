package com.peltador.android.internal.pushmessaging.subscription

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.peltador.android.internal.pushmessaging.di.Dagger
import javax.inject.Inject

/** Sends the stored subscription to the server; retried with back-off while that fails. */
class SubscriptionWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject
    internal lateinit var subscriptionManagerImpl: SubscriptionManagerImpl

    override suspend fun doWork(): Result {
        // Before the app has built PushMessaging in this process there is nothing to send with.
        if (!Dagger.isInitialized) return Result.retry()
        Dagger.pushMessagingComponent.injectSubscriptionWorker(this)
        return if (subscriptionManagerImpl.sync()) Result.success() else Result.retry()
    }
}
