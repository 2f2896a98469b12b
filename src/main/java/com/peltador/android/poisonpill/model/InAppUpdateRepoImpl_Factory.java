/*
 * Dagger factory for InAppUpdateRepoImpl. create stores the DataStore provider, and each call to
 * get resolves that provider and passes the DataStore to newInstance, which builds a new
 * repository every time.
 */
package com.peltador.android.poisonpill.model;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class InAppUpdateRepoImpl_Factory implements Provider {
    private final Provider<DataStore<Preferences>> dataStoreProvider;

    private InAppUpdateRepoImpl_Factory(Provider<DataStore<Preferences>> provider) {
        this.dataStoreProvider = provider;
    }

    public static InAppUpdateRepoImpl_Factory create(Provider<DataStore<Preferences>> provider) {
        return new InAppUpdateRepoImpl_Factory(provider);
    }

    public static InAppUpdateRepoImpl newInstance(DataStore<Preferences> dataStore) {
        return new InAppUpdateRepoImpl(dataStore);
    }

    @Override
    public InAppUpdateRepoImpl get() {
        // The provider is resolved on every call, so whether the same DataStore comes back depends
        // on how that provider is scoped.
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
