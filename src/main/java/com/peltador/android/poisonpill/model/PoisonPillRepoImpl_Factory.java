/*
 * Dagger factory for PoisonPillRepoImpl, which combines the preferences DataStore, the
 * InAppUpdateRepo, the Pill JSON adapter and the PoisonPillConfig. create stores one provider for
 * each. get resolves every provider on each call and passes the values by position to newInstance.
 * Because newInstance always calls the constructor, each get returns a new repository, even when
 * the providers return shared instances.
 */
package com.peltador.android.poisonpill.model;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Provider;

public final class PoisonPillRepoImpl_Factory implements Provider {
    private final Provider<JsonAdapter<Pill>> adapterProvider;
    private final Provider<PoisonPillConfig> configProvider;
    private final Provider<DataStore<Preferences>> dataStoreProvider;
    private final Provider<InAppUpdateRepo> inAppUpdateRepoProvider;

    /**
     * Parameter order is DataStore, InAppUpdateRepo, adapter, config, the same order newInstance
     * and get use, while the fields are declared in a different order.
     */
    private PoisonPillRepoImpl_Factory(Provider<DataStore<Preferences>> provider, Provider<InAppUpdateRepo> provider2, Provider<JsonAdapter<Pill>> provider3, Provider<PoisonPillConfig> provider4) {
        this.dataStoreProvider = provider;
        this.inAppUpdateRepoProvider = provider2;
        this.adapterProvider = provider3;
        this.configProvider = provider4;
    }

    public static PoisonPillRepoImpl_Factory create(Provider<DataStore<Preferences>> provider, Provider<InAppUpdateRepo> provider2, Provider<JsonAdapter<Pill>> provider3, Provider<PoisonPillConfig> provider4) {
        return new PoisonPillRepoImpl_Factory(provider, provider2, provider3, provider4);
    }

    public static PoisonPillRepoImpl newInstance(DataStore<Preferences> dataStore, InAppUpdateRepo inAppUpdateRepo, JsonAdapter<Pill> jsonAdapter, PoisonPillConfig poisonPillConfig) {
        return new PoisonPillRepoImpl(dataStore, inAppUpdateRepo, jsonAdapter, poisonPillConfig);
    }

    @Override
    public PoisonPillRepoImpl get() {
        // Each dependency is fetched fresh from its provider, so a scoped binding such as a shared
        // DataStore is reused while unscoped ones are rebuilt on every call.
        return newInstance((DataStore) this.dataStoreProvider.get(), (InAppUpdateRepo) this.inAppUpdateRepoProvider.get(), (JsonAdapter) this.adapterProvider.get(), (PoisonPillConfig) this.configProvider.get());
    }
}
