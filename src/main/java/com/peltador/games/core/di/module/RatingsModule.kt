/*
 * Supplies one app-wide RatingsDialogState that keeps whether the app was rated as a boolean in
 * AppPreferences.
 */
package com.peltador.games.core.di.module

import com.peltador.android.utils.AppPreferences
import com.peltador.games.core.ratings.RatingsDialogState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RatingsModule {

    @Provides
    @Singleton
    fun provideRatedState(
        appPreferences: AppPreferences,
    ): RatingsDialogState =
        object : RatingsDialogState {
            // Both methods must use this same key.
            private val ratedKey = "APP_RATED"

            // Gives false until setRated has stored a value under the key.
            override fun isRated(): Boolean = appPreferences.getBoolean(ratedKey, false)

            override fun setRated(isRated: Boolean) =
                appPreferences.putBoolean(ratedKey, isRated)
        }
}
