/*
 * Wraps the injected preferences DataStore in a new TargetingStoreImpl, creating a fresh store
 * object each time this method is called.
 */
package com.peltador.android.subauth.core.di;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.auth.targeting.TargetingStoreImpl;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvideTargetingStoreFactory implements Provider {
  public static TargetingStoreImpl provideTargetingStore(SubauthModule instance,
      DataStore preferencesDataStore) {
    return new TargetingStoreImpl(preferencesDataStore);
  }
}
