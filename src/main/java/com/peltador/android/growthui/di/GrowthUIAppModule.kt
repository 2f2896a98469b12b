package com.peltador.android.growthui.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.peltador.android.growthui.common.adapters.GrowthUIAuth
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.theme.GrowthUITheme
import com.peltador.android.internal.common.network.BasicNetworkStatus
import com.peltador.games.core.landingpage.adapters.GrowthUIGamesAuthAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.multibindings.ElementsIntoSet
import kotlinx.coroutines.flow.SharedFlow

/**
 * The growth UI pages' shared pieces: the user's auth type, the network status, the theme (the
 * app's, or the default one when it gives none) and the library's Moshi. Installed beside the
 * app's adapters (GrowthUIModule), which it reads.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object GrowthUIAppModule {

    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideNetworkStatus(connectivityManager: ConnectivityManager): BasicNetworkStatus =
        BasicNetworkStatus(connectivityManager)

    @Provides
    fun providesGrowthUIAuthType(growthUIAuth: GrowthUIAuth): SharedFlow<GrowthUIAuthType> =
        (growthUIAuth as GrowthUIGamesAuthAdapter).authType

    @Provides
    @ElementsIntoSet
    fun provideGrowthUIThemeSet(): Set<GrowthUITheme> = emptySet()

    @Provides
    fun provideGrowthUITheme(themes: Set<@JvmSuppressWildcards GrowthUITheme>): GrowthUITheme =
        themes.firstOrNull() ?: GrowthUITheme()

    @Provides
    @GrowthUIMoshi
    fun providesMoshi(): Moshi = Moshi.Builder().build()
}
