package com.peltador.games.core.di.module

import android.app.Activity
import com.peltador.games.core.activity.PackDetailsActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.reflect.KClass

// PacksSingletonModule's companion provider, held apart while PackDetailsActivity is out; it goes back into
// PacksSingletonModule's companion object when the activity comes in.
@InstallIn(SingletonComponent::class)
@Module
object PackBrowserActivityModule {
    /**
     * Lets callers get the details screen class without naming PackDetailsActivity directly.
     */
    @Provides
    fun providePackBrowserActivityClass(): KClass<out Activity> = PackDetailsActivity::class
}
