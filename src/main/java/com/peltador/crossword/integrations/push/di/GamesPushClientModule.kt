package com.peltador.crossword.integrations.push.di

import android.app.Application
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.devsettings.PushMessagingDevSettingsFactory
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTUserProvider
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.base.AppConfig
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.crossword.data.library.repositories.store.ArchiveRefreshHelper
import com.peltador.crossword.integrations.push.client.NytPushMessagingUserProviderImpl
import com.peltador.crossword.integrations.push.client.PushManager
import com.peltador.crossword.integrations.push.client.PushManagerImpl
import com.peltador.crossword.integrations.push.client.PushMessageHandler
import com.peltador.crossword.integrations.push.client.PushMessageHandlerImpl
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.crossword.integrations.push.client.PushSubscriptionManagerImpl
import com.peltador.games.integrations.push.provider.PushMessageContentProvider
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.CoroutineScope

@InstallIn(SingletonComponent::class)
@Module
class GamesPushClientModule {

    /**
     * PushManagerImpl is not scoped here, so every injection point that asks for it gets a new
     * instance.
     */
    @Provides
    fun providePushManagerImpl(
        application: Application,
        appConfig: AppConfig,
        coroutineScope: CoroutineScope,
        fcmTokenProvider: FCMTokenProvider,
        fcmPushMessageProvider: FCMPushMessageProvider,
        nytUserProvider: NYTUserProvider,
        environment: Environment,
        pushMessageHandler: PushMessageHandler,
        appPreferences: AppPreferences
    ) = PushManagerImpl(
        coroutineScope,
        application,
        appConfig,
        fcmTokenProvider,
        fcmPushMessageProvider,
        nytUserProvider,
        environment,
        pushMessageHandler,
        appPreferences
    )

    /**
     * A new FCMProvider is built per request; the message and token providers each take theirs
     * from whichever instance they receive.
     */
    @Provides
    fun provideFcmProvider(
        application: Application,
    ): FCMProvider = FCMProvider.Builder(application)
        .build()

    @Provides
    fun providePushMessageProvider(
        fcmProvider: FCMProvider
    ): FCMPushMessageProvider = fcmProvider.pushMessageProvider()

    @Provides
    fun provideTokenProvider(
        fcmProvider: FCMProvider
    ): FCMTokenProvider = fcmProvider.tokenProvider()

    @Provides
    fun providePushSubscriptionManager(
        pushMessaging: PushMessaging
    ): PushSubscriptionManager = PushSubscriptionManagerImpl(
        pushMessaging
    )

    /**
     * The same subauth client fills both of the first two constructor parameters.
     */
    @Provides
    fun provideNytUserProvider(
        subauthClient: SubauthRxJavaClient,
        coroutineScope: CoroutineScope
    ): NYTUserProvider =
        NytPushMessagingUserProviderImpl(
            subauthClient,
            subauthClient,
            coroutineScope,
        )

    /**
     * Falls back to Prod when no environment has been chosen in the dev settings stored in default
     * shared preferences.
     */
    @Provides
    fun provideEnvironment(
        application: Application
    ): Environment = PreferenceManager.getDefaultSharedPreferences(application).let { sharedPrefs ->
        PushMessagingDevSettingsFactory.getEnvironment(sharedPrefs) ?: Environment.Prod
    }


    /**
     * PushManager and PushMessaging both resolve to PushManagerImpl through these providers, each
     * call building its own instance.
     */
    @Provides
    fun bindPushManager(
        pushManagerImpl: PushManagerImpl
    ) : PushManager = pushManagerImpl

    @Provides
    fun bindPushMessaging(
        pushManagerImpl: PushManagerImpl
    ) : PushMessaging = pushManagerImpl

    @Provides
    fun providePushMessageHandler(
        appEntitlements: AppEntitlements,
        application: Application,
        archiveRefreshHelper: ArchiveRefreshHelper,
        gamePreloaderRx: GamePreloaderRx,
        notificationBuilder: NotificationCompat.Builder,
        pushMessageContentProvider: PushMessageContentProvider
    ): PushMessageHandler = PushMessageHandlerImpl(
        application,
        appEntitlements,
        notificationBuilder,
        gamePreloaderRx,
        archiveRefreshHelper,
        pushMessageContentProvider
    )

    /**
     * Declared but not applied to any binding in this module.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    private annotation class InternalPushModule
}
