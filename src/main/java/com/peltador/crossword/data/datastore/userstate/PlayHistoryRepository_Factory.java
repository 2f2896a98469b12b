/*
 * Supplies PlayHistoryRepository objects to Dagger. get() resolves a DataStore and then a Flow,
 * and newInstance passes both to the repository constructor in that order.
 */
package com.peltador.crossword.data.datastore.userstate;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayHistoryRepository_Factory implements Factory<PlayHistoryRepository> {
  private Provider<DataStore> storeProvider;

  /**
   * Raw Flow with no element type. Whatever Flow is bound here is handed to the repository
   * unchanged.
   */
  private Provider<Flow> flowProvider;

  @Override
  public PlayHistoryRepository get() {
    return newInstance(storeProvider.get(), flowProvider.get());
  }

  public static PlayHistoryRepository newInstance(DataStore store, Flow flow) {
    return new PlayHistoryRepository(store, flow);
  }
}
