/*
 * Builds and exposes the FCM token and message providers. Builder.build creates a
 * DaggerFCMProviderComponent from the application and settings, stores it in
 * Dagger.fcmProviderComponent and returns the component's FCMProvider. FCMService reads that
 * stored component in onCreate, so build has to run before the service starts.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

import android.app.Application
import com.google.firebase.FirebaseApp
import com.peltador.android.internal.pushmessaging.fcmprovider.di.Dagger
import com.peltador.android.internal.pushmessaging.fcmprovider.di.DaggerFCMProviderComponent
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider
import com.peltador.android.internal.pushmessaging.provider.FCMTokenProvider

interface FCMProvider {
    fun tokenProvider(): FCMTokenProvider

    fun pushMessageProvider(): FCMPushMessageProvider

    data class Settings(
        private var nonDefaultFirebaseApp: FirebaseApp? = null,
        var nonDefaultFirebaseAppEnvironments: Set<String> = emptySet(),
    )

    class Builder(private val application: Application) {
        /**
         * Public so callers can adjust the settings before build, which hands this same instance
         * to the component.
         */
        val settings = Settings().apply {
            nonDefaultFirebaseAppEnvironments = emptySet()
        }

        /** Builds the provider's graph, which FCMService is then injected from. */
        fun build(): FCMProvider {
            val component = DaggerFCMProviderComponent.builder()
                .setApplication(application)
                .setSettings(settings)
                .build()
            Dagger.fcmProviderComponent = component
            return component.fcmProvider()
        }

    }
}
