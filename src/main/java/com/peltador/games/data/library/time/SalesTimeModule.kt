package com.peltador.games.data.library.time

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SalesTimeModule {
    /**
     * The provider shifts system time by the override persisted in the data store, if one is set.
     */
    @Provides
    fun provideSalesTimeProvider(dataStore: DataStore<Preferences>): SalesTimeProvider {
        return SalesTimeProviderImpl(dataStore)
    }
}
