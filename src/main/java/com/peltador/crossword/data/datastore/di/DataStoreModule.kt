package com.peltador.crossword.data.datastore.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    /**
     * Delegates to dataStoreFor so every injection shares the one DataStore bound to the
     * user_preferences file.
     */
    @Provides
    fun provideDataStore(context: Application): DataStore<Preferences> = dataStoreFor(context)

}
