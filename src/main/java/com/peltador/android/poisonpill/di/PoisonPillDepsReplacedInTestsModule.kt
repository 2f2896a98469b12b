/*
 * Provides the Google Play AppUpdateManager in a module of its own so tests can replace it. The
 * provider is unscoped, so each request calls the factory again.
 */
package com.peltador.android.poisonpill.di

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What tests replace: the Google Play update manager. */
@Module
@InstallIn(SingletonComponent::class)
object PoisonPillDepsReplacedInTestsModule {
    @Provides
    fun provideAppUpdateManager(application: Application): AppUpdateManager =
        AppUpdateManagerFactory.create(application)
}
