/*
 * Provides one app-wide NetworkStatus built from the application, and an app-wide
 * NetworkStatusProvider that delegates to it.
 */
package com.peltador.games.core.di.module

import android.app.Application
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.base.NetworkStatusProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkStatusModule {

    @Provides
    @Singleton
    fun provideNetworkStatus(application: Application) = NetworkStatus(application)

    @Provides
    @Singleton
    fun provideNetworkStatusProvider(
        networkStatus: NetworkStatus
    ): NetworkStatusProvider = object : NetworkStatusProvider {
        // A getter, not a stored value, so each read asks networkStatus again and gets the current
        // connection state.
        override val isOnline: Boolean get() = networkStatus.isConnected()
    }
}
