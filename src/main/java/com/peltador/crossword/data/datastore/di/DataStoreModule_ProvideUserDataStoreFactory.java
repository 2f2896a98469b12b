/*
 * Exposes a preferences DataStore from DataStoreModule to Dagger. get() resolves the Application
 * and calls provideUserDataStore, which asks the module for the store.
 */
package com.peltador.crossword.data.datastore.di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideUserDataStoreFactory implements Factory<DataStore<Preferences>> {
  private DataStoreModule module;

  private Provider<Application> applicationProvider;

  @Override
  public DataStore get() {
    return provideUserDataStore(module, applicationProvider.get());
  }

  public static DataStore provideUserDataStore(DataStoreModule instance,
      Application application) {
    // Delegates to the module's provideDataStore. checkNotNullFromProvides throws if that method
    // returns null, so a null store fails here instead of reaching the classes it is injected
    // into. The result is then cast back to the raw DataStore type.
    return (DataStore) Preconditions.checkNotNullFromProvides(instance.provideDataStore(application));
  }
}
