/*
 * Returns the DataStore that DataStoreKt.getDataStore gives for the dependency provider's context,
 * after null-checking both arguments.
 */
package com.peltador.android.subauth.core.di;

import androidx.datastore.core.DataStore;

import dagger.internal.Provider;

public abstract class SubauthDataModule_ProvideDataStoreFactory implements Provider {
  public static DataStore provideDataStore(SubauthDataModule instance,
      SubauthDependencyProvider dependencyProvider) {
    instance.getClass();
    dependencyProvider.getClass();
    return DataStoreKt.getDataStore(((SubauthDependencyProviderImpl) dependencyProvider).context);
  }
}
