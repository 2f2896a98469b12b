/*
 * Builds FeatureAwarenessRepository instances for Dagger from one DataStore provider. get()
 * resolves the store and passes it to newInstance, which calls the repository constructor.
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
public final class FeatureAwarenessRepository_Factory implements Factory<FeatureAwarenessRepository> {
  /**
   * Raw DataStore type, so the stored preference type is not checked here.
   */
  private Provider<DataStore> storeProvider;

  @Override
  public FeatureAwarenessRepository get() {
    return newInstance(storeProvider.get());
  }

  public static FeatureAwarenessRepository newInstance(DataStore store) {
    return new FeatureAwarenessRepository(store);
  }
}
