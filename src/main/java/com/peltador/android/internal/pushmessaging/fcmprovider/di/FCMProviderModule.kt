/*
 * Dagger bindings for the FCM provider: the environment from stored preferences, a singleton token
 * provider on Firebase Messaging exposed both as its class and as FCMTokenProvider, and the push
 * message provider object.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di

import android.app.Application
import android.preference.PreferenceManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMPushMessageProviderImpl
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderFactory
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMTokenProviderImpl
import com.peltador.android.internal.pushmessaging.model.Environment
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton

@Module
@DisableInstallInCheck
internal class FCMProviderModule {

    /**
     * Reads nyt_push_messaging_env_choice from the default preferences on each injection; a
     * missing value, or one that matches no entry, yields Prod.
     */
    @Provides
    fun provideEnvironment(application: Application): Environment = Environment.fromPreferenceValue(
        PreferenceManager.getDefaultSharedPreferences(application).getString("nyt_push_messaging_env_choice", null)
    )

    @Provides
    @Singleton
    fun provideFcmTokenProviderFactory(application: Application, environment: Environment): FCMTokenProviderFactory =
        FCMTokenProviderFactory()

    /**
     * Takes FirebaseMessaging from the default FirebaseApp, which must already be initialized when
     * this first runs.
     */
    @Provides
    @Singleton
    fun provideFcmTokenProviderImpl(settings: FCMProvider.Settings, factory: FCMTokenProviderFactory): FCMTokenProviderImpl =
        FCMTokenProviderImpl(FirebaseApp.getInstance().get(FirebaseMessaging::class.java))

    /**
     * Returns the same singleton, so both bindings share one instance.
     */
    @Provides
    @Singleton
    fun provideFcmTokenProvider(impl: FCMTokenProviderImpl): FCMTokenProvider = impl

    @Provides
    @Singleton
    fun provideFcmPushMessageProvider(): FCMPushMessageProvider = FCMPushMessageProviderImpl
}
