/*
 * Supplies the advertising ID stream and the ET2 user data use case. Neither method is scoped, so
 * each injection builds new objects.
 */
package com.peltador.games.core.di.module

import android.app.Application
import com.peltador.games.core.et2UserDataUseCase.Et2UserDataUseCaseImpl
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class CrosswordAnalyticsModule {

    @Provides
    fun provideAdvertisingId(application: Application): Single<String> {
        // A fresh provider on every call; the ID comes as a Single that resolves only when
        // subscribed.
        val advertisingIdProvider = AdvertisingIdProvider(application)
        return advertisingIdProvider.advertisingId
    }

    @Provides
    fun provideEt2UserDataUseCase(client: SubauthRxJavaClient, scope: CoroutineScope): Et2UserDataUseCaseImpl =
        Et2UserDataUseCaseImpl(client, scope)
}
