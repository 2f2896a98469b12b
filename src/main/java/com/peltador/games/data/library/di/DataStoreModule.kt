package com.peltador.games.data.library.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.peltador.games.data.library.repositories.headline.PersonalizedHeadlineCardsEntity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreModule {

    companion object {
        /**
         * Delegates to dataStoreFor so every injection shares the one DataStore bound to the
         * user_preferences file.
         */
        @Provides
        fun provideUserDataStore(context: Application): DataStore<Preferences> = dataStoreFor(context)

        @Provides
        fun providePersonalizedHeadlineCardsDataStore(context: Application): DataStore<PersonalizedHeadlineCardsEntity> =
            personalizedHeadlineCardsDataStoreFor(context)
    }
}
