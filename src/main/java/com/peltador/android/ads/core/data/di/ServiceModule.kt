/*
 * Hilt module giving the singleton component a GmaRequestService built on a new AdManagerFactory
 * over the application Context.
 */
package com.peltador.android.ads.core.data.di

import android.content.Context
import com.peltador.android.ads.core.data.AdManagerFactory
import com.peltador.android.ads.core.data.network.GmaRequestService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class ServiceModule {
    /**
     * Unscoped: every injection gets its own service and factory.
     */
    @Provides
    fun provideGmaRequestService(@ApplicationContext context: Context): GmaRequestService =
        GmaRequestService(AdManagerFactory(context))
}
