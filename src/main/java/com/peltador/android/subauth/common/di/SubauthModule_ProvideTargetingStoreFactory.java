/*
 * Supplies a TargetingStore built from a DataStore that comes through an injected Provider. get()
 * resolves the data store and hands it with the module to the static provideTargetingStore, which
 * returns the module's result after Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.common.features.targeting.TargetingStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideTargetingStoreFactory implements Factory<TargetingStore> {
  private final SubauthModule module;

  /**
   * Resolved only when get() runs, so wiring this factory does not touch the data store.
   */
  private final Provider<DataStore> dataStoreProvider;

  public SubauthModule_ProvideTargetingStoreFactory(SubauthModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TargetingStore get() {
    // Each call asks for the data store again and runs the module method again; no TargetingStore
    // is held here.
    return provideTargetingStore(module, dataStoreProvider.get());
  }

  public static SubauthModule_ProvideTargetingStoreFactory create(SubauthModule module,
      Provider<DataStore> dataStoreProvider) {
    return new SubauthModule_ProvideTargetingStoreFactory(module, dataStoreProvider);
  }

  public static TargetingStore provideTargetingStore(SubauthModule instance,
      DataStore dataStore) {
    return Preconditions.d(instance.provideTargetingStore(dataStore));
  }
}
