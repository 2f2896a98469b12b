package com.peltador.games.integrations.push.di

import android.app.Application
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.peltador.android.internal.pushmessaging.PushMessaging
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import com.peltador.android.internal.pushmessaging.provider.NYTPushMessagingUserProvider
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.AppConfig
import com.peltador.games.data.library.repositories.GamePreloaderRx
import com.peltador.games.integrations.push.client.NotificationManagerWrapperImpl
import com.peltador.games.integrations.push.client.NytPushMessagingUserProviderImpl
import com.peltador.games.integrations.push.client.PushManager
import com.peltador.games.integrations.push.client.PushManagerImpl
import com.peltador.games.integrations.push.client.PushMessageHandler
import com.peltador.games.integrations.push.client.PushMessageHandlerImpl
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.client.PushSubscriptionManagerImpl
import com.peltador.games.integrations.push.provider.PushMessageContentProvider
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.data.library.di.annotations.ArchiveDataRefresh
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Wires the app-wide push client. One FCMProvider yields the token and message providers, and
 * these, with the user provider, environment and message handler, build one PushManagerImpl. That
 * instance is exposed as both PushManager and PushMessaging. PushSubscriptionManagerImpl wraps the
 * PushMessaging view, so subscription calls reach the same manager that handles tokens and
 * messages. The environment comes from default shared preferences, and incoming messages go to
 * PushMessageHandlerImpl, which also receives the archive-refresh flow and the launch tracker.
 */
@InstallIn(SingletonComponent::class)
@Module
class GamesPushClientModule {

    /**
     * One instance, which the application registers and PushManager and PushMessaging both
     * resolve to.
     */
    @Provides
    @Singleton
    fun provideDefaultPushManager(
        application: Application,
        appConfig: AppConfig,
        scope: CoroutineScope,
        fcmTokenProvider: FCMTokenProvider,
        fcmPushMessageProvider: FCMPushMessageProvider,
        nytUserProvider: NYTPushMessagingUserProvider,
        environment: Environment,
        pushMessageHandler: PushMessageHandler,
        appPreferences: AppPreferences
    ) = PushManagerImpl(
        scope,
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
     * One FCM provider, so its token provider is the one FCMService hands new tokens to.
     */
    @Provides
    @Singleton
    fun provideFCMProvider(
        application: Application,
    ): FCMProvider = FCMProvider.Builder(application)
        .build()

    /**
     * This binding is unscoped, so each injection calls pushMessageProvider() again on the single
     * FCMProvider.
     */
    @Provides
    fun provideFcmMessageProvider(
        fcmProvider: FCMProvider
    ): FCMPushMessageProvider = fcmProvider.pushMessageProvider()

    /**
     * This binding is also unscoped, and each injection asks the single FCMProvider for its token
     * provider.
     */
    @Provides
    fun provideFcmTokenProvider(
        fcmProvider: FCMProvider
    ): FCMTokenProvider = fcmProvider.tokenProvider()

    /**
     * Unscoped, so each injection builds a new PushSubscriptionManagerImpl. Every one of them
     * wraps the singleton PushManagerImpl through the PushMessaging binding.
     */
    @Provides
    fun provideNewPuzzlePushRepository(
        pushMessaging: PushMessaging
    ): PushSubscriptionManager = PushSubscriptionManagerImpl(
        pushMessaging
    )

    /**
     * The Subauth client fills two constructor parameters, so it must satisfy both parameter
     * types. The singleton scope keeps one user provider for the singleton PushManagerImpl.
     */
    @Provides
    @Singleton
    fun provideNytUserProvider(
        subauthRxJavaClient: SubauthRxJavaClient,
        scope: CoroutineScope
    ): NYTPushMessagingUserProvider =
        NytPushMessagingUserProviderImpl(
            subauthRxJavaClient,
            subauthRxJavaClient,
            scope,
        )

    /**
     * Reads the environment choice stored under this key, and a missing value passes null to
     * fromPreferenceValue. The preference is re-read on each injection, but PushManagerImpl is
     * built once, so a later change does not reach the existing manager.
     */
    @Provides
    fun providePushEnvironment(
        application: Application
    ): Environment = Environment.fromPreferenceValue(
        PreferenceManager.getDefaultSharedPreferences(application).getString("nyt_push_messaging_env_choice", null)
    )

    /**
     * Both this binding and the next return the singleton PushManagerImpl, so code that injects
     * PushManager and code that injects PushMessaging share one instance.
     */
    @Provides
    fun providePushManager(
        pushManagerImpl: PushManagerImpl
    ): PushManager = pushManagerImpl

    @Provides
    fun providePushMessaging(
        pushManagerImpl: PushManagerImpl
    ): PushMessaging = pushManagerImpl

    @Provides
    fun providePushMessagingHandler(
        application: Application,
        appEntitlements: AppEntitlements,
        notificationBuilder: NotificationCompat.Builder,
        gamePreloaderRx: GamePreloaderRx,
        pushMessageContentProvider: PushMessageContentProvider,
        @ArchiveDataRefresh downloadEvents: MutableSharedFlow<Unit>,
        launchTracker: AppLaunchPerformanceTracker,
    ): PushMessageHandler = PushMessageHandlerImpl(
        application,
        appEntitlements,
        notificationBuilder,
        gamePreloaderRx,
        pushMessageContentProvider,
        downloadEvents,
        launchTracker,
    )

    /**
     * This binds the concrete class with no interface, so consumers must inject
     * NotificationManagerWrapperImpl itself.
     */
    @Provides
    fun provideNotificationManagerWrapper(
        application: Application
    ): NotificationManagerWrapperImpl = NotificationManagerWrapperImpl(application)
}
