/*
 * Builds ShowNewHomeOnboardingRepository instances for injection. get() asks the held provider for
 * a DataStore and passes it to newInstance, which callers can also use directly with a store they
 * already hold.
 */
package com.peltador.crossword.data.datastore.userstate;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowNewHomeOnboardingRepository_Factory implements Factory<ShowNewHomeOnboardingRepository> {
    private Provider<DataStore> storeProvider;

    public  ShowNewHomeOnboardingRepository_Factory(Provider<DataStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ShowNewHomeOnboardingRepository get() {
        // Nothing is cached here: every get() call pulls from storeProvider again and returns a
        // new repository.
        return newInstance(this.storeProvider.get());
    }

    public static ShowNewHomeOnboardingRepository newInstance(DataStore store) {
        return new ShowNewHomeOnboardingRepository(store);
    }
}
