/*
 * Builds PlayHistoryRepository for Dagger from two providers, one for a Preferences DataStore and
 * one for a Flow of LocalDate values. get resolves both on each call and passes them to
 * newInstance, which constructs a new repository every time.
 */
package com.peltador.games.data.library.repositories.userstate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

import java.time.LocalDate;

import kotlinx.coroutines.flow.Flow;

public final class PlayHistoryRepository_Factory implements Provider<PlayHistoryRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Flow<LocalDate>> timeFlowProvider;

  private PlayHistoryRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Flow<LocalDate>> timeFlowProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.timeFlowProvider = timeFlowProvider;
  }

  @Override
  public PlayHistoryRepository get() {
    // Java evaluates arguments left to right, so the DataStore is requested before the date flow;
    // the flow object is passed on as is and is not collected here.
    return newInstance(dataStoreProvider.get(), timeFlowProvider.get());
  }

  public static PlayHistoryRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Flow<LocalDate>> timeFlowProvider) {
    return new PlayHistoryRepository_Factory(dataStoreProvider, timeFlowProvider);
  }

  public static PlayHistoryRepository newInstance(DataStore<Preferences> dataStore,
      Flow<LocalDate> timeFlow) {
    return new PlayHistoryRepository(dataStore, timeFlow);
  }
}
