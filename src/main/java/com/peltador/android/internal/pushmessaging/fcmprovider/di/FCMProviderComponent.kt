/*
 * Dagger component for the FCM provider. Application and FCMProvider.Settings must be bound before
 * build(). It exposes FCMProviderImpl and fills the injected members of an FCMService instance
 * created outside Dagger.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di

import android.app.Application
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProvider
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMProviderImpl
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMService
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/** The FCM provider library's own graph. */
@Singleton
@Component(modules = [FCMProviderModule::class])
internal interface FCMProviderComponent {
    fun fcmProvider(): FCMProviderImpl

    fun injectFcmService(service: FCMService)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setApplication(application: Application): Builder

        @BindsInstance
        fun setSettings(settings: FCMProvider.Settings): Builder

        fun build(): FCMProviderComponent
    }
}
