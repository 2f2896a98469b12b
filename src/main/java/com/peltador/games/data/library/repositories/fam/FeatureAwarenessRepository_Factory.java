/*
 * Builds FeatureAwarenessRepository objects for Dagger from three providers: a Preferences
 * DataStore, a kotlinx Json instance and a CoroutineDispatcher. get asks each provider in turn and
 * passes the results to newInstance, which calls the constructor. Nothing is cached here, so every
 * get builds a new repository around whatever the providers hand back.
 */
package com.peltador.games.data.library.repositories.fam;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

@SuppressWarnings({

    "unchecked",

    "rawtypes"

})

public final class FeatureAwarenessRepository_Factory implements Provider<FeatureAwarenessRepository> {

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Json> jsonProvider;

  // Feeds the repository's third constructor argument. This class accepts any CoroutineDispatcher
  // and does not check which kind it receives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private FeatureAwarenessRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider,

      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {

    this.dataStoreProvider = dataStoreProvider;

    this.jsonProvider = jsonProvider;

    this.ioDispatcherProvider = ioDispatcherProvider;

  }

  @Override

  public FeatureAwarenessRepository get() {

    // The arguments are resolved in the order DataStore, Json, dispatcher. They must keep the
    // constructor's positional order.
    return newInstance(dataStoreProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());

  }

  public static FeatureAwarenessRepository_Factory create(

      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Json> jsonProvider,

      Provider<CoroutineDispatcher> ioDispatcherProvider) {

    return new FeatureAwarenessRepository_Factory(dataStoreProvider, jsonProvider, ioDispatcherProvider);

  }

  public static FeatureAwarenessRepository newInstance(DataStore<Preferences> dataStore, Json json,

      CoroutineDispatcher ioDispatcher) {

    return new FeatureAwarenessRepository(dataStore, json, ioDispatcher);

  }

}
