package com.peltador.games.core.di.module

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import coil3.ImageLoader
import com.peltador.android.internal.common.coroutines.ApplicationScope
import com.peltador.games.core.di.MainThreadScheduler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * What the app's classes take without a qualifier or from the platform: the application scope,
 * the default preferences file, the main-thread scheduler and the app's image loader.
 */
@Module
@InstallIn(SingletonComponent::class)
object PlatformModule {

    /** One scope for every class that asks for a plain CoroutineScope: the application scope. */
    @Provides
    @Singleton
    fun provideCoroutineScope(@ApplicationScope scope: CoroutineScope): CoroutineScope = scope

    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    @MainThreadScheduler
    fun provideMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /** The image loader that the application installs as coil's singleton. */
    @Provides
    @Singleton
    fun provideImageLoader(application: Application): ImageLoader = ImageLoader(application)
}
