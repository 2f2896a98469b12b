package com.peltador.games.data.library.time

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object SalesTimeModule {
    /**
     * The data store is not read here; the returned provider always reports unshifted system time.
     */
    fun provideSalesTimeProvider(dataStore: DataStore<Preferences>): SalesTimeProvider {
        return DefaultSalesTimeProvider
    }
}
