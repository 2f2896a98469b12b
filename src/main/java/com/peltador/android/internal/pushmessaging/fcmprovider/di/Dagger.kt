package com.peltador.android.internal.pushmessaging.fcmprovider.di

/** Holds the FCM provider's graph once FCMProvider.Builder has built it. */
internal object Dagger {
    lateinit var fcmProviderComponent: FCMProviderComponent
}
