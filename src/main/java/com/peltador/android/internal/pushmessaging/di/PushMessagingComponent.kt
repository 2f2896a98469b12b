/*
 * Dagger component for push messaging. Its builder takes the application, settings, user and token
 * providers, a named agent id and a coroutine scope, each of which must be bound before build().
 * PushMessagingModule derives everything else from them.
 */
package com.peltador.android.internal.pushmessaging.di

import android.app.Application
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.PushMessagingImpl
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionWorker
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/** The push messaging library's own graph. */
@Singleton
@Component(modules = [PushMessagingModule::class])
interface PushMessagingComponent {
    fun getPushMessaging(): PushMessagingImpl

    fun injectSubscriptionWorker(worker: SubscriptionWorker)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setApplication(application: Application): Builder

        @BindsInstance
        fun setSettings(settings: PushMessaging.Settings): Builder

        @BindsInstance
        fun setUserProvider(userProvider: NYTPushMessagingUserProvider): Builder

        @BindsInstance
        fun setTokenProvider(tokenProvider: FCMTokenProvider): Builder

        // Qualified as agentId so the module's User-Agent interceptor and the subscription manager
        // receive this string rather than another String binding.
        @BindsInstance
        fun setAgentId(@Named("agentId") agentId: String): Builder

        @BindsInstance
        fun setScope(scope: CoroutineScope): Builder

        fun build(): PushMessagingComponent
    }
}
