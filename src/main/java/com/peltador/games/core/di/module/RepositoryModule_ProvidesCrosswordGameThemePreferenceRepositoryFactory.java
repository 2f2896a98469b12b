/*
 * Creates a new CrosswordGameThemePreferenceRepository backed by the given DataStore on each call.
 * The module and DataStore are dereferenced first, so a null one throws NullPointerException
 * before construction.
 */
package com.peltador.games.core.di.module;

import androidx.datastore.core.DataStore;

import com.peltador.games.data.library.repositories.theme.CrosswordGameThemePreferenceRepository;

import dagger.internal.Provider;

public abstract class RepositoryModule_ProvidesCrosswordGameThemePreferenceRepositoryFactory implements Provider {
    public static CrosswordGameThemePreferenceRepository providesCrosswordGameThemePreferenceRepository(RepositoryModule module, DataStore dataStore) {
        module.getClass();
        dataStore.getClass();
        return new CrosswordGameThemePreferenceRepository(dataStore);
    }
}
